/*
 * Tests the biome registered as techplus:hotspot. Its terrain step, run on a primed chunk, turns
 * the top sandstone layers of each column into clay to a depth given by PerlinSingle noise seeded
 * from the world seed. Its decoration, driven by a stubbed Random, places a sulfur_spawner with a
 * disc of sulfur_cover on the sandstone around it. clayDepths and drawing feed these two steps
 * fixed input.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.dorvomex.techplus.biome.PerlinSingle;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * J4: the hot spot biome lays clay by noise and spreads sulfur cover around a spawner.
 */
public class HotSpotBiomeTest extends TechTestBase {
    private final Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("techplus:hotspot"));

    /** The top noise-given layers of each column turn to clay, the same again for the same world seed. */
    @Test
    public void terrainLaysClayByTheWorldSeedsNoise() {
        int[] first = clayDepths(world);
        // A world seeded 77 gives no clay in any column.
        assertEquals(0, sum(clayDepths(new WorldServer(77L))));
        // The expected depths come from seed 4242, so first matching them shows the test world
        // uses that seed.
        int[] again = clayDepths(new WorldServer(4242L));
        // The noise is seeded with the world seed mixed with a fixed constant, the same way the
        // expected depths are built.
        PerlinSingle noise = new PerlinSingle(new Random(4242L ^ 0x200F1L));
        int withClay = 0;
        for (int column = 0; column < 256; column++) {
            // Column bits map to x 48 plus column>>4 and z 144 plus column&15, scaled by 1/100.
            // The depth is (int)(noise*3) minus 4, so a noise of 2.0 gives 6-4, that is 2 clay
            // layers, while 1.5 gives 4-4, that is 0.
            int depth = (int) (noise.value((48 + (column >> 4)) / 100.0f, (144 + (column & 15)) / 100.0f) * 3.0) - 4;
            assertEquals(Math.max(depth, 0), first[column]);
            assertEquals(first[column], again[column]);
            withClay += depth > 0 ? 1 : 0;
        }
        // Some columns get clay and some do not, so the noise threshold matters.
        assertTrue(withClay > 0 && withClay < 256);
    }

    /** A drawn spawner sits on the sandstone, ringed by sulfur cover on sandstone, which drops sulfur; a second one goes under the cover. */
    @Test
    public void decorationSpreadsSulfurAroundASpawner() {
        // A sandstone floor at y 63 under the whole decorated area.
        fill(new BlockPos(0, 63, 0), new BlockPos(20, 63, 20), Blocks.field_150322_A.func_176223_P());
        // This clay block sits at dx 0, dz 3 from the spawner's column, and it is the one gap the
        // disc check below expects.
        world.func_175656_a(new BlockPos(7, 63, 10), Blocks.field_150435_aG.func_176223_P());
        // With stubbed draws, a 0 from nextInt(10) places nothing; a 1 places the spawner at
        // offset 7,7, the value every other nextInt returns.
        biome.func_180624_a(world, drawing(0), new BlockPos(0, 0, 0));
        assertEquals(Blocks.field_150350_a, blockAt(new BlockPos(7, 64, 7)));
        biome.func_180624_a(world, drawing(1), new BlockPos(0, 0, 0));
        assertEquals(TechBlocks.sulfur_spawner, blockAt(new BlockPos(7, 64, 7)));
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                // Cover fills the disc where dx²+dz² is under 25, leaving out the centre and the
                // spot over clay.
                boolean covered = dx * dx + dz * dz < 25 && (dx != 0 || dz != 0) && (dx != 0 || dz != 3);
                Block expected = covered ? TechBlocks.sulfur_cover : dx == 0 && dz == 0 ? TechBlocks.sulfur_spawner : Blocks.field_150350_a;
                assertEquals(dx + "," + dz, expected, blockAt(new BlockPos(7 + dx, 64, 7 + dz)));
            }
        }
        // A second spawner drawn one block east replaces the cover at (8,64,7).
        biome.func_180624_a(world, drawing(1), new BlockPos(1, 0, 0));
        assertEquals(TechBlocks.sulfur_spawner, blockAt(new BlockPos(8, 64, 7)));
        // Breaking a cover block with drops yields exactly one item_resource of meta 0 and count
        // 1.
        world.func_175655_b(new BlockPos(7, 64, 8), true);
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                drops.add(((EntityItem) entity).func_92059_d());
            }
        }
        assertEquals(1, drops.size());
        ItemStack drop = drops.get(0);
        assertEquals(TechItems.item_resource, drop.func_77973_b());
        assertEquals(0, drop.func_77960_j());
        assertEquals(1, drop.func_190916_E());
    }

    /** Primes chunk 3,9 with stone under sandstone, runs the terrain step and counts each column's clay. */
    private int[] clayDepths(WorldServer in) {
        // The primer holds stone below y 60, sandstone from y 60 to 63 and air above.
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        IBlockState sandstone = Blocks.field_150322_A.func_176223_P();
        ChunkPrimer primer = new ChunkPrimer();
        for (int column = 0; column < 256; column++) {
            for (int y = 0; y < 64; y++) {
                primer.func_177855_a(column >> 4, y, column & 15, y < 60 ? stone : sandstone);
            }
        }
        // Covers chunk 3,9 at x 48 to 63 and z 144 to 159, so each call's column lines up with the
        // primer's column bits; the last argument passes noise 0.
        for (int x = 48; x < 64; x++) {
            for (int z = 144; z < 160; z++) {
                biome.func_180622_a(in, in.field_73012_v, primer, x, z, 0);
            }
        }
        int[] depths = new int[256];
        for (int column = 0; column < 256; column++) {
            // Clay is counted from y 63 downward; everything below it must still match the primed
            // layers.
            int y = 63;
            while (primer.func_177856_a(column >> 4, y, column & 15).func_177230_c() == Blocks.field_150435_aG) {
                y--;
            }
            depths[column] = 63 - y;
            for (; y >= 0; y--) {
                assertEquals(y < 60 ? stone : sandstone, primer.func_177856_a(column >> 4, y, column & 15));
            }
            // The terrain step must leave y 64 as air.
            assertEquals(Blocks.field_150350_a, primer.func_177856_a(column >> 4, 64, column & 15).func_177230_c());
        }
        return depths;
    }

    private static int sum(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    /** A Random whose nextInt(10) is the given draw and whose other nextInt calls give 7. */
    private static Random drawing(int draw) {
        // Only nextInt(int) is overridden; every other Random method keeps its normal behaviour.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 10 ? draw : 7;
            }
        };
    }
}
