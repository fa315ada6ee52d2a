// Stand-in for net.minecraft.world.biome.Biome (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A biome: its surface blocks, creature spawns and decorator settings. Vanilla's terrain shaping
 * is not rebuilt, so func_180622_a leaves the primed column as it is.
 */
public abstract class Biome extends IForgeRegistryEntry.Impl<Biome> {
    /**
     * Null until set here; 1.12.2 starts the top block as grass and the filler block (the next
     * field) as dirt.
     */
    public IBlockState field_76752_A;
    public IBlockState field_76753_B;
    public BiomeDecorator field_76760_I = new BiomeDecorator();
    /**
     * Starts empty here; 1.12.2's Biome constructor fills it with farm animals.
     */
    protected List<Biome.SpawnListEntry> field_76762_K = new ArrayList<>();
    /**
     * The properties are ignored here; 1.12.2's Biome copies name, heights, temperature, rainfall
     * and water colour from them.
     */
    public Biome(Biome.BiomeProperties properties) {
    }

    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
    }

    /** Vanilla's decoration (the decorator's ores, clay and plants) is not generated here. */
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
    }

    public static class BiomeProperties {
        private final String biomeName;
        private float baseHeight = 0.1F;
        private float heightVariation = 0.2F;
        private float temperature = 0.5F;
        private float rainfall = 0.5F;
        private int waterColor = 16777215;

        public BiomeProperties(String nameIn) {
            this.biomeName = nameIn;
        }

        public BiomeProperties func_185410_a(float temperatureIn) {
            this.temperature = temperatureIn;
            return this;
        }

        public BiomeProperties func_185395_b(float rainfallIn) {
            this.rainfall = rainfallIn;
            return this;
        }

        public BiomeProperties func_185398_c(float baseHeightIn) {
            this.baseHeight = baseHeightIn;
            return this;
        }

        public BiomeProperties func_185400_d(float heightVariationIn) {
            this.heightVariation = heightVariationIn;
            return this;
        }

        public BiomeProperties func_185402_a(int waterColorIn) {
            this.waterColor = waterColorIn;
            return this;
        }
    }

    public static class SpawnListEntry {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76292_a;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
            this.field_76300_b = entityclassIn;
            this.field_76292_a = weight;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }
    }
}
