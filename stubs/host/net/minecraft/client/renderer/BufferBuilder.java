// Stand-in for net.minecraft.client.renderer.BufferBuilder (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Takes no vertices here.
 */
public class BufferBuilder {
    public void func_181668_a(int glMode, VertexFormat format) {
    }

    public void func_178969_c(double x, double y, double z) {
    }
}
