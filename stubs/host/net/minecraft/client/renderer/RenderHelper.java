// Stand-in for net.minecraft.client.renderer.RenderHelper (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer;

/**
 * Item lighting: nothing to switch here.
 */
public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74519_b() {
    }
}
