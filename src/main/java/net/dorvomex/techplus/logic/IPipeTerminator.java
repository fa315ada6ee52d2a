package net.dorvomex.techplus.logic;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IPipeTerminator {
  public void onPipeSystemConnect(World world, PipeEnd thisEnd, PipeEnd otherEnd, int length);
  /**
   * removedEnd is the position that broke the link: a pipe position from disconnectPipe, or the
   * terminal's own position from disconnectTerminal.
   */
  public void onPipeSystemDisconnect(World world, PipeEnd blockEnd, BlockPos removedEnd);
  /**
   * The returned link's offset must lead from this end to the remote terminal.
   */
  public PipeLink getLink(World world, PipeEnd end);
  public long getAvailableSpace(IBlockAccess world, IBlockState state, BlockPos pos);
  /**
   * Insert a Map of contents to the inventory.
   * @param world The world where contents are available
   * @param content The map of contents to insert
   */
  public void transfer(World world, IBlockState state, BlockPos pos, Map<TankMaterial, TankContent> content);
}
