/*
 * Tracks a log saw's break target and a click-driven progress counter, synced through
 * writeSharedToNBT and readSharedFromNBT. playerClick credits ticks per player, keeping separate
 * last-click maps for client and server, and only the server map is saved. The client-only
 * progress and filteredProgress turn the stored count into a smooth display value by holding back
 * credit from recent clicks and damping disagreement between client and server.
 */
package net.dorvomex.techplus.tileentities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.dorvomex.core.minecraft.NBTUtil;
import net.dorvomex.core.network.SynchronizingTileEntity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityLogSaw extends SynchronizingTileEntity {
	//Client-server synchronized saved state
	@Nullable
	public BlockPos masterBlock;
	@Nullable
	public BlockPos breakingBlock;
	public int breakProgress = -1; //-1 = not breaking, 0+ = breaking progress
	public boolean breakBackoff = false;
	public int itemDurability;
	public EnumFacing renderDirection = EnumFacing.SOUTH; //'Master block to right' block direction.
	public int blocksLeft = 0;
	public int blocksRight = 0;
	public int progressRequired;
	public int progressStored;

	/**
	 * Each click credits at most TICKS_LATENCY (10) ticks, but only the gap if the same player
	 * clicked less than 10 ticks earlier: with a last click at 100, a click at 104 adds 4, while a
	 * last click at 80 adds 10. Returns true once progressStored strictly exceeds
	 * progressRequired, and only the server side calls func_70296_d.
	 */
	public boolean playerClick(String player, long timestamp, boolean remote) {
		Map<String, Long> registry = remote ? clientLastInput : serverLastInput;

		int addedTicks = TICKS_LATENCY;
		if (registry.containsKey(player)) {
			long prevtime = registry.get(player);
			if (prevtime > timestamp - addedTicks) {
				addedTicks = (int) (timestamp - prevtime);
			}
		}
		progressStored += addedTicks;
		registry.put(player, timestamp);
		if (!remote) {
			this.func_70296_d();
		}
		return progressStored > progressRequired;
	}

	@Override
	protected void writeSharedToNBT(NBTTagCompound compound) {
		compound.func_74768_a("damage", itemDurability);
		NBTUtil.nullablePosToNBT(compound, "master", masterBlock);
		NBTUtil.nullablePosToNBT(compound, "break", breakingBlock);
		compound.func_74768_a("bp", breakProgress);
		compound.func_74774_a("dir", (byte)renderDirection.func_176745_a());
		compound.func_74768_a("nl", blocksLeft);
		compound.func_74768_a("nr", blocksRight);
		compound.func_74768_a("pr", progressRequired);
		compound.func_74768_a("ps", progressStored);
		NBTUtil.mapLongToNBT(compound, "mv", serverLastInput);
	}

	@Override
	protected void readSharedFromNBT(NBTTagCompound compound) {
		itemDurability = compound.func_74762_e("damage");
		masterBlock = NBTUtil.nullablePosFromNBT(compound, "master");
		breakingBlock = NBTUtil.nullablePosFromNBT(compound, "break");
		breakProgress = compound.func_74762_e("bp");
		// The byte written from func_176745_a is used directly as an index into
		// EnumFacing.values().
		renderDirection = EnumFacing.values()[compound.func_74771_c("dir")];
		blocksLeft = compound.func_74762_e("nl");
		blocksRight = compound.func_74762_e("nr");
		progressRequired = compound.func_74762_e("pr");
		progressStored = compound.func_74762_e("ps");
		serverLastInput = NBTUtil.mapLongFromNBT(compound, "mv");
	}

	// Server<->client interpolation when using different input latencies
	private Map<String, Long> clientLastInput = new HashMap<>();
	private Map<String, Long> serverLastInput = new HashMap<>();
	private float compensatedLag = 0;
	private final int TICKS_LATENCY = 10;
	private final int RUBBER_BAND_LATENCY = 5;

	@SideOnly(Side.CLIENT)
	public float progress(long timestamp, float fraction, boolean local) {
		float baseProgress = progressStored;
		for (long time : (local ? clientLastInput : serverLastInput).values()) {
			if (time > timestamp) {
				System.out.println("Defective time entry");
				continue;
			}
			if (time > timestamp - TICKS_LATENCY) {
				// Holds back the part of a recent click's credit that has not yet elapsed: at
				// timestamp 200, a click at 196 gives offset 6, so the value shows stored − 6 +
				// fraction.
				long offset = time - timestamp + TICKS_LATENCY;
				baseProgress = baseProgress - offset + fraction;
			}
		}
		return baseProgress;
	}

	@SideOnly(Side.CLIENT)
	public float filteredProgress(long timestamp, float fraction) {
		float clientProgress = progress(timestamp, fraction, true);
		float serverProgress = progress(timestamp, fraction, false);
		// The offset is reset only when client and server estimates drift more than 5 apart. With
		// client 30, server 22 and lag 0, the lag becomes 8 and 22 is returned; on the next tick
		// client 31 and server 24 stay within 5, so 23 is returned.
		if (Math.abs(serverProgress + compensatedLag - clientProgress) > RUBBER_BAND_LATENCY) {
			compensatedLag = clientProgress - serverProgress;
		}
		return clientProgress - compensatedLag;
	}

	@Override
	public boolean canRenderBreaking() {
	    return true;
	}
}
