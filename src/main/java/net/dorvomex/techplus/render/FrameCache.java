/*
 * Stores built frames by integer index and hands out new indices.
 */
package net.dorvomex.techplus.render;

import java.util.HashMap;
import java.util.Map;

public class FrameCache {
	private int counter = 1;
	public Map<Integer, Frame> cachedFrames = new HashMap<Integer, Frame>();

	/**
	 * Increments before returning, so the first index is 2 and 0, which callers treat as
	 * unassigned, is not returned before the counter wraps.
	 */
	public int getRenderIndex() {
		counter++;
		return counter;
	}
}
