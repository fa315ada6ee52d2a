// Stand-in for net.minecraft.client.renderer.vertex.DefaultVertexFormats (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_176600_a = new VertexFormat();
}
