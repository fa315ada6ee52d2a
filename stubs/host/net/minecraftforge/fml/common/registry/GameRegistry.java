// Stand-in for net.minecraftforge.fml.common.registry.GameRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    /** World generators with their weights, in registration order. */
    private static final Map<IWorldGenerator, Integer> WORLD_GENERATORS = new LinkedHashMap<IWorldGenerator, Integer>();
    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES
        = new LinkedHashMap<ResourceLocation, Class<? extends TileEntity>>();
    private static int smeltingCount;

    /** The weight orders the generators, lightest first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        WORLD_GENERATORS.put(generator, weight);
    }

    /**
     * Runs every world generator on a new chunk, each with a {@code Random} seeded from the world
     * seed and the chunk's coordinates.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
        IChunkProvider chunkProvider) {
        long chunkSeed = world.func_72905_C() ^ ((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL);
        List<IWorldGenerator> generators = new ArrayList<IWorldGenerator>(WORLD_GENERATORS.keySet());
        Collections.sort(generators, Comparator.comparing(WORLD_GENERATORS::get));
        for (IWorldGenerator generator : generators) {
            generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static Map<IWorldGenerator, Integer> getWorldGenerators() {
        return Collections.unmodifiableMap(WORLD_GENERATORS);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TILE_ENTITIES.put(key, tileEntityClass);
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
    }

    public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
        return Collections.unmodifiableMap(TILE_ENTITIES);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
        smeltingCount++;
    }

    /** How many smelting recipes were added here. */
    public static int getSmeltingCount() {
        return smeltingCount;
    }
}
