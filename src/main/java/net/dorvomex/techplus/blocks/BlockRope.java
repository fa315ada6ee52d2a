/*
 * A thin rope segment that must sit between two supporting blocks along its axis. When a neighbour
 * changes, it breaks itself with drops unless both the block ahead and the block behind along
 * FACING are rope, a rope handle or a winch. Its box is a quarter-block-wide bar running the full
 * block length along FACING. It drops one rope resource item and adds no entry to the creative
 * list.
 */
package net.dorvomex.techplus.blocks;

import java.util.Random;

import javax.annotation.Nonnull;

import net.dorvomex.core.minecraft.MathUtil;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.items.TemplateItemResource;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRope extends BaseDirectionalBlock {
    /**
     * The north box has a 0.25 × 0.25 cross-section centred at 0.5 and spans z from 0 to 1; the
     * other five boxes are rotations of it made with MathUtil.bboxRotation.
     */
    protected static final AxisAlignedBB BOX_AABB_N = new AxisAlignedBB(0.375, 0.375, 0.0, 0.625, 0.625, 1.0);
    protected static final AxisAlignedBB BOX_AABB_E = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.EAST );
    protected static final AxisAlignedBB BOX_AABB_S = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.SOUTH );
    protected static final AxisAlignedBB BOX_AABB_W = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.WEST );
    protected static final AxisAlignedBB BOX_AABB_U = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.UP );
    protected static final AxisAlignedBB BOX_AABB_D = MathUtil.bboxRotation( BOX_AABB_N, EnumFacing.DOWN );

    public BlockRope() {
        super(Material.field_151594_q, "rope" );
        this.func_149647_a(CreativeTabs.field_78029_e);
        this.func_149711_c(2.0F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185854_g);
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
            // DOWN and any unexpected value share the last box.
            default:
                return BOX_AABB_D;
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        EnumFacing facing = state.func_177229_b(FACING);
        // Both ends are checked: for a rope facing north at z = 5, the blocks at z = 4 and z = 6
        // must both be valid.
        boolean valid = this.isValidNeighbour(worldIn, pos.func_177972_a(facing)) && this.isValidNeighbour(worldIn, pos.func_177967_a(facing, -1));
        if (!valid) {
            // Passing true drops the block's item as it breaks.
            worldIn.func_175655_b(pos, true);
        }
    }

    private boolean isValidNeighbour(World world, BlockPos offset) {
        IBlockState state = world.func_180495_p(offset);
        Block block = state.func_177230_c();
        // Winches and handles count as ends alongside further rope segments, so a chain holds only
        // while every segment has a valid block on both sides.
        return block == this || block == TechBlocks.rope_handle || block == TechBlocks.winch;
    }

    @Nonnull
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Together with the quantity of 1 and the ROPE damage id below, breaking yields one rope
        // resource item instead of the block itself.
        return TechItems.item_resource;
    }

    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return TemplateItemResource.EnumType.ROPE.getID();
    }

    @Override
    public void func_149666_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
        // Nothing is added, so the block has no creative-list entry even though the constructor
        // assigns it a tab.
        return;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
