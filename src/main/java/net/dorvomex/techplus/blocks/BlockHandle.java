/*
 * Handle block that attaches to a neighbouring owner block and moves it when clicked. The owner
 * sits one step opposite FACING, and placement, support checks and neighbour updates all decide
 * attachment through canPlaceBlock. On the server, a click pushes or pulls the handle and owner
 * one step along FACING, or swings the handle a quarter turn around a horizontal owner. Every
 * touched position then goes to BlockMovement.updateFrameNeighbours.
 */
package net.dorvomex.techplus.blocks;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nonnull;

import net.dorvomex.core.minecraft.MathUtil;
import net.dorvomex.core.minecraft.WorldUtil;
import net.dorvomex.techplus.logic.BlockMovement;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * This block is used to edit a frameblock group.
 */
public class BlockHandle extends BaseDirectionalBlock {

  /**
   * The north box is half-width in x and y and spans z 0.25 to 1.0, reaching the south face, where
   * a NORTH-facing handle's owner sits; the other five boxes are derived from it.
   */
  protected static final AxisAlignedBB BOX_AABB_N = new AxisAlignedBB(0.25D, 0.25D, 0.25D, 0.75D, 0.75D, 1.0D);
  protected static final AxisAlignedBB BOX_AABB_E = MathUtil.bboxRotation(BOX_AABB_N, EnumFacing.EAST);
  protected static final AxisAlignedBB BOX_AABB_S = MathUtil.bboxRotation(BOX_AABB_N, EnumFacing.SOUTH);
  protected static final AxisAlignedBB BOX_AABB_W = MathUtil.bboxRotation(BOX_AABB_N, EnumFacing.WEST);
  protected static final AxisAlignedBB BOX_AABB_U = MathUtil.bboxRotation(BOX_AABB_N, EnumFacing.UP);
  protected static final AxisAlignedBB BOX_AABB_D = MathUtil.bboxRotation(BOX_AABB_N, EnumFacing.DOWN);

  public BlockHandle() {
    super(Material.field_151575_d,"handle");
    func_149647_a(CreativeTabs.field_78029_e);
    func_149711_c(2F);
    func_149752_b(5F);
    func_149672_a(SoundType.field_185848_a);
  }

  @Override
  @Nonnull
  public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
  {
    // DOWN takes the default branch.
    switch (state.func_177229_b(FACING))
    {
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
      default:
        return BOX_AABB_D;
    }
  }

  @Override
  public boolean func_149662_c(IBlockState state)
  {
    return false;
  }

  @Override
  public boolean func_149686_d(IBlockState state)
  {
    return false;
  }

  @Override
  public Item func_180660_a(IBlockState state, Random rand, int fortune)
  {
    // Returns the item of the TechBlocks.handle instance, which need not be this one.
    return Item.func_150898_a(TechBlocks.handle);
  }

  /**
   * Checks that support block that is facing a handle has disappeared
   */
  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
  {
    // func_176198_a below checks the owner opposite FACING; if it no longer qualifies, the handle
    // calls func_176226_b and removes itself.
    EnumFacing myDirection=state.func_177229_b(FACING);
    if (!this.func_176198_a(worldIn, pos, myDirection)) {
      this.func_176226_b(worldIn, pos, state, 0);
      worldIn.func_175698_g(pos);
    }
  }

  @Override
  public boolean func_176198_a(@Nonnull World worldIn, @Nonnull BlockPos pos, EnumFacing side)
  {
    // side is the facing the handle would take, so the block checked is the neighbour opposite it;
    // the base class's preferred-direction logic is not used.
    return canPlaceBlock(worldIn, pos, side.func_176734_d());
  }

