// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.network;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile entity whose shared data, written and read by the subclass, is both saved and sent to
 * clients: in the saved compound, in the update tag and in the update packet.
 */
public abstract class SynchronizingTileEntity extends TileEntity {
    protected abstract void writeSharedToNBT(NBTTagCompound compound);

    protected abstract void readSharedFromNBT(NBTTagCompound compound);

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        NBTTagCompound tag = super.func_189515_b(compound);
        writeSharedToNBT(tag);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        readSharedFromNBT(compound);
    }

    /**
     * The whole saved compound, position included, for a client loading the chunk.
     */
    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    /**
     * The shared data alone, for a client whose tile entity changes.
     */
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound tag = new NBTTagCompound();
        writeSharedToNBT(tag);
        return new SPacketUpdateTileEntity(func_174877_v(), 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        readSharedFromNBT(packet.func_148857_g());
    }
}
