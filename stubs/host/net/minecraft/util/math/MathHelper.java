// Stand-in for net.minecraft.util.math.MathHelper (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact Math.sin here; the game's version reads a lookup table instead.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static int func_76123_f(float value) {
        return (int) Math.ceil(value);
    }
}
