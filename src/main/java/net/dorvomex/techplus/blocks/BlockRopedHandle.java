/*
 * A handle block shaped as a half-block-wide bar along FACING, always placed facing UP, that drops
 * the item form of TechBlocks.rope_handle. It is neither opaque nor a full cube, so it keeps its
 * thin shape rather than acting as a solid cube.
 */
package net.dorvomex.techplus.blocks;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.minecraft.MathUtil;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;

public class BlockRopedHandle extends BaseDirectionalBlock {
    /**
     * The north box has a 0.5 × 0.5 cross-section from 0.25 to 0.75, twice the rope's width, and
     * spans z from 0 to 1; the other five boxes are rotated copies of it.
     */
    protected static final AxisAlignedBB BOX_AABB_N = new AxisAlignedBB(0.25, 0.25, 0.0, 0.75, 0.75, 1.0);
    protected static final AxisAlignedBB BOX_AABB_E = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.EAST );
    protected static final AxisAlignedBB BOX_AABB_S = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.SOUTH );
    protected static final AxisAlignedBB BOX_AABB_W = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.WEST );
    protected static final AxisAlignedBB BOX_AABB_U = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.UP );
    protected static final AxisAlignedBB BOX_AABB_D = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.DOWN );

    public BlockRopedHandle() {
        super(Material.field_151575_d, "handle_rope" );
        this.func_149647_a(CreativeTabs.field_78029_e);
        this.func_149711_c(2.0F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185848_a);
    }

    @Nonnull
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        switch(state.func_177229_b(FACING)) {
            case EAST:
                return BOX_AABB_E;
            case WEST:
                return BOX_AABB_W;
            case SOUTH:
                return BOX_AABB_S;
            case NORTH:
                return BOX_AABB_N;
            case UP:
                return BOX_AABB_U;
            case DOWN:
            default:
                // DOWN and any unexpected value fall through to the last box.
                return BOX_AABB_D;
        }
    }

    @Nullable
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // This drops the item of TechBlocks.rope_handle, the same block that BlockRope accepts as
        // a valid rope end.
        return Item.func_150898_a(TechBlocks.rope_handle);
    }

    @Override
    protected EnumFacing getPreferredPlacementDirection(EnumFacing facing, Vec3d playerLook) {
        // Both the clicked face and the player's look are ignored, so the preferred direction is
        // always UP whatever the placement.
        return EnumFacing.UP;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Together with the opaque override above, this marks the block as a partial shape rather
        // than a full cube.
        return false;
    }
}
