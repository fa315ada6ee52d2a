// Stand-in for net.minecraft.client.renderer.GlStateManager (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer;

/**
 * OpenGL state: every call does nothing here.
 */
public class GlStateManager {
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179103_j(int mode) {
    }

    public static void func_179129_p() {
    }

    public static void func_179147_l() {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) {
    }

    public static void func_187401_a(SourceFactor source, DestFactor destination) {
    }

    /**
     * Only SRC_ALPHA here, unlike Minecraft's enum, which lists every GL blend factor and carries
     * its GL value.
     */
    public enum SourceFactor {
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA
    }
}
