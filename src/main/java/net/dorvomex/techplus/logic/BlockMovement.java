/*
 * Moves a block and its tile entity from one position to another in the same world, and notifies
 * the blocks around a set of positions. blockMove reads the source state and tile entity first. It
 * then overwrites the source with the default state of Blocks.field_150350_a, writes the saved
 * state at the destination, and finally attaches the tile entity at the destination.
 * updateFrameNeighbours is a separate pass over whatever positions it is given.
 */
package net.dorvomex.techplus.logic;

import net.dorvomex.core.minecraft.WorldUtil;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class BlockMovement {
  private BlockMovement() {
    // prevent instantiatio of this class
  }

  /**
   * The source state and tile entity must be read before either placement, because the source
   * position is overwritten before the destination is set. Both placements pass the same flag
   * value 2 to WorldUtil.setWorldBlockStateSilent.
   */
  public static void blockMove(World worldIn, BlockPos srcPos, BlockPos dstPos) {
    TileEntity srcTileEntity = worldIn.func_175625_s(srcPos);
    IBlockState srcState = worldIn.func_180495_p(srcPos);
    if (srcTileEntity != null) {
      NBTTagCompound data = new NBTTagCompound();
      srcTileEntity.func_189515_b(data);
      // The same tile entity object is carried over to dstPos below, so it receives onChunkUnload
      // here and is paired with onLoad once it is placed.
      srcTileEntity.onChunkUnload();
      worldIn.func_175713_t(srcPos);
    }
    WorldUtil.setWorldBlockStateSilent(worldIn, srcPos, Blocks.field_150350_a.func_176223_P(), 2);
    WorldUtil.setWorldBlockStateSilent(worldIn, dstPos, srcState, 2);
    if (srcTileEntity != null) {
      NBTTagCompound data = new NBTTagCompound();
      // The tile entity's position is changed to dstPos before its data is written, so the written
      // data refers to the destination.
      srcTileEntity.func_174878_a(dstPos);
      srcTileEntity.func_189515_b(data);
      worldIn.func_175690_a(dstPos, null);
      TileEntity dstTileEntity = worldIn.func_175625_s(dstPos);
      // If dstPos already holds a tile entity at this point, that object takes the moved data;
      // otherwise the original object is installed at dstPos and read back, and either way onLoad
      // runs on whatever dstPos holds.
      if (dstTileEntity != null) {
        dstTileEntity.func_145839_a(data);
      } else {
        System.err.println("Case 2");
        worldIn.func_175690_a(dstPos, srcTileEntity);
        dstTileEntity = worldIn.func_175625_s(dstPos);
        
      }
      dstTileEntity.onLoad();
    }
  }

  /**
   * Calls func_189540_a on each neighbour, in each direction listed in EnumFacing.field_82609_l,
   * of each changed position, passing the changed position as the source. A block next to two
   * changed positions is called twice.
   */
  public static void updateFrameNeighbours(World world, Iterable<BlockPos> changedPositions) {
    for (BlockPos changed : changedPositions) {
      for (EnumFacing direction : EnumFacing.field_82609_l) {
        BlockPos dest = changed.func_177972_a(direction);
        IBlockState state = world.func_180495_p(dest);
        Block block = state.func_177230_c();
        block.func_189540_a(state, world, dest, block, changed);
        System.err.println("Block update: " + state.func_177230_c().func_149739_a());
      }
    }
  }
}
