// Stand-in for net.minecraftforge.fml.common.network.internal.FMLNetworkHandler (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    /**
     * Opens a mod's screen through its GUI handler: on a server world the player's open container
     * becomes the handler's container (when it gives one); on a client world the handler's screen
     * is shown.
     */
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
        } else {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container != null) {
                player.field_71070_bA = container;
            }
        }
    }
}
