// Stand-in for net.minecraft.network.play.server.SPacketUpdateTileEntity (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A tile entity's update for the client; nothing sends it here, it only keeps its data. */
public class SPacketUpdateTileEntity {
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn) {
        this.blockPos = blockPosIn;
        this.tileEntityType = tileEntityTypeIn;
        this.nbt = compoundIn;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
