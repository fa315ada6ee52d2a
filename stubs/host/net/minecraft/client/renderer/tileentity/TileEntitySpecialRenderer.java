// Stand-in for net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Draws tile entities of type T; its world is the dispatcher's.
 */
public class TileEntitySpecialRenderer<T extends TileEntity> {
    protected TileEntityRendererDispatcher field_147501_a;

    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage,
        float alpha) {
    }

    /** Binds nothing. */
    protected void func_147499_a(ResourceLocation location) {
    }

    protected World func_178459_a() {
        return field_147501_a.field_147550_f;
    }

    public void func_147497_a(TileEntityRendererDispatcher rendererDispatcher) {
        this.field_147501_a = rendererDispatcher;
    }
}
