/*
 * Describes one terminal end of a pipe run and holds the static routines that walk a run and wire
 * its two terminals together. traverse follows single-path pipes from a position until it reaches
 * an IPipeTerminator block or gives up. connectPipe and connectTerminal use that result to tell
 * both ends about each other through onPipeSystemConnect. The disconnect methods find the partner
 * through the stored PipeLink and notify both sides. A failed walk is reported as a PipeTraversal
 * whose end is null.
 */
package net.dorvomex.techplus.logic;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class PipeEnd {
  public final IBlockState state;
  public final IPipeTerminator terminator;
  public final BlockPos position;
  public final EnumFacing side;

  /**
   * Only blocks implementing IPipeTerminator can form an end; any other block throws, so callers
   * must check the block before constructing.
   */
  public PipeEnd(IBlockState state, BlockPos position, EnumFacing side) {
    this.state = state;
    this.position = position;
    this.side = side;
    Block block = this.state.func_177230_c();
    if (block instanceof IPipeTerminator) {
      this.terminator = (IPipeTerminator) block;
    } else {
      throw new RuntimeException("Attempted to make a pipe end from a non-terminal: " + block);
    }
  }
  
  /**
   * Result of traverse: the terminal reached, or null when the walk stopped early, plus the number
   * of pipe blocks passed, not counting the terminal.
   */
  public static class PipeTraversal {
    public final PipeEnd end;
    public final int length;
    public PipeTraversal(PipeEnd end, int length) {
      this.end = end;
      this.length = length;
    }
  }

  
  /**
   * Figure out how to traverse a set of pipes going from {@code source} to the targeted end.
   */
  public static @Nonnull PipeTraversal traverse(@Nonnull IBlockAccess world, @Nonnull BlockPos source, @Nonnull EnumFacing direction) {
    Set<BlockPos> visited = new HashSet<>();
    // The walk starts on the neighbour in direction; source itself is never examined or counted.
    BlockPos current = source.func_177972_a(direction);
    while (true) {
      // Returning on a revisited position stops a pipe loop from being walked forever.
      if (visited.contains(current)) {
        return new PipeTraversal(null, visited.size());
      }
      // look up next block
      IBlockState state = world.func_180495_p(current);
      Block block = state.func_177230_c();
      if (!(block instanceof IPipeConnection)) {
        return new PipeTraversal(null, visited.size());
      };
      IPipeConnection connections = (IPipeConnection) block;
      // if pipes don't connect, break
      if (!connections.hasConnection(state, world, current, direction.func_176734_d())) {
        return new PipeTraversal(null, visited.size());
      }
      // if it's a terminator, return it
      if (block instanceof IPipeTerminator) {
        PipeEnd end = new PipeEnd(state, current, direction.func_176734_d());
        return new PipeTraversal(end, visited.size());
      }
      // we're a pipe, mark as visited
      visited.add(current);
      // figure out where we are going.
      Collection<EnumFacing> terminals = connections.getConnections(state, world, current);
      // After dropping the entry side, exactly one remaining connection continues the walk; none
      // is a dead end and two or more is a branch, and both of those fail. Example: a straight
      // pipe reporting two sides keeps one and moves on.
      terminals.remove(direction.func_176734_d());
      if (terminals.size() == 1) {
        direction = terminals.iterator().next();
        // if there's only one, make that the next traversal.
        current = current.func_177972_a(direction);
      } else {
        return new PipeTraversal(null, visited.size());
        // we have bad connects, or a branch.
      }
    }
  }

  public static boolean connectPipe(World world, BlockPos pos, EnumFacing facing1, EnumFacing facing2) {
    PipeTraversal end1 = traverse(world, pos, facing1);
    if (end1.end == null) { return false; } // if either of the ends are null, the connection has gone improper.
    PipeTraversal end2 = traverse(world, pos, facing2);
    if (end2.end == null) { return false; } // if either of the ends are null, the connection has gone improper.
    // The +1 counts the pipe at pos, which neither walk includes. Example: three pipes on one side
    // and two on the other give 3 + 2 + 1 = 6.
    int length = end1.length + end2.length + 1;
    // set the links
    end1.end.terminator.onPipeSystemConnect(world, end1.end, end2.end, length);
    end2.end.terminator.onPipeSystemConnect(world, end2.end, end1.end, length);
    return true;
  }

  /**
   * Here pos is itself a terminal, so the length is just the pipes found by the single walk, with
   * no +1. new PipeEnd throws if the block at pos is not an IPipeTerminator.
   */
  public static boolean connectTerminal(World world, BlockPos pos, EnumFacing facing) {
    PipeTraversal remote = traverse(world, pos, facing);
    if (remote.end == null) { return false; } // if either of the ends are null, the connection has gone improper.
    PipeEnd local = new PipeEnd(world.func_180495_p(pos), pos, facing);
    local.terminator.onPipeSystemConnect(world, local, remote.end, remote.length);
    remote.end.terminator.onPipeSystemConnect(world, remote.end, local, remote.length);
    return true;
  }

  /**
   * The partner position comes from the link's stored offset added to terminal.position, and the
   * block there is cast to IPipeTerminator without a check. Both ends receive terminal.position as
   * the removed position.
   */
  public static void disconnectTerminal(World world, PipeEnd terminal, PipeLink link) {
    BlockPos remotepos = link.remoteTerminal(terminal.position);
    IBlockState remotestate = world.func_180495_p(remotepos);
    IPipeTerminator remote = (IPipeTerminator) remotestate.func_177230_c();
    PipeEnd remoteEnd = new PipeEnd(remotestate, remotepos, link.remoteFacing);
    remote.onPipeSystemDisconnect(world, remoteEnd, terminal.position);
    terminal.terminator.onPipeSystemDisconnect(world, terminal, terminal.position);
  }

  /**
   * Walks from pos to one terminal, finds its partner through that terminal's PipeLink, and
   * notifies both with pos as the removed position. If the walk finds no terminal, nothing is
   * called.
   */
  public static void disconnectPipe(World world, BlockPos pos, EnumFacing facing) {
    PipeTraversal first = traverse(world, pos, facing);
    if (first.end != null) {
      PipeLink link = first.end.terminator.getLink(world, first.end);
      BlockPos secondpos = link.remoteTerminal(first.end.position);
      IBlockState secondstate = world.func_180495_p(secondpos);
      IPipeTerminator second = (IPipeTerminator) secondstate.func_177230_c();
      PipeEnd secondEnd = new PipeEnd(secondstate, secondpos, link.remoteFacing);
      second.onPipeSystemDisconnect(world, secondEnd, pos);
      first.end.terminator.onPipeSystemDisconnect(world, first.end, pos);
    }
  }

  /**
   * The neighbour in facing is asked, with force true, to link back toward pos, and
   * connectTerminal runs only if it agrees. The result reports that agreement, not whether
   * connectTerminal found a far terminal.
   */
  public static boolean tryAddTerminal(World worldIn, BlockPos pos, EnumFacing facing) {
    BlockPos offsetted = pos.func_177972_a(facing);
    IBlockState remote = worldIn.func_180495_p(offsetted);
    if (remote.func_177230_c() instanceof IPipeConnection) {
      if (((IPipeConnection) remote.func_177230_c()).requestLink(remote, worldIn, offsetted, facing.func_176734_d(), true)) {
        connectTerminal(worldIn, pos, facing);
        return true;
      }
    }
    return false;
  }
}
