/*
 * Holds an inclusive box of block coordinates that grows to enclose every position given to the
 * constructor or to expand.
 */
package net.dorvomex.techplus.logic;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.Nonnull;

import net.minecraft.util.math.BlockPos;

public final class BlockPosBB {

	public int minX;
	public int maxX;
	public int minY;
	public int maxY;
	public int minZ;
	public int maxZ;

	/**
	 * Seeds all six bounds from the first position and expands with the rest; an empty collection
	 * fails on the first next() with NoSuchElementException.
	 */
	public BlockPosBB(@Nonnull Collection<BlockPos> positions) {
    Iterator<BlockPos> posloop = positions.iterator();
    BlockPos start = posloop.next();
    this.maxX = this.minX = start.func_177958_n();
    this.maxY = this.minY = start.func_177956_o();
    this.maxZ = this.minZ = start.func_177952_p();
    while (posloop.hasNext()) {
      this.expand(posloop.next());
    }
  }

	public void expand(BlockPos pos) {
		int x = pos.func_177958_n();
		this.minX = Math.min(this.minX, x);
		this.maxX = Math.max(this.maxX, x);
		int y = pos.func_177956_o();
		this.minY = Math.min(this.minY, y);
		this.maxY = Math.max(this.maxY, y);
		int z = pos.func_177952_p();
		this.minZ = Math.min(this.minZ, z);
		this.maxZ = Math.max(this.maxZ, z);
	}

	/**
	 * Bounds are inclusive, so each extent is max - min + 1: a single position gives 1, and x from
	 * 2 to 4 with y and z fixed gives 3. The product is computed in int.
	 */
	public int volume() {
		return (this.maxX - this.minX + 1) *
						(this.maxY - this.minY + 1) *
						(this.maxZ - this.minZ + 1);
	}

	@Override
	public String toString() {
		return "{(" + this.minX + ", " + this.minY + ", " + this.minZ + ") - (" + this.maxX + ", " + this.maxY + ", " + this.maxZ + ")}";
	}
}
