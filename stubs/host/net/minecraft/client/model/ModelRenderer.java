// Stand-in for net.minecraft.client.model.ModelRenderer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a model: its boxes, texture offset and size, rotation point and angles. Renders
 * nothing.
 */
public class ModelRenderer {
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private final int textureOffsetX;
    private final int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this.textureOffsetX = texOffX;
        this.textureOffsetY = texOffY;
        model.field_78092_r.add(this);
    }

    public ModelRenderer func_78787_b(int textureWidth, int textureHeight) {
        this.field_78801_a = textureWidth;
        this.field_78799_b = textureHeight;
        return this;
    }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth,
            scaleFactor));
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78785_a(float scale) {
    }
}
