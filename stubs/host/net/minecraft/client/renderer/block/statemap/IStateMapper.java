// Stand-in for net.minecraft.client.renderer.block.statemap.IStateMapper (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.block.statemap;

/**
 * Chooses the model of each state of a block; no models are chosen here.
 */
public interface IStateMapper {
}
