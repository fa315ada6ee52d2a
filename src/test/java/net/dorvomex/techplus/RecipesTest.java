/*
 * Tests the mod's recipes against the live crafting manager, furnace list, ore dictionary and
 * recipe book. craft lays stacks on a 3 by 3 grid from a pattern string and asks CraftingManager
 * for a match. assertStack compares item, count and meta. oreName and unlocked read the ore
 * dictionary and the player's recipe book. pickUp runs an item pickup on the shared player, so
 * unlocks build up across one test.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

/**
 * J2: the mod's crafting recipes craft, its ores smelt and its items carry their ore names.
 */
public class RecipesTest extends TechTestBase {

    /** The grid's cells row by row: 'a' is the first stack, 'b' the second, space empty. */
    private ItemStack craft(String cells, ItemStack... stacks) {
        // A bare container gives the grid its owner; its one override returns false.
        InventoryCrafting grid = new InventoryCrafting(new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer playerIn) {
                return false;
            }
        }, 3, 3);
        // Cells fill row by row, so "  a  a  a" puts stacks[0] in cells 2, 5 and 8, the right
        // column. A pattern shorter than nine cells leaves the rest empty, and a letter past the
        // given stacks throws.
        for (int i = 0; i < cells.length(); i++) {
            if (cells.charAt(i) != ' ') {
                grid.func_70299_a(i, stacks[cells.charAt(i) - 'a'].func_77946_l());
            }
        }
        return CraftingManager.func_82787_a(grid, world);
    }

    private static void assertStack(Item item, int count, int meta, ItemStack stack) {
        // The actual stack's text is the failure message, so a mismatch shows what came out.
        assertTrue(stack.toString(), ItemStack.func_77989_b(new ItemStack(item, count, meta), stack));
    }

    private static String oreName(Block block, int meta) {
        int[] ids = OreDictionary.getOreIDs(new ItemStack(block, 1, meta));
        // Each block and meta checked must carry exactly one ore name.
        assertEquals(1, ids.length);
        return OreDictionary.getOreName(ids[0]);
    }

    /** Whether the player's recipe book holds every recipe crafting the item. */
    private boolean unlocked(Item output) {
        // Only the output item is matched, not its meta. One locked recipe returns false at once,
        // and an item with no recipe also returns false. So true means at least one recipe exists
        // and all of them are unlocked.
        boolean any = false;
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValues()) {
            if (recipe.func_77571_b().func_77973_b() == output) {
                if (!player.func_192037_E().func_193830_f(recipe)) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    private void pickUp(ItemStack stack) {
        // The item entity is made at (0, 70, 0), beside the player's spot, and func_70100_b_ is
        // called with the player. The tests depend on that call running the pickup.
        new EntityItem(world, 0, 70, 0, stack).func_70100_b_(player);
    }

    /** Shaped recipes craft anywhere in the grid and mirrored, with ore names, pinned metadata and counts. */
    @Test
    public void recipesCraftInAGrid() {
        ItemStack stick = new ItemStack(Items.field_151055_y);
        Item handle = Item.func_150898_a(TechBlocks.handle);
        assertStack(TechItems.item_resource, 1, 1, craft("  a  a  a", new ItemStack(Items.field_151007_F)));
        // The same three-cell shape moved to the middle column, with another ingredient, gives 4
        // of meta 1, so shapes match in any column.
        assertStack(TechItems.item_resource, 4, 1, craft(" a  a  a ", new ItemStack(Blocks.field_150325_L)));
        assertStack(handle, 1, 0, craft("aaa a bbb", stick, new ItemStack(Items.field_151042_j)));
        // Alloy meta 4, which the ore-name table below ties to ingotSteel, stands in for
        // field_151042_j in the bottom row.
        assertStack(handle, 1, 0, craft("aaa a bbb", stick, new ItemStack(TechItems.item_alloy, 1, 4)));
        // Sticks in the bottom row match no recipe and give an empty stack.
        assertTrue(craft("aaa a aaa", stick).func_190926_b());
        assertStack(TechItems.item_boat_rubber, 1, 0, craft("   a aaaa", new ItemStack(Items.field_151100_aR, 1, 0)));
        // The same shape with dye meta 4 instead of 0 crafts nothing, because the ingredient's
        // meta is pinned.
        assertTrue(craft("   a aaaa", new ItemStack(Items.field_151100_aR, 1, 4)).func_190926_b());
        assertStack(Item.func_150898_a(TechBlocks.workbench), 1, 0,
                craft("b      a ", new ItemStack(Blocks.field_150486_ae), new ItemStack(Blocks.field_150462_ai)));
        // Cells 0, 2 and 4 form a V; ingot meta 2 is zinc by the table below.
        assertStack(Items.field_151133_ar, 1, 0, craft("a a a    ", new ItemStack(TechItems.item_ingot, 1, 2)));
        assertStack(TechItems.item_quarterstaff, 1, 0, craft("a   a    ", stick));
        // Cells 1 and 3 are the mirror of the diagonal in cells 0 and 4, and both craft the
        // quarterstaff.
        assertStack(TechItems.item_quarterstaff, 1, 0, craft(" a a     ", stick));
    }

    /** Listed ore variants smelt to their ingots, and ingots, alloys, sulfur and ores carry their ore names. */
    @Test
    public void oresSmeltAndCarryOreNames() {
        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
        assertStack(TechItems.item_ingot, 1, 0, furnace.func_151395_a(new ItemStack(TechBlocks.ore_stone_1, 1, 0)));
        // Two different ore_stone_2 metas, 8 and 2, both smelt to ingot meta 1, silver.
        assertStack(TechItems.item_ingot, 1, 1, furnace.func_151395_a(new ItemStack(TechBlocks.ore_stone_2, 1, 8)));
        assertStack(TechItems.item_ingot, 1, 1, furnace.func_151395_a(new ItemStack(TechBlocks.ore_stone_2, 1, 2)));
        assertStack(TechItems.item_ingot, 1, 3, furnace.func_151395_a(new ItemStack(TechBlocks.ore_gravel, 1, 10)));
        assertStack(TechItems.item_ingot, 1, 11, furnace.func_151395_a(new ItemStack(TechBlocks.ore_diorite, 1, 2)));
        // Gravel meta 11 is not listed, so the furnace returns an empty stack.
        assertTrue(furnace.func_151395_a(new ItemStack(TechBlocks.ore_gravel, 1, 11)).func_190926_b());

        String[] ingots = {"Copper", "Silver", "Zinc", "Tin", "Aluminium", "Cobalt", "Nickel", "Lead", "Uranium",
            "Thorium", "Platinum", "Titanium", "Chrome", "Brass", "Bronze", "Invar", "Electrum", "Steel"};
        for (int i = 0; i < ingots.length; i++) {
            List<ItemStack> ores = OreDictionary.getOres("ingot" + ingots[i]);
            assertEquals(ingots[i], 1, ores.size());
            // The first 13 names map to item_ingot metas 0 to 12 in order, and the rest to
            // item_alloy from meta 0. For example Brass, index 13, is alloy meta 0, and Steel,
            // index 17, is alloy meta 4. Each name must have exactly one stack.
            assertStack(i < 13 ? TechItems.item_ingot : TechItems.item_alloy, 1, i < 13 ? i : i - 13, ores.get(0));
        }
        assertStack(TechItems.item_resource, 1, 0, OreDictionary.getOres("dustSulfur").get(0));
        assertEquals("oreSilver", oreName(TechBlocks.ore_nether, 2));
        assertEquals("oreSilver", oreName(TechBlocks.ore_stone_2, 8));
        assertEquals("oreCopper", oreName(TechBlocks.ore_gravel, 1));
    }

    /** Picking up an ingredient unlocks the recipes revealed on it, and only those. */
    @Test
    public void pickupRevealsRecipes() {
        // An ingredient of the workbench recipe unlocks the workbench but not the chest boat.
        pickUp(new ItemStack(Blocks.field_150486_ae));
        assertTrue(unlocked(Item.func_150898_a(TechBlocks.workbench)));
        assertFalse(unlocked(TechItems.item_boat_rubber_chest));
        // Copper, ingot meta 0, unlocks nothing for field_151133_ar; zinc, meta 2, does. Unlocks
        // carry over within the test because the player is shared.
        pickUp(new ItemStack(TechItems.item_ingot, 1, 0));
        assertFalse(unlocked(Items.field_151133_ar));
        pickUp(new ItemStack(TechItems.item_ingot, 1, 2));
        assertTrue(unlocked(Items.field_151133_ar));
        assertTrue(unlocked(Items.field_151066_bu));
        assertFalse(unlocked(TechItems.item_felling_saw));
        // field_151042_j, the bottom-row ingredient of the handle recipe, reveals both the felling
        // saw and the handle.
        pickUp(new ItemStack(Items.field_151042_j));
        assertTrue(unlocked(TechItems.item_felling_saw));
        assertTrue(unlocked(Item.func_150898_a(TechBlocks.handle)));
    }
}
