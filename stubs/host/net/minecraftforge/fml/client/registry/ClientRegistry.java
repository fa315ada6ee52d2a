// Stand-in for net.minecraftforge.fml.client.registry.ClientRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    /** Binds the renderer to the tile entity class in the dispatcher. */
    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass,
        TileEntitySpecialRenderer<? super T> renderer) {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;
        dispatcher.field_147559_m.put(tileEntityClass, renderer);
        renderer.func_147497_a(dispatcher);
    }
}
