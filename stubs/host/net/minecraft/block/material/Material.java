// Stand-in for net.minecraft.block.material.Material (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false, true); // AIR
    public static final Material field_151578_c = new Material(true, false, false); // GROUND
    public static final Material field_151575_d = new Material(true, false, false); // WOOD
    public static final Material field_151576_e = new Material(true, false, false); // ROCK
    public static final Material field_151573_f = new Material(true, false, false); // IRON
    public static final Material field_151586_h = new Material(false, true, true); // WATER
    public static final Material field_151587_i = new Material(false, true, true); // LAVA
    public static final Material field_151584_j = new Material(true, false, false); // LEAVES
    public static final Material field_151580_n = new Material(true, false, false); // CLOTH
    public static final Material field_151595_p = new Material(true, false, false); // SAND
    public static final Material field_151594_q = new Material(false, false, false); // CIRCUITS
    public static final Material field_151592_s = new Material(true, false, false); // GLASS
    public static final Material field_151588_w = new Material(true, false, false); // ICE
    public static final Material field_151597_y = new Material(false, false, true); // SNOW (layer)
    public static final Material field_151571_B = new Material(true, false, false); // CLAY
    public static final Material field_76233_E = new Material(true, false, false); // PISTON
    public static final Material field_175972_I = new Material(true, false, false); // BARRIER

    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;

    /** Solid: blocks movement; liquid: water or lava; replaceable: a placed block may take its place. */
    private Material(boolean solid, boolean liquid, boolean replaceable) {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
