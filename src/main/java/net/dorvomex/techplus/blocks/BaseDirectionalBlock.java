/*
 * Adds a six-way FACING state to BaseBlock and picks it on placement. Placement asks
 * getPreferredPlacementDirection for a facing and checks it with canPlaceBlock; if that check
 * fails, it falls back to the first facing canPlaceBlock accepts. Subclasses change behaviour by
 * overriding those two hooks, whose defaults keep the clicked face. Facing is stored as metadata
 * through WorldUtil's conversions.
 */
package net.dorvomex.techplus.blocks;

import javax.annotation.Nonnull;

import net.dorvomex.core.minecraft.WorldUtil;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class BaseDirectionalBlock extends BaseBlock {
  public static final PropertyDirection FACING = BlockDirectional.field_176387_N;

  public BaseDirectionalBlock(Material materialIn, String name) {
    super(materialIn, name);
    // The default state faces NORTH until placement picks a facing.
    func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
  }

  @Override
  @Nonnull
  protected BlockStateContainer func_180661_e() {
    return new BlockStateContainer(this, new IProperty[]{FACING});
  }

  @Override
  @Nonnull
  public IBlockState func_185499_a(@Nonnull IBlockState state, Rotation rot) {
    return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
  }

  @Override
  @Nonnull
  public IBlockState func_176203_a(int meta) {
    // This is the reverse of func_176201_c below: WorldUtil.metaToFacing and facingToMeta must
    // agree, or a facing saved as metadata comes back different.
    return func_176223_P().func_177226_a(FACING, WorldUtil.metaToFacing(meta));
  }

  @Override
  public int func_176201_c(IBlockState state) {
    return WorldUtil.facingToMeta(state.func_177229_b(FACING));
  }

  /**
   * The default accepts every direction, so without an override the preferred facing is always
   * used and the fallback loops never run.
   */
  protected boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction){
    return true;
  }

  /**
   * Defines which direction is desired in case multiple are available
   * with the same click location.
   * @param facing The default face selected
   * @return The EnumFacing that this block want to display
   */
  protected EnumFacing getPreferredPlacementDirection(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){
    // Vector from the placer's position fields to the hit point, not normalised; e.g. pos
    // (10,64,5), placer at (8.5,65,5.5) and hit (0.5,0.5,0.5) give (2,-0.5,0). worldIn and meta
    // are not used.
    Vec3d direction=new Vec3d(pos.func_177958_n()-placer.field_70165_t+hitX,pos.func_177956_o()-placer.field_70163_u+hitY,pos.func_177952_p()-placer.field_70161_v+hitZ);
    return getPreferredPlacementDirection(facing,direction);
  }

  protected EnumFacing getPreferredPlacementDirection(EnumFacing facing, Vec3d playerLook){
    // The default ignores the vector and keeps the clicked face.
    return facing;
  }

  @Override
  @Nonnull
  public IBlockState getStateForPlacement(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ, int meta, @Nonnull EntityLivingBase placer, EnumHand hand)
  {
    EnumFacing preferredPlacement=getPreferredPlacementDirection(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    if(canPlaceBlock(world,pos,preferredPlacement)){
      return func_176223_P().func_177226_a(FACING, preferredPlacement);
    }

    // The preferred facing was rejected, so this takes the first accepted facing in
    // EnumFacing.field_82609_l order; DOWN comes back only if all six are rejected.
    for (EnumFacing actualFacing : EnumFacing.field_82609_l)
    {
      if(canPlaceBlock(world,pos,actualFacing)){
        return func_176223_P().func_177226_a(FACING, actualFacing);
      }
    }

    //Should never happen.
    return func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
  }

  /**
   * Checks placement using the preferred direction for the clicked side
   */
  @Override
  public boolean func_176198_a(@Nonnull World worldIn, @Nonnull BlockPos pos, EnumFacing side)
  {
    // No placer is known here, so the side's own offsets serve as the look vector; e.g. UP gives
    // (0,1,0).
    return canPlaceBlock(worldIn,pos,getPreferredPlacementDirection(side,new Vec3d(side.func_82601_c(),side.func_96559_d(),side.func_82599_e())));
  }
  @Override
  public boolean func_176196_c(@Nonnull World worldIn, @Nonnull BlockPos pos)
  {
    // Returns true as soon as any direction is accepted, and false only when canPlaceBlock rejects
    // all six.
    for (EnumFacing enumfacing : EnumFacing.field_82609_l){
      if (canPlaceBlock(worldIn, pos, enumfacing))
      {
        return true;
      }
    }
    return false;
  }
}
