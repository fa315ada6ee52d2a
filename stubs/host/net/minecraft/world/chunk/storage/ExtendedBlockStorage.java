// Stand-in for net.minecraft.world.chunk.storage.ExtendedBlockStorage (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** The block states of one 16x16x16 section of a chunk; unset cells are air. */
public class ExtendedBlockStorage {
    private final IBlockState[] states = new IBlockState[4096];

    public ExtendedBlockStorage(int y, boolean storeSkylight) {
    }

    public IBlockState func_177485_a(int x, int y, int z) {
        IBlockState state = states[y << 8 | z << 4 | x];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177484_a(int x, int y, int z, IBlockState state) {
        states[y << 8 | z << 4 | x] = state;
    }
}
