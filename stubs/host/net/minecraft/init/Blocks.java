// Stand-in for net.minecraft.init.Blocks (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the mod names, registered under minecraft: names when this class loads. */
public class Blocks {
    /**
     * Dirt, planks, gravel, sandstone, wool, crafting table, furnace, clay and netherrack are
     * plain Block instances here, whereas 1.12.2 gives each its own subclass, so their variants,
     * falling and screens do not exist.
     */
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150348_b = register("stone", new BlockStone());
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c));
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d));
    public static final BlockDynamicLiquid field_150358_i = register("flowing_water", new BlockDynamicLiquid(Material.field_151586_h));
    public static final BlockDynamicLiquid field_150356_k = register("flowing_lava", new BlockDynamicLiquid(Material.field_151587_i));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p));
    public static final Block field_150364_r = register("log", new BlockOldLog());
    public static final BlockLeaves field_150362_t = register("leaves", new BlockOldLeaf());
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final BlockPistonBase field_150331_J = register("piston", new BlockPistonBase());
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n));
    public static final BlockChest field_150486_ae = register("chest", new BlockChest());
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d));
    public static final Block field_150460_al = register("furnace", new Block(Material.field_151576_e));
    public static final Block field_150435_aG = register("clay", new Block(Material.field_151571_B));
    public static final Block field_150424_aL = register("netherrack", new Block(Material.field_151576_e));

    /**
     * Vanilla instead looks each block up in the block registry.
     */
    private static <T extends Block> T register(String name, T block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
