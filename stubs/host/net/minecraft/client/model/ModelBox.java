// Stand-in for net.minecraft.client.model.ModelBox (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.model;

/**
 * A box of a model part, from corner 1 to corner 2, grown by delta on every side.
 */
public class ModelBox {
    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
        float delta) {
        this.field_78252_a = x - delta;
        this.field_78250_b = y - delta;
        this.field_78251_c = z - delta;
        this.field_78248_d = x + dx + delta;
        this.field_78249_e = y + dy + delta;
        this.field_78246_f = z + dz + delta;
    }
}
