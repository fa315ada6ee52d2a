/*
 * Contract for blocks that pipes pass through. PipeEnd.traverse checks hasConnection on the side
 * it enters from and uses getConnections to pick the next step. PipeEnd.tryAddTerminal calls
 * requestLink with force true.
 */
package net.dorvomex.techplus.logic;

import java.util.Collection;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IPipeConnection {

  public boolean isConnected(IBlockState state, IBlockAccess world, BlockPos pos);
  public boolean hasConnection(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction);
  /**
   * traverse removes an entry from the returned collection, so it must be mutable and not shared
   * state.
   */
  public Collection<EnumFacing> getConnections(IBlockState state, IBlockAccess world, BlockPos pos);
  public boolean requestLink(IBlockState state, World world, BlockPos pos, EnumFacing direction, boolean force);
}
