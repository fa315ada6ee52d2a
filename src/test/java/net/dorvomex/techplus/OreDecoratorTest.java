/*
 * Fills the area around four chunks with repeating four-block bands of six materials, runs world
 * generation for each chunk, and checks every changed block. A changed block must lie inside its
 * chunk and belong to its band's ore group. Netherrack has an empty group, so any change there
 * fails. At the end, all six ore blocks must have turned up.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * J3: generating a chunk runs the OreDecorator, which turns its seed materials into ore veins.
 */
public class OreDecoratorTest extends TechTestBase {

    /** Veins replace only their seed material, with that material's group, and stay inside the chunk. */
    @Test
    public void generatedChunksGetVeinsOfTheirSeedMaterial() {
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        IBlockState[] bands = {
            stone,
            stone.func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE),
            stone.func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE),
            Blocks.field_150346_d.func_176223_P(),
            Blocks.field_150351_n.func_176223_P(),
            Blocks.field_150424_aL.func_176223_P(),
        };
        Map<IBlockState, Set<Block>> groups = new HashMap<>();
        groups.put(bands[0], set(TechBlocks.ore_stone_1, TechBlocks.ore_stone_2));
        groups.put(bands[1], set(TechBlocks.ore_andesite));
        groups.put(bands[2], set(TechBlocks.ore_diorite));
        groups.put(bands[3], set(TechBlocks.ore_dirt));
        groups.put(bands[4], set(TechBlocks.ore_gravel));
        // Netherrack has no ore group, so any vein there fails the test.
        groups.put(bands[5], set());
        Set<Block> found = new HashSet<>();
        // Four chunks along x, from -2 to 1, at chunk z 2, which puts baseZ at 32.
        for (int chunkX = -2; chunkX <= 1; chunkX++) {
            int baseX = chunkX * 16, baseZ = 32;
            for (int y = 0; y < 128; y++) {
                // Bands repeat every 24 blocks: y/4 % 6 gives stone at y 0 to 3, and y 30 gives 7
                // % 6, that is 1, so andesite.
                IBlockState band = bands[y / 4 % bands.length];
                // The fill reaches four blocks past each chunk edge, so a vein leaking outside is
                // caught.
                fill(new BlockPos(baseX - 4, y, baseZ - 4), new BlockPos(baseX + 19, y, baseZ + 19), band);
            }
            // The generator and chunk provider are passed as null.
            GameRegistry.generateWorld(chunkX, 2, world, null, null);
            for (int x = baseX - 4; x < baseX + 20; x++) {
                for (int z = baseZ - 4; z < baseZ + 20; z++) {
                    for (int y = 0; y < 128; y++) {
                        IBlockState band = bands[y / 4 % bands.length];
                        IBlockState state = world.func_180495_p(new BlockPos(x, y, z));
                        if (state.equals(band)) {
                            continue;
                        }
                        boolean inside = x >= baseX && x < baseX + 16 && z >= baseZ && z < baseZ + 16;
                        // The coordinates are the failure message.
                        assertTrue(x + "," + y + "," + z, inside && groups.get(band).contains(state.func_177230_c()));
                        found.add(state.func_177230_c());
                    }
                }
            }
        }
        // Across the four chunks, every one of the six ore blocks must have appeared.
        assertEquals(set(TechBlocks.ore_stone_1, TechBlocks.ore_stone_2, TechBlocks.ore_andesite,
            TechBlocks.ore_diorite, TechBlocks.ore_dirt, TechBlocks.ore_gravel), found);
    }

    private static Set<Block> set(Block... blocks) {
        Set<Block> set = new HashSet<>();
        for (Block block : blocks) {
            set.add(block);
        }
        return set;
    }
}
