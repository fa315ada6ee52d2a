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
        TileEntityWorkbench workbench = workbenchAt(id, world, x, y, z);
        return workbench == null ? null : new ContainerWorkbench(player.field_71071_by, workbench, world, workbench.func_174877_v());
    }

    @Override
    @Nullable
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntityWorkbench workbench = workbenchAt(id, world, x, y, z);
        return workbench == null ? null : new GUIWorkbench(player.field_71071_by, workbench, world, workbench.func_174877_v());
    }

    /** The workbench tile entity at the position, when the id is the workbench's; else null. */
    @Nullable
    private static TileEntityWorkbench workbenchAt(int id, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        return id == WORKBENCH && tileEntity instanceof TileEntityWorkbench ? (TileEntityWorkbench) tileEntity : null;
    }
}
