/*
 * Tests subtype items and ore blocks. For each ore block, its MultiblockItem lists one creative
 * entry per metadata, and each entry has a name, a tooltip hint, places the matching state and
 * drops itself. The harvest tool and level are checked per variant. The three subtype items list
 * only on their own tab, and the quarterstaff's modifiers are checked. POS is the shared placement
 * spot, and the helpers wrap creative lists, tooltips, modifiers and breaking.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

import net.dorvomex.core.content.MultiblockItem;
import net.dorvomex.techplus.blocks.BaseBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

/**
 * J12: item subtypes, ore block variants and the quarterstaff.
 */
public class ItemsAndOresTest extends TechTestBase {
    private static final BlockPos POS = new BlockPos(3, 64, 3);

    /**
     * Returns the entries the item adds for the given tab; the list is empty for a tab the item
     * does not use.
     */
    private static NonNullList<ItemStack> creative(Item item, CreativeTabs tab) {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        item.func_150895_a(tab, list);
        return list;
    }

    /** Breaks the block at POS as a player does and gives what it dropped. */
    private List<ItemStack> breakBlock() {
        // All entities are cleared first so that, after the break, the list holds only this
        // block's drops; any other entity would fail the EntityItem cast.
        world.field_72996_f.clear();
        world.func_175655_b(POS, true);
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            drops.add(((EntityItem) entity).func_92059_d());
        }
        return drops;
    }

    private String tooltip(ItemStack stack) {
        List<String> tooltip = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // Only the tooltip's first line is returned; an empty tooltip throws.
        return tooltip.get(0);
    }

    private static AttributeModifier mainHand(ItemStack stack, IAttribute attribute) {
        // Modifiers are keyed by attribute name, and exactly one is expected per attribute.
        Collection<AttributeModifier> modifiers = stack.func_111283_C(EntityEquipmentSlot.MAINHAND).get(attribute.func_111108_a());
        assertEquals(1, modifiers.size());
        return modifiers.iterator().next();
    }

    /**
     * The unlocalized name must equal the expected key exactly.
     */
    private static void assertName(String expected, ItemStack stack) {
        assertEquals(expected, stack.func_77977_a());
        assertNotEquals(expected, I18n.func_135052_a(expected + ".name"));
    }

    /** Each ore variant round-trips its metadata, has a creative entry whose item places, names and hints it, and drops itself. */
    @Test
    public void oreVariantsPlaceDropAndShowTheirHints() {
        BaseBlock[] ores = {TechBlocks.ore_stone_1, TechBlocks.ore_stone_2, TechBlocks.ore_nether, TechBlocks.ore_andesite,
                TechBlocks.ore_diorite, TechBlocks.ore_dirt, TechBlocks.ore_gravel};
        // Variant counts, index-aligned with ores; for example, ore_gravel has 13, so metas 0 to
        // 12.
        int[] variants = {11, 9, 8, 4, 4, 2, 13};
        for (int b = 0; b < ores.length; b++) {
            BaseBlock block = ores[b];
            Item item = Item.func_150898_a(block);
            assertTrue(item instanceof MultiblockItem);
            NonNullList<ItemStack> entries = creative(item, CreativeTabs.field_78030_b);
            assertEquals(variants[b], entries.size());
            for (int meta = 0; meta < entries.size(); meta++) {
                ItemStack stack = entries.get(meta);
                // The sub name is the variant suffix that both the unlocalized name and the start
                // of the tooltip use.
                String variant = block.getSubName(meta);
                assertEquals(meta, stack.func_77960_j());
                // Meta goes to a state and back to the same meta for every variant.
                assertEquals(meta, block.func_176201_c(block.func_176203_a(meta)));
                assertName(block.func_149739_a() + "." + variant, stack);
                // Lower-cased tooltips start with the variant name; ore_stone_1 meta 7 reads
                // "Uranite, uranium ore".
                assertTrue(variant, tooltip(stack).toLowerCase().startsWith(variant));

                // A copy is used so the listed creative entry itself is never consumed by placing.
                use(stack.func_77946_l(), POS, EnumFacing.UP);
                assertEquals(block, blockAt(POS));
                assertEquals(meta, block.func_176201_c(world.func_180495_p(POS)));
                // Breaking the block gives back one stack of the same item and meta.
                List<ItemStack> drops = breakBlock();
                assertEquals(1, drops.size());
                assertEquals(item, drops.get(0).func_77973_b());
                assertEquals(meta, drops.get(0).func_77960_j());
            }
        }
        assertEquals("Uranite, uranium ore", tooltip(new ItemStack(TechBlocks.ore_stone_1, 1, 7)));
        Block stone = TechBlocks.ore_stone_1;
        for (int meta = 0; meta < 11; meta++) {
            assertEquals("pickaxe", stone.getHarvestTool(stone.func_176203_a(meta)));
            // Pickaxe everywhere on ore_stone_1, with level 2 for metas 7 to 9 and level 1 for the
            // rest.
            assertEquals(meta >= 7 && meta <= 9 ? 2 : 1, stone.getHarvestLevel(stone.func_176203_a(meta)));
        }
        assertEquals("shovel", TechBlocks.ore_gravel.getHarvestTool(TechBlocks.ore_gravel.func_176203_a(12)));
        assertEquals(1, TechBlocks.ore_gravel.getHarvestLevel(TechBlocks.ore_gravel.func_176203_a(12)));
    }

    /** Ingots, alloys and resources list one named entry per subtype on their own tab only; sprites are named too. */
    @Test
    public void itemSubtypesAreNamed() {
        Item[] items = {TechItems.item_ingot, TechItems.item_alloy, TechItems.item_resource};
        // Entry counts, index-aligned with items.
        int[] counts = {13, 5, 2};
        for (int i = 0; i < items.length; i++) {
            // The item's own tab must list every subtype, in meta order from 0.
            NonNullList<ItemStack> entries = creative(items[i], items[i].func_77640_w());
            assertEquals(counts[i], entries.size());
            for (int meta = 0; meta < entries.size(); meta++) {
                assertEquals(meta, entries.get(meta).func_77960_j());
                assertName(entries.get(meta).func_77977_a(), entries.get(meta));
            }
            // Another tab lists none of them.
            assertTrue(creative(items[i], CreativeTabs.field_78037_j).isEmpty());
        }
        assertName("item.techplus.ingot.copper", new ItemStack(TechItems.item_ingot, 1, 0));
        assertName("item.techplus.alloy.steel", new ItemStack(TechItems.item_alloy, 1, 4));
        assertName("item.techplus.resource.rope", new ItemStack(TechItems.item_resource, 1, 1));
        assertName("item.techplus.sprite.sawblade", new ItemStack(TechItems.sprites, 1, 0));
        assertName("item.techplus.sprite.sawhandle", new ItemStack(TechItems.sprites, 1, 1));
    }

    /** The quarterstaff is a single wooden-durability weapon adding 1 attack damage and 0 speed in the main hand. */
    @Test
    public void quarterstaffModifiesAttack() {
        ItemStack staff = new ItemStack(TechItems.item_quarterstaff);
        assertEquals(1, staff.func_77976_d());
        // The staff's durability equals the wood tool material's uses, while the felling saw uses
        // iron's.
        assertEquals(Item.ToolMaterial.WOOD.func_77997_a(), staff.func_77958_k());
        assertEquals(Item.ToolMaterial.IRON.func_77997_a(), new ItemStack(TechItems.item_felling_saw).func_77958_k());
        AttributeModifier damage = mainHand(staff, SharedMonsterAttributes.field_111264_e);
        assertEquals(1.0, damage.func_111164_d(), 0);
        // Operation 0 adds the amount, so the staff adds a flat 1 to attack damage.
        assertEquals(0, damage.func_111169_c());
        assertEquals(0.0, mainHand(staff, SharedMonsterAttributes.field_188790_f).func_111164_d(), 0);
        // Held in the off hand, the staff gives no modifiers at all.
        assertTrue(staff.func_111283_C(EntityEquipmentSlot.OFFHAND).isEmpty());
    }
}
