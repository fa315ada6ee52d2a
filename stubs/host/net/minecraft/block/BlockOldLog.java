// Stand-in for net.minecraft.block.BlockOldLog (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/** The oak log: metadata bits 4 and 8 give the axis (0 Y, 4 X, 8 Z, 12 none). */
public class BlockOldLog extends BlockLog {
    private static final EnumAxis[] AXIS_BY_META = {EnumAxis.Y, EnumAxis.X, EnumAxis.Z, EnumAxis.NONE};

    public BlockOldLog() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176299_a, EnumAxis.Y));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{field_176299_a});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176299_a, AXIS_BY_META[(meta >> 2) & 3]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return Arrays.asList(AXIS_BY_META).indexOf(state.func_177229_b(field_176299_a)) << 2;
    }
}
