/*
 * Defines a biome whose terrain hook lays a noise-driven number of gen_clay blocks under the
 * surface of each column, and whose decoration hook sometimes places a sulfur spawner with a disc
 * of sulfur cover around it. Both hooks call setupSeed first, which builds a shared PerlinSingle
 * seeded from the world seed. It rebuilds that noise whenever the seed changes.
 */
package net.dorvomex.techplus.biome;

import java.util.Random;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;

public class HotSpotBiome extends Biome
{
    /**
     * Created lazily by setupSeed and reused across calls until the world seed differs from
     * cachedWorldSeed.
     */
    private PerlinSingle basaltFunction;
    private long cachedWorldSeed;

    private static final IBlockState gen_clay = Blocks.field_150435_aG.func_176223_P();
    private static final IBlockState gen_top = Blocks.field_150322_A.func_176223_P();
    
    public HotSpotBiome(BiomeProperties properties)
    {
        super(properties);
        // The same state fills both fields, and it is also the block the decorator later checks
        // for.
        field_76752_A = gen_top;
        field_76753_B = gen_top;
        // Clearing first leaves the rabbit entry as the only one in this list.
        field_76762_K.clear();
        field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 4, 2, 3));
        field_76760_I.field_76806_I = 2;
    }
    
    public static BiomeProperties getDefaultProperties() {
        Biome.BiomeProperties properties = new Biome.BiomeProperties("Thermal Field");        
        properties.func_185398_c(0.075f);
        properties.func_185400_d(0.05f);
        properties.func_185402_a(16777215);
        properties.func_185395_b(0.6f);
        properties.func_185410_a(0.7f);
        return properties;
    }
    
    private void setupSeed(World world) {
        if (basaltFunction == null || cachedWorldSeed != world.func_72905_C())
        {
            cachedWorldSeed = world.func_72905_C();
            // XORing a constant into the seed keeps this noise apart from a Random seeded directly
            // with the world seed.
            basaltFunction = new PerlinSingle(new Random(cachedWorldSeed ^ 0x200F1L));
        }
    }
    
    /* The basalt function decides how many blocks below the surface 
     * are replaced with clay in each column.
     */
    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {        
        super.func_180622_a(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
        setupSeed(worldIn);      
        int cx = z & 0xf;
        int cz = x & 0xf;
        // Keeps the 16-aligned base of x and takes the low bits from z, so x=35, z=18 gives cx=2,
        // real_x=34, real_z=19.
        int real_x = (x & ~0xf) | cx;
        int real_z = (z & ~0xf) | cz;
        double basaltvalue = basaltFunction.value(real_x / 100.0f, real_z / 100.0f) * 3.0;
        // The cast truncates, so a scaled value of 6.9 gives 6-4=2 blocks, and anything below 5
        // gives zero or less, which means no change.
        int basaltdepth = ((int) basaltvalue) - 4;

        int top = 255;
        // Scans down from the top for the first block that is not Blocks.field_150350_a, stopping
        // early at basaltdepth.
        while (top > basaltdepth && chunkPrimerIn.func_177856_a(cx, top, cz).func_177230_c() == Blocks.field_150350_a)
        {
            top--;
        }
        
        if (basaltdepth > 0)
        {
            // If the scan reached basaltdepth, no block above that depth is written.
            if (top <= basaltdepth) {
                return;
            }
            
            // Overwrites basaltdepth blocks from top downward, so a depth of 2 writes rows top and
            // top-1.
            for (int i = 0; i < basaltdepth; i++)
            {
                chunkPrimerIn.func_177855_a(cx, top - i, cz, gen_clay);
            }
        }        
    }
    
    /* The decorate function occasionally places a sulfur spawner and 
     * covers the surrounding surface with sulfur.
     */
    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
        BlockPos sulfurSpawner;
        setupSeed(worldIn);

        System.err.println("Decorating " + pos.toString() + ", " + basaltFunction.value(pos.func_177958_n() / 100.0f, pos.func_177952_p() / 100.0f));
        
        worldIn.func_175725_q(pos);
        
        /* Sulfur generation */
        if (rand.nextInt(10) == 1) 
        {
            // Offsets run 0 to 14 in x and z.
            BlockPos sulfurPos = pos.func_177982_a(rand.nextInt(15), 0, rand.nextInt(15));
            sulfurSpawner = worldIn.func_175725_q(sulfurPos).func_177977_b();
            // Places the spawner only when the block below the found position is the same block as
            // gen_top.
            if (worldIn.func_180495_p(sulfurSpawner).func_177230_c() == Blocks.field_150322_A) {
                System.err.println("Sulfur spawner: " + sulfurSpawner);
                worldIn.func_175656_a(sulfurSpawner.func_177984_a(), TechBlocks.sulfur_spawner.func_176223_P());
                
                for (int dx = -5; dx <= 5; dx++) {
                    for (int dz = -5; dz <= 5; dz++) {
                        // Keeps offsets strictly inside radius 5, so (4,2) at 20 is kept and (3,4)
                        // at 25 is skipped.
                        if (dx*dx + dz*dz >= 25) continue;
                        BlockPos p = sulfurSpawner.func_177982_a(dx, 0, dz);
                        p = worldIn.func_175725_q(p);
                        // Each cover block is placed only where gen_top's block lies directly
                        // beneath it.
                        if (worldIn.func_180495_p(p.func_177977_b()).func_177230_c() == Blocks.field_150322_A) {
                            System.err.println("Sulfur AOE: " + sulfurSpawner);
                            worldIn.func_175656_a(p, TechBlocks.sulfur_cover.func_176223_P());
                        }
                    }
                }
            } else {
                System.err.println("Sulfur spawner outside biome?");
            }
        }
                
    }

 }
