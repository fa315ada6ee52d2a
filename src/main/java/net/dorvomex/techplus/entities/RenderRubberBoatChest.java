/*
 * Renders the chest rubber boat through the base boat renderer, with a chest-equipped rubber boat
 * model in place of the default one and a fixed rubber boat texture for every entity.
 */
package net.dorvomex.techplus.entities;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.RenderBoat;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.ResourceLocation;

public class RenderRubberBoatChest extends RenderBoat {

    private static final ResourceLocation BOAT_TEXTURE = new ResourceLocation("techplus:textures/entity/rubberboat.png");
    
    @Override
    @Nonnull
    protected ResourceLocation func_110775_a(EntityBoat entity){
        return BOAT_TEXTURE;
    }
    
    public RenderRubberBoatChest(RenderManager renderManagerIn){
        super(renderManagerIn);
        // The model is swapped after the base constructor has set its own, so this one is used.
        this.field_76998_a = new ModelRubberBoat(false, true);
    }
}
