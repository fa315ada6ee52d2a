// Stand-in for net.minecraft.util.EnumParticleTypes (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

/** Particles do nothing here; only the type the mod names. */
public enum EnumParticleTypes {
    BLOCK_DUST
}