  @Override
  public boolean func_176196_c(@Nonnull World worldIn, @Nonnull BlockPos pos)
  {
    for (EnumFacing enumfacing : EnumFacing.field_82609_l)
    {
      if (canPlaceBlock(worldIn, pos,enumfacing))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks to see if this handle can be attached to the side of an 'owner' block
   * @param pos Position of the handle block
   * @param direction Direction of the block the handle will be attached to
   * @return whether this handle can be placed next to a block
   */
  @Override
  protected boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction)
  {
    BlockPos blockpos = pos.func_177972_a(direction);
    IBlockState state = worldIn.func_180495_p(blockpos);
    // Accepts the neighbour when MathUtil.distanceIntoBlock, given the neighbour's box and
    // direction, reports under 0.1.
    double distanceIn=MathUtil.distanceIntoBlock(state.func_185890_d(worldIn,blockpos),direction);

    return distanceIn<0.1d;
  }

  @Override
  @Nonnull
  public IBlockState getStateForPlacement(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ, int meta, @Nonnull EntityLivingBase placer, EnumHand hand)
  {
    // The clicked face becomes FACING, making the clicked block the owner. Otherwise the first
    // facing in EnumFacing.field_82609_l order with a usable owner is taken, and DOWN only if none
    // has one.
    if(canPlaceBlock(world,pos,facing.func_176734_d())){
      return func_176223_P().func_177226_a(FACING, facing);
    }
    for (EnumFacing actualFacing : EnumFacing.field_82609_l)
    {
      if(canPlaceBlock(world,pos,actualFacing.func_176734_d())){
        return func_176223_P().func_177226_a(FACING, actualFacing);
      }
    }
    //Should never happen.
    return func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
  }

  /**
   * Nudges the block if player right clicks on the end faces, rotates it
   * when a horizontal side face is clicked
   */
  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
  {
    // When worldIn.field_72995_K is set, this returns true without moving anything.
    if (worldIn.field_72995_K)
    {
      return true;
    }
    else
    {
      EnumFacing blockdirection = state.func_177229_b(FACING);
      // Sneaking reverses the nudge direction
      EnumFacing nudgedirection = playerIn.func_70093_af()? blockdirection:blockdirection.func_176734_d();
      Set<BlockPos> changedBlocks=new HashSet<>();
      // Example: a handle facing EAST has its owner to the west. Clicking its EAST face without
      // sneaking pushes both one step west, if the spot beyond the owner holds
      // Blocks.field_150350_a.
      if (side == nudgedirection.func_176734_d())
      {
        // CUSTOM PUSH BEHAVIOR HERE
        IBlockState gap = worldIn.func_180495_p(pos.func_177967_a(nudgedirection, 2));
        if (gap.func_177230_c() == Blocks.field_150350_a) {
          // The owner moves first (i = 1) so its old spot is free for the handle (i = 0).
          for (int i = 1; i >= 0; --i) {
            BlockPos srcPos = pos.func_177967_a(nudgedirection, i);
            BlockPos dstPos = pos.func_177967_a(nudgedirection, i + 1);
            BlockMovement.blockMove(worldIn, srcPos, dstPos);
            changedBlocks.add(srcPos);
            changedBlocks.add(dstPos);
          }
          // Pitch is nextFloat() * 0.25 + 0.6, so it falls between 0.6 and 0.85.
          worldIn.func_184133_a(null, pos, SoundEvents.field_187778_dq, SoundCategory.BLOCKS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.25F + 0.6F);
        }
      }
      else if (side == nudgedirection)
      {
        // CUSTOM PUSH-BACK BEHAVIOR HERE
        IBlockState gap = worldIn.func_180495_p(pos.func_177972_a(nudgedirection));
        if (gap.func_177230_c() == Blocks.field_150350_a) {
          // The handle moves into the gap first, then the block behind it (i = 1) fills the
          // handle's old spot. Sneaking and clicking the EAST face of that EAST-facing handle
          // pulls handle and owner one step east.
          for (int i = 0; i <= 1; ++i) {
            BlockPos srcPos = pos.func_177967_a(nudgedirection, -i);
            BlockPos dstPos = pos.func_177967_a(nudgedirection, 1 - i);
            BlockMovement.blockMove(worldIn, srcPos, dstPos);
            changedBlocks.add(srcPos);
            changedBlocks.add(dstPos);
          }
          worldIn.func_184133_a(null, pos, SoundEvents.field_187778_dq, SoundCategory.BLOCKS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.25F + 0.6F);
        }
      }
      else if (side.func_176736_b() >= 0 && blockdirection.func_176736_b() >= 0)
      {
        // CUSTOM ROTATION BEHAVIOR HERE
        BlockPos owner = pos.func_177967_a(blockdirection, -1);
        // Quarter turn around the owner: the handle moves next to the owner, on the side away from
        // the clicked face, or on the same side when sneaking.
        EnumFacing rotateDirection=playerIn.func_70093_af()?side:side.func_176734_d();
        BlockPos dstPos = owner.func_177972_a(rotateDirection);
        // The turn is clockwise when the facingToMeta difference is -1 modulo 4, e.g. (2 - 3) & 3
        // = 3; any other difference gives counterclockwise.
        boolean clockwise=((WorldUtil.facingToMeta(blockdirection)-WorldUtil.facingToMeta(rotateDirection))&3)==3;
        if (worldIn.func_180495_p(dstPos).func_177230_c() == Blocks.field_150350_a) {
          BlockMovement.blockMove(worldIn, pos, dstPos);
          {
            IBlockState state2 = worldIn.func_180495_p(dstPos);
            // The moved handle and the owner, which stays in place, are both turned by the same
            // quarter turn.
            worldIn.func_180501_a(dstPos, state2.func_185907_a(clockwise ? Rotation.CLOCKWISE_90 : Rotation.COUNTERCLOCKWISE_90), 2);
          }
          {
            IBlockState owner_state = worldIn.func_180495_p(owner);
            worldIn.func_180501_a(owner, owner_state.func_185907_a(clockwise ? Rotation.CLOCKWISE_90 : Rotation.COUNTERCLOCKWISE_90), 2);
          }
          changedBlocks.add(pos);
          changedBlocks.add(owner);
          changedBlocks.add(dstPos);
          worldIn.func_184133_a(null, pos, SoundEvents.field_187778_dq, SoundCategory.BLOCKS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.25F + 0.6F);
        }
      }
      // This runs after every server-side click, with an empty set when nothing moved.
      BlockMovement.updateFrameNeighbours(worldIn,changedBlocks);
      return true;
    }
  }
}
