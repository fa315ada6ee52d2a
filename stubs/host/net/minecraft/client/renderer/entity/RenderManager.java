// Stand-in for net.minecraft.client.renderer.entity.RenderManager (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.entity;

/**
 * Handed to every entity renderer when it is made.
 */
public class RenderManager {
}
