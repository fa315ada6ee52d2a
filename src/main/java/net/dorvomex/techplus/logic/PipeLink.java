/*
 * Stores one terminal's view of its pipe connection: a connected flag, the offset to the remote
 * terminal, the run length and the remote end's side. onPipeSystemConnect fills it from two
 * PipeEnds, and remoteTerminal turns the offset back into a position. readFromNBT and writeToNBT
 * keep the same fields under short keys.
 */
package net.dorvomex.techplus.logic;

import javax.annotation.Nullable;

import net.dorvomex.core.minecraft.WorldUtil;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class PipeLink {
  public static final int PIPE_TICK_RATE = 5;

  boolean connected = false;
  /**
   * The offset is relative, so remoteTerminal gives the right position only when called with the
   * local terminal's position. Example: local (10, 64, 5) and remote (13, 64, 2) store 3, 0, -3.
   */
  int deltaX;
  int deltaY;
  int deltaZ;
  int length;
  EnumFacing remoteFacing;

  public PipeLink() {}

  public void onPipeSystemConnect(PipeEnd local, PipeEnd remote, int length) {
    this.connected = true;
    this.deltaX = remote.position.func_177958_n() - local.position.func_177958_n();
    this.deltaY = remote.position.func_177956_o() - local.position.func_177956_o();
    this.deltaZ = remote.position.func_177952_p() - local.position.func_177952_p();
    this.remoteFacing = remote.side;
    this.length = length;
  }

  /**
   * Only clears the flag; offset, length and facing keep their last values.
   */
  public void onPipeSystemDisconnect(PipeEnd local) {
    this.connected = false;
  }

  public BlockPos remoteTerminal(BlockPos local) {
    return local.func_177982_a(this.deltaX, this.deltaY, this.deltaZ);
  }

  public boolean isConnected() {
   return this.connected;
  }

  public int getDeltaX() {
    return this.deltaX;
  }

  public int getDeltaY() {
    return this.deltaY;
  }

  public int getDeltaZ() {
    return this.deltaZ;
  }

  /**
   * With a name, reads the nested compound stored under it; without one, reads base directly,
   * mirroring writeToNBT.
   */
  public void readFromNBT(NBTTagCompound base, @Nullable String name) {
    NBTTagCompound real = name != null ? base.func_74775_l(name) : base;
    if (real != null) {
      this.deltaX = real.func_74762_e("dx");
      this.deltaY = real.func_74762_e("dy");
      this.deltaZ = real.func_74762_e("dz");
      this.connected = real.func_74767_n("c");
      this.length = real.func_74762_e("l");
      this.remoteFacing = WorldUtil.metaToFacingOrNull(real.func_74771_c("dir"));
    }
  }

  /**
   * With a name, writes into a new nested compound stored under it; otherwise writes onto base.
   * The facing, possibly null, is stored as a byte through WorldUtil.facingOrNullToMeta and read
   * back with metaToFacingOrNull.
   */
  public void writeToNBT(NBTTagCompound base, @Nullable String name) {
    if (name != null) {
      NBTTagCompound real = new NBTTagCompound();
      base.func_74782_a(name, real);
      base = real;
    }
    base.func_74768_a("dx", this.deltaX);
    base.func_74768_a("dy", this.deltaY);
    base.func_74768_a("dz", this.deltaZ);
    base.func_74757_a("c", this.connected);
    base.func_74768_a("l", this.length);
    base.func_74774_a("dir", (byte) WorldUtil.facingOrNullToMeta(this.remoteFacing));
  }
}
