/*
 * Sets up a rapids source whose default state faces UP at level 1. On placement, or on any
 * neighbour change, it writes level-1 active rapids into each adjacent position except the one
 * above, wherever the active block can be placed, each new block facing back at this source.
 */
package net.dorvomex.techplus.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockRapidsSource extends BlockRapids {
    public static final String NAME = "rapids_source";

    public BlockRapidsSource() {
        super(NAME);
        this.func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.UP).func_177226_a(LEVEL, 1));
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        fillNeighbours( worldIn, pos );
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        fillNeighbours( worldIn, pos );
        // The placement arguments are ignored; the default state set in the constructor is always
        // used.
        return this.func_176223_P();
    }

    private void fillNeighbours( World worldIn, BlockPos pos ) {
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            if (facing != EnumFacing.UP && TechBlocks.rapids_active.func_176196_c(worldIn, pos.func_177972_a(facing))) {
                // Using the opposite facing points the new block's FACING at this source, which is
                // the parent the active block checks on each tick.
                IBlockState state = TechBlocks.rapids_active.func_176223_P().func_177226_a(FACING, facing.func_176734_d()).func_177226_a(LEVEL, 1);
                worldIn.func_175656_a(pos.func_177972_a(facing), state);
            }
        }
    }

}
