/*
 * Snapshot of block states keyed by position, plus the root position that rendering draws those
 * positions relative to.
 */
package net.dorvomex.techplus.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class Frame {
	public final Map<BlockPos, IBlockState> frameContents = new HashMap<BlockPos, IBlockState>();
	public BlockPos frameRoot;
}
