// Stand-in for net.minecraft.init.Items (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The vanilla items the mod names, and the items of the vanilla blocks it names, registered as
 * minecraft:<name>. Blocks without an item (air, liquids) give the air item.
 */
public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151007_F = register("string", new Item());
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151055_y = register("stick", new Item());
    public static final Item field_151066_bu = register("cauldron", new Item());
    public static final Item field_151100_aR = register("dye", new Item().func_77627_a(true));
    public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));

    static {
        registerBlock("stone", Blocks.field_150348_b, true);
        registerBlock("dirt", Blocks.field_150346_d, true);
        registerBlock("planks", Blocks.field_150344_f, true);
        registerBlock("gravel", Blocks.field_150351_n, false);
        registerBlock("log", Blocks.field_150364_r, true);
        registerBlock("leaves", Blocks.field_150362_t, true);
        registerBlock("sandstone", Blocks.field_150322_A, true);
        registerBlock("piston", Blocks.field_150331_J, false);
        registerBlock("wool", Blocks.field_150325_L, true);
        registerBlock("chest", Blocks.field_150486_ae, false);
        registerBlock("crafting_table", Blocks.field_150462_ai, false);
        registerBlock("furnace", Blocks.field_150460_al, false);
        registerBlock("clay", Blocks.field_150435_aG, false);
        registerBlock("netherrack", Blocks.field_150424_aL, false);
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.func_77655_b(name).setRegistryName("minecraft", name));
        return item;
    }

    /** A block's item; with subtypes, the stack's metadata is the placed block's metadata. */
    private static void registerBlock(String name, Block block, boolean hasSubtypes) {
        Item item = hasSubtypes ? new ItemBlock(block) {
            @Override
            public int func_77647_b(int damage) {
                return damage;
            }
        } : new ItemBlock(block);
        ForgeRegistries.ITEMS.register(item.func_77627_a(hasSubtypes).setRegistryName("minecraft", name));
    }
}
