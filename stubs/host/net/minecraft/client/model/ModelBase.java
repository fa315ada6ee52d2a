// Stand-in for net.minecraft.client.model.ModelBase (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * A model: the parts made for it, kept as data; rendering draws nothing.
 */
public abstract class ModelBase {
    /** Every part made for this model, in order. */
    public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
        float netHeadYaw, float headPitch, float scale) {
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
        float headPitch, float scale, Entity entity) {
    }
}
