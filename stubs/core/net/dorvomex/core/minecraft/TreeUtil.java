// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Finds trees: logs and leaves joined face to face.
 */
public final class TreeUtil {
    private TreeUtil() {
    }

    public static boolean isLog(IBlockState state) {
        return state.func_177230_c() instanceof BlockLog;
    }

    public static boolean isLog(IBlockAccess world, BlockPos pos) {
        return isLog(world.func_180495_p(pos));
    }

    private static boolean isLeaves(IBlockState state) {
        return state.func_177230_c() instanceof BlockLeaves;
    }

    /**
     * The log and leaf positions joined face to face to the position, through logs and leaves at
     * or above its height; empty when the position holds neither. The set may be changed.
     */
    public static Set<BlockPos> getTree(IBlockAccess world, BlockPos start) {
        Set<BlockPos> tree = new HashSet<>();
        Deque<BlockPos> open = new ArrayDeque<>();
        open.add(start);
        while (!open.isEmpty()) {
            BlockPos pos = open.poll();
            IBlockState state = world.func_180495_p(pos);
            if (pos.func_177956_o() >= start.func_177956_o() && (isLog(state) || isLeaves(state)) && tree.add(pos)) {
                for (EnumFacing facing : EnumFacing.field_82609_l) {
                    open.add(pos.func_177972_a(facing));
                }
            }
        }
        return tree;
    }

    /**
     * True for a log whose tree (see getTree) holds leaves.
     */
    public static boolean isTree(IBlockAccess world, BlockPos pos) {
        if (!isLog(world, pos)) {
            return false;
        }
        for (BlockPos part : getTree(world, pos)) {
            if (isLeaves(world.func_180495_p(part))) {
                return true;
            }
        }
        return false;
    }
}
