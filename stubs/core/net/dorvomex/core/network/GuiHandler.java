// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.network;

import javax.annotation.Nullable;

import net.dorvomex.techplus.tileentities.TileEntityWorkbench;
import net.dorvomex.techplus.ui.ContainerWorkbench;
import net.dorvomex.techplus.ui.GUIWorkbench;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * The mod's Forge GUI handler, which registers itself for the mod: it opens the workbench at a
 * position, its container on the server and its screen on the client.
 */
public class GuiHandler implements IGuiHandler {
    private static final int WORKBENCH = 0;

    private final Object mod;

    public GuiHandler(Object mod) {
        this.mod = mod;
        NetworkRegistry.INSTANCE.registerGuiHandler(mod, this);
    }

    public void openGui(EntityPlayer player, World world, BlockPos pos) {
        player.openGui(mod, WORKBENCH, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    @Nullable
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        TileEntity tileEntity = world.func_175625_s(pos);
        if (id != WORKBENCH || !(tileEntity instanceof TileEntityWorkbench)) {
            return null;
        }
        return new ContainerWorkbench(player.field_71071_by, (TileEntityWorkbench) tileEntity, world, pos);
    }

    @Override
    @Nullable
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        TileEntity tileEntity = world.func_175625_s(pos);
        if (id != WORKBENCH || !(tileEntity instanceof TileEntityWorkbench)) {
            return null;
        }
        return new GUIWorkbench(player.field_71071_by, (TileEntityWorkbench) tileEntity, world, pos);
    }
}
