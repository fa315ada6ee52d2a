// Stand-in for net.minecraft.client.renderer.vertex.VertexFormat (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
