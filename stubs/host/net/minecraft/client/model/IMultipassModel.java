// Stand-in for net.minecraft.client.model.IMultipassModel (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/**
 * A model with a second render pass.
 */
public interface IMultipassModel {
    void func_187054_b(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
        float headPitch, float scale);
}
