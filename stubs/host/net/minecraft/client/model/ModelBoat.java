// Stand-in for net.minecraft.client.model.ModelBoat (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/**
 * A boat model: its hull parts and the part that keeps water out of the hull. Here it starts
 * empty; subclasses make the parts.
 */
public class ModelBoat extends ModelBase implements IMultipassModel {
    public ModelRenderer[] field_78103_a = new ModelRenderer[0];
    public ModelRenderer field_187058_c;

    @Override
    public void func_187054_b(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
        float netHeadYaw, float headPitch, float scale) {
    }
}
