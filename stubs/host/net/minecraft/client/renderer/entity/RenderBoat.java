// Stand-in for net.minecraft.client.renderer.entity.RenderBoat (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBoat;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.ResourceLocation;

public class RenderBoat extends Render<EntityBoat> {
    protected ModelBase field_76998_a = new ModelBoat();

    public RenderBoat(RenderManager renderManager) {
        super(renderManager);
    }

    /** No textures here: null. */
    @Override
    protected ResourceLocation func_110775_a(EntityBoat entity) {
        return null;
    }
}
