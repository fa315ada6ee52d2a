// Stand-in for net.minecraft.world.gen.IChunkGenerator (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.gen;

/** Handed to world generators; none of its members is used here. */
public interface IChunkGenerator {
}
