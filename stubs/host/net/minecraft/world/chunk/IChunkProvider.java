// Stand-in for net.minecraft.world.chunk.IChunkProvider (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.chunk;

/** Handed to world generators; none of its members is used here. */
public interface IChunkProvider {
}
