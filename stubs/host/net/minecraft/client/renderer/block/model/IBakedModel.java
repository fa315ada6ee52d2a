// Stand-in for net.minecraft.client.renderer.block.model.IBakedModel (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.block.model;

/**
 * A block state's model; none are baked here.
 */
public interface IBakedModel {
}
