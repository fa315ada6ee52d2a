// Stand-in for net.minecraft.world.chunk.ChunkPrimer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** The block states of a chunk being generated, 16x256x16; unset cells are air. */
public class ChunkPrimer {
    private final IBlockState[] data = new IBlockState[65536];

    public IBlockState func_177856_a(int x, int y, int z) {
        IBlockState state = data[x << 12 | z << 8 | y];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) {
        data[x << 12 | z << 8 | y] = state;
    }
}
