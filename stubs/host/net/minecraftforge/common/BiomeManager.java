// Stand-in for net.minecraftforge.common.BiomeManager (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.Biome;

/**
 * The biomes the world generator chooses from, by climate, and the biomes a spawn point may lie in.
 */
public class BiomeManager {
    private static final Map<BiomeType, List<BiomeEntry>> BIOMES
        = new EnumMap<BiomeType, List<BiomeEntry>>(BiomeType.class);
    private static final List<Biome> SPAWN_BIOMES = new ArrayList<Biome>();

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        if (!BIOMES.containsKey(type)) {
            BIOMES.put(type, new ArrayList<BiomeEntry>());
        }
        BIOMES.get(type).add(entry);
    }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        return BIOMES.containsKey(type) ? Collections.unmodifiableList(BIOMES.get(type))
            : Collections.<BiomeEntry>emptyList();
    }

    public static void addSpawnBiome(Biome biome) {
        if (!SPAWN_BIOMES.contains(biome)) {
            SPAWN_BIOMES.add(biome);
        }
    }

    public static List<Biome> getSpawnBiomes() {
        return Collections.unmodifiableList(SPAWN_BIOMES);
    }

    public enum BiomeType {
        DESERT
    }

    /**
     * A biome with its weight among the biomes of its climate.
     */
    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }
}
