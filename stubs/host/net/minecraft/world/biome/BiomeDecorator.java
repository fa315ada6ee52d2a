// Stand-in for net.minecraft.world.biome.BiomeDecorator (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.biome;

/** A biome's feature settings; the vanilla features (ores, clay, plants) are not generated here. */
public class BiomeDecorator {
    public int field_76806_I = 1;
}
