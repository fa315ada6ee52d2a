/*
 * Fills each generated chunk with ore veins by sampling random seed positions and replacing blocks
 * that match the seed's block and metadata with states drawn from a weighted ore group. The
 * world-generator callback samples 24 seeds per chunk. It picks a group from the seed block (for
 * stone, by variant and a percentage roll), sets the clip window to the chunk, then calls the vein
 * routine, which writes only inside that window. Groups are built lazily and cached, and their
 * per-entry use counters and the chunk and block counters feed a periodic statistics printout.
 */
package net.dorvomex.techplus.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.dorvomex.techplus.blocks.BaseBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.blocks.TemplateBlockOre_andesite;
import net.dorvomex.techplus.blocks.TemplateBlockOre_diorite;
import net.dorvomex.techplus.blocks.TemplateBlockOre_dirt;
import net.dorvomex.techplus.blocks.TemplateBlockOre_grav;
import net.dorvomex.techplus.blocks.TemplateBlockOre_st_galenas;
import net.dorvomex.techplus.blocks.TemplateBlockOre_st_misc;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class OreDecorator implements IWorldGenerator
{
   /**
    * Number of seed positions sampled per chunk; a seed landing on a block no branch handles
    * produces no vein, so this is an upper bound on veins per chunk.
    */
   static final int VEINS_PER = 24;
   /**
    * Running totals for this instance: chunks are counted at the end of each callback, and blocks
    * are counted per replaced cell in the vein routine. Both feed printOreAverages.
    */
   private int chunksProcessed = 0, oresPlaced = 0;

   @Override
   public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
   {
      System.err.println("Chunk: " + chunkX + ", " + chunkZ);
      // World coordinates of the chunk's minimum corner; e.g. chunkX = -2 gives baseX = -32,
      // covering x -32 to -17.
      int baseX = chunkX * 16, baseZ = chunkZ * 16;

      for (int i = 0; i < VEINS_PER; i++)
      {
         // Offsets of 1 to 14 keep seeds off the chunk's outermost columns; rootY falls in 0 to
         // 127.
         int rootX = random.nextInt(14) + 1, rootZ = random.nextInt(14) + 1, rootY = random
               .nextInt(128);

         // The clip is shared instance state read by the vein routine, so it must be set before
         // each call. It keeps writes within [baseX, baseX+16) and [baseZ, baseZ+16) even when a
         // vein's spheres reach past the chunk.
         setClip(baseX, baseX + 16, baseZ, baseZ + 16);
         // Get the block at this origin point
         int seedX = rootX + baseX, seedZ = rootZ + baseZ, seedY = rootY;

         // The state at the seed decides which group, if any, is used. In every branch but the
         // first, that same state is the match target, so only blocks with the same block and
         // metadata get replaced.
         IBlockState seed = world.func_180495_p(new BlockPos(seedX, seedY, seedZ));
         String debugpos = "[" + seedX + ", " + seedY + ", " + seedZ + "]";
         // seed the vein here
         if (seed.func_177230_c() == Blocks.field_150346_d)
         {
            System.err.println("Seeding dirt vein @ " + debugpos);
            // Here the match target is the block's default state rather than the seed state, so
            // only cells whose metadata equals that default are replaced.
            generate(world, random, seedX, seedY, seedZ, 12, Blocks.field_150346_d.func_176223_P(), getDirtGroup());
         }
         else if (seed.func_177230_c() == Blocks.field_150348_b)
         {
            // Stone is split by its variant property; a variant matching none of the three tests
            // gets no vein.
            if (seed.func_177229_b(BlockStone.field_176247_a) == BlockStone.EnumType.ANDESITE)
            {
               System.err.println("Seeding andesite vein @ " + debugpos);
               generate(world, random, seedX, seedY, seedZ, 24, seed, getAndesiteGroup());
            }
            else if (seed.func_177229_b(BlockStone.field_176247_a) == BlockStone.EnumType.DIORITE)
            {
               System.err.println("Seeding diorite vein @ " + debugpos);
               generate(world, random, seedX, seedY, seedZ, 24, seed, getDioriteGroup());
            }
            else if (seed.func_177229_b(BlockStone.field_176247_a) == BlockStone.EnumType.STONE)
            {
               // split is 0 to 99, giving galena group for 0-24 (25%), copper 25-59 (35%), tin
               // 60-69 (10%), radio 70-84 (15%, with the smaller size 8) and bauxite 85-99 (15%).
               int split = random.nextInt(100);
               if (split < 25) generate(world, random, seedX, seedY, seedZ, 16, seed, getGalenaGroup());
               else if (split < 60) generate(world, random, seedX, seedY, seedZ, 16, seed, getCopperGroup());
               else if (split < 70) generate(world, random, seedX, seedY, seedZ, 16, seed, getTinGroup());
               else if (split < 85) generate(world, random, seedX, seedY, seedZ, 8, seed, getRadioGroup());
               else generate(world, random, seedX, seedY, seedZ, 16, seed, getBauxiteGroup());
            }
         }
         else if (seed.func_177230_c() == Blocks.field_150351_n)
         {
            System.err.println("Seeding gravel vein @ " + debugpos);
            // Gravel odds from split 0 to 99: copper 50%, tin 20%, monazite 20%, bauxite 10%, all
            // with size 16.
            int split = random.nextInt(100);
            if (split < 50) generate(world, random, seedX, seedY, seedZ, 16, seed, getCopperGravelGroup());
            else if (split < 70) generate(world, random, seedX, seedY, seedZ, 16, seed, getTinGravelGroup());
            else if (split < 90) generate(world, random, seedX, seedY, seedZ, 16, seed, getMonaziteGravelGroup());
            else generate(world, random, seedX, seedY, seedZ, 16, seed, getBauxiteGravelGroup());
         }
         else if (seed.func_177230_c() == Blocks.field_150424_aL)
         {
         }
      }

      // Counted after all seeds are handled, so the first printout comes once 100 chunks are
      // complete, then at 200, 300 and so on; chunksProcessed is never zero when printing from
      // here.
      chunksProcessed++;
      if (chunksProcessed % 100 == 0) printOreAverages();
   }

   /**
    * Each group getter builds its list once, caches it in its field and returns the same instance
    * afterwards. That sharing lets the use counts be summed in printOreAverages.
    */
   public WeightedBlocks getDirtGroup()
   {
      if (dirt_cache != null) return dirt_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // Total weight 11, so a replaced cell becomes monazite with probability 10/11 and autinite
      // 1/11.
      blocks.addBlock(TechBlocks.ore_dirt, TemplateBlockOre_dirt.EnumType.MONAZITE.getID(), 10f);
      blocks.addBlock(TechBlocks.ore_dirt, TemplateBlockOre_dirt.EnumType.AUTINITE.getID(), 1f);
      dirt_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getMonaziteGravelGroup()
   {
      if (monazite_gravel_cache != null) return monazite_gravel_cache;

      WeightedBlocks blocks = new WeightedBlocks();
      // Total 12: monazite 10/12, autinite 2/12.
      blocks.addBlock(TechBlocks.ore_gravel,
            TemplateBlockOre_grav.EnumType.MONAZITE.getID(), 10f);
      blocks.addBlock(TechBlocks.ore_gravel,
            TemplateBlockOre_grav.EnumType.AUTINITE.getID(), 2f);
      monazite_gravel_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getGalenaGroup()
   {
      if (galenas_cache != null) return galenas_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // Nine entries summing to 23; galena takes 10/23 (about 43%), each weight-2 entry about 9%
      // and each weight-1 entry about 4%.
      blocks.addBlock(TechBlocks.ore_stone_2, TemplateBlockOre_st_galenas.EnumType.GALENA.getID(),
            10f);
      blocks.addBlock(TechBlocks.ore_stone_2, TemplateBlockOre_st_galenas.EnumType.SPHALERITE.getID(),
            2f);
      blocks.addBlock(TechBlocks.ore_stone_2, TemplateBlockOre_st_galenas.EnumType.ACANTITE.getID(),
            2f);
      blocks.addBlock(TechBlocks.ore_stone_2, TemplateBlockOre_st_galenas.EnumType.CINNABAR.getID(),
            1f);
      blocks.addBlock(TechBlocks.ore_stone_2,
            TemplateBlockOre_st_galenas.EnumType.CHALCOPYRITE.getID(), 1f);
      blocks.addBlock(TechBlocks.ore_stone_2, TemplateBlockOre_st_galenas.EnumType.COBALTITE.getID(),
            1f);
      blocks.addBlock(TechBlocks.ore_stone_2,
            TemplateBlockOre_st_galenas.EnumType.PENTLANDITE.getID(), 2f);
      blocks.addBlock(TechBlocks.ore_stone_2,
            TemplateBlockOre_st_galenas.EnumType.PYRARGYRITE.getID(), 2f);
      blocks.addBlock(TechBlocks.ore_stone_2, TemplateBlockOre_st_galenas.EnumType.SILVER.getID(),
            2f);

      galenas_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getAndesiteGroup()
   {
      if (andesite_precious_cache != null) return andesite_precious_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // Total 14: ilmenite 6/14, garnierite 4/14, chromite and platinum 2/14 each; the diorite
      // group repeats these weights on its own block.
      blocks.addBlock(TechBlocks.ore_andesite, TemplateBlockOre_andesite.EnumType.CHROMITE.getID(),
            2f);
      blocks.addBlock(TechBlocks.ore_andesite, TemplateBlockOre_andesite.EnumType.GARNIERITE.getID(),
            4f);
      blocks.addBlock(TechBlocks.ore_andesite, TemplateBlockOre_andesite.EnumType.PLATINUM.getID(),
            2f);
      blocks.addBlock(TechBlocks.ore_andesite, TemplateBlockOre_andesite.EnumType.ILMENITE.getID(),
            6f);

      andesite_precious_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getDioriteGroup()
   {
      if (diorite_precious_cache != null) return diorite_precious_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      blocks.addBlock(TechBlocks.ore_diorite, TemplateBlockOre_diorite.EnumType.CHROMITE.getID(),
            2f);
      blocks.addBlock(TechBlocks.ore_diorite, TemplateBlockOre_diorite.EnumType.GARNIERITE.getID(),
            4f);
      blocks.addBlock(TechBlocks.ore_diorite, TemplateBlockOre_diorite.EnumType.PLATINUM.getID(), 2f);
      blocks.addBlock(TechBlocks.ore_diorite, TemplateBlockOre_diorite.EnumType.ILMENITE.getID(),
            6f);

      diorite_precious_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getCopperGroup()
   {
      if (copper_cache != null) return copper_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // Total 20: azurite 9/20, malachite 7/20, smithsonite and hemimorphite 2/20 each; the gravel
      // copper group uses the same weights.
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.MALACHITE.getID(),
            7f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.AZURITE.getID(), 9f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.SMITHSONITE.getID(),
            2f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.HEMIMORPHITE.getID(),
            2f);
      copper_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getCopperGravelGroup()
   {
      if (copper_gravel_cache != null) return copper_gravel_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.MALACHITE.getID(), 7f);
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.AZURITE.getID(), 9f);
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.SMITHSONITE.getID(), 2f);
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.HEMIMORPHITE.getID(),
            2f);

      copper_gravel_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getBauxiteGroup()
   {
      if (bauxite_cache != null) return bauxite_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // Equal weights of 5 give each of the three entries a one-in-three chance; the gravel
      // bauxite group does the same.
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.DIASPORE.getID(), 5f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.BOHMITE.getID(), 5f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.GIBBSITE.getID(), 5f);

      bauxite_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getBauxiteGravelGroup()
   {
      if (bauxite_gravel_cache != null) return bauxite_gravel_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.DIASPORE.getID(), 5f);
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.BOHMITE.getID(), 5f);
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.GIBBSITE.getID(), 5f);

      bauxite_gravel_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getTinGroup()
   {
      if (tin_cache != null) return tin_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // With a single entry the draw always lands on it, whatever its weight.
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.CASSITERITE.getID(), 5f);
      tin_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getTinGravelGroup()
   {
      if (tin_gravel_cache != null) return tin_gravel_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      blocks.addBlock(TechBlocks.ore_gravel, TemplateBlockOre_grav.EnumType.CASSITERITE.getID(), 5f);
      tin_gravel_cache = blocks;
      return blocks;
   }

   public WeightedBlocks getRadioGroup()
   {
      if (uranium_cache != null) return uranium_cache;
      WeightedBlocks blocks = new WeightedBlocks();
      // Total 8: thorianite half, thorite and uranite a quarter each.
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.THORIANITE.getID(), 4f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.THORITE.getID(), 2f);
      blocks.addBlock(TechBlocks.ore_stone_1, TemplateBlockOre_st_misc.EnumType.URANITE.getID(), 2f);
      uranium_cache = blocks;
      return blocks;
   }

   /**
    * Each cache stays null until its getter first runs; printOreAverages skips null ones, so
    * groups never used are absent from the stats.
    */
   protected WeightedBlocks dirt_cache,
         galenas_cache, copper_cache, bauxite_cache, tin_cache, uranium_cache,
         andesite_precious_cache, diorite_precious_cache,
         copper_gravel_cache, bauxite_gravel_cache, tin_gravel_cache, monazite_gravel_cache;

   /**
    * Weighted list of block states with a per-entry draw counter; the three lists are parallel, so
    * index i of each describes the same entry.
    */
   private static class WeightedBlocks
   {
      public WeightedBlocks()
      {}

      /**
       * Appends the state for meta together with its weight and a zero counter, and grows total;
       * returning this allows chained calls.
       */
      public WeightedBlocks addBlock(Block block, int meta, float weight)
      {
         blockState.add(block.func_176203_a(meta));
         weights.add(weight);
         uses.add(0);
         total += weight;
         return this;
      }

      /**
       * Expects random in [0, 1), scales it to [0, total) and walks the cumulative weights. With
       * the copper group (7, 9, 2, 2, total 20) and random 0.5, offset 10 is not below 7 and
       * becomes 3, which is below 9, so the second entry is returned and counted.
       */
      public IBlockState getRandomBlock(float random)
      {
         float offset = random * total;
         for (int i = 0; i < weights.size(); i++)
         {
            if (offset < weights.get(i))
            {
               uses.set(i, uses.get(i) + 1);
               return blockState.get(i);
            }
            offset -= weights.get(i);
         }
         // Reached only when offset outlasts every subtraction, e.g. from float rounding or an
         // input of 1 or more; the first entry is the fallback. With no entries this get(0) throws
         // IndexOutOfBoundsException.
         uses.set(0, uses.get(0) + 1);
         return blockState.get(0);
      }

      public IBlockState getRandomBlock(Random random)
      {
         // One float per call, so each replaced cell consumes the shared Random in placement
         // order.
         return getRandomBlock(random.nextFloat());
      }

      protected List<IBlockState> blockState;
      protected List<Float> weights;
      protected List<Integer> uses;
      protected float total;
      {
         // Instance initializer, run before the constructor body on every construction, so the
         // lists exist before addBlock is used.
         blockState = new ArrayList<>();
         weights = new ArrayList<>();
         uses = new ArrayList<>();
         total = 0;
      }

   }

   /**
    * Half-open window: min bounds inclusive and max bounds exclusive, as tested in the vein
    * routine.
    */
   protected int mClipXmin, mClipXmax, mClipZmin, mClipZmax;

   /**
    * Values are stored unchecked; with a min at or above its max no cell passes, and the vein
    * routine writes nothing.
    */
   public void setClip(int _xmin, int _xmax, int _zmin, int _zmax)
   {
      mClipXmin = _xmin;
      mClipXmax = _xmax;
      mClipZmin = _zmin;
      mClipZmax = _zmax;
   }

   /**
    * Prints average placements per chunk by ore name. It sums each cached group's use counters
    * after mapping entries through their BaseBlock sub-name and the rewrite table.
    */
   public void printOreAverages()
   {
      WeightedBlocks[] caches = new WeightedBlocks[] {
            dirt_cache, galenas_cache, copper_cache, tin_cache, bauxite_cache, uranium_cache,
            andesite_precious_cache, diorite_precious_cache,
            copper_gravel_cache, tin_gravel_cache, bauxite_gravel_cache, monazite_gravel_cache
      };

      Map<String, Integer>
            stats = new HashMap<>();
      Map<String, String>
            rewrites = new HashMap<>();

      // Rewrite rules
      rewrites.put("azurite", "copper");
      // Rewrites merge entries under one key, e.g. azurite and malachite from both copper groups
      // all add into "copper". A key must equal getSubName's output exactly, or the entry is
      // printed under its own name.
      rewrites.put("malachite", "copper");
      rewrites.put("chalcopyrite", "copper");

      rewrites.put("diaspore", "aluminium");
      rewrites.put("gibbsite", "aluminium");
      rewrites.put("bohmite", "aluminium");

      rewrites.put("autinite", "uranite");

      rewrites.put("sphalerite", "zinc");
      rewrites.put("smithsonite", "zinc");
      rewrites.put("hemimorphite", "zinc");

      rewrites.put("thorianite", "thorite");

      rewrites.put("acantite", "silver");
      rewrites.put("pyrargyrite", "silver");

      rewrites.put("pentlandite", "nickel");
      rewrites.put("garnierite", "nickel");

      rewrites.put("ilmenite", "titanium");

      for (WeightedBlocks cache : caches)
      {
         if (cache == null) continue;
         for (int i = 0; i < cache.blockState.size(); i++)
         {
            // Cumulative draws for this entry since its group was built, not since the last
            // printout.
            int total = cache.uses.get(i);
            IBlockState state = cache.blockState.get(i);
            // The cast requires every group block to extend BaseBlock; any other block would throw
            // ClassCastException here.
            BaseBlock block = (BaseBlock) state.func_177230_c();
            String name = block.getSubName(block.func_176201_c(state));
            if (rewrites.containsKey(name)) name = rewrites.get(name);
            int current = 0;
            if (stats.containsKey(name)) current = stats.get(name);
            current += total;
            stats.put(name, current);
         }
      }

      // Fixed entries of 77 and 8 times the chunk count, so their printed averages are exactly 77
      // and 8, shown beside the measured ones.
      stats.put("(iron)", 77*chunksProcessed);
      stats.put("(gold)", 8*chunksProcessed);

      // Float division: called directly with chunksProcessed zero, this prints NaN or Infinity
      // instead of throwing.
      System.err.println("Ore stats after " + chunksProcessed + " chunks: " + ((float)oresPlaced/chunksProcessed) + " blocks vs 77");
      // HashMap gives no fixed key order, so lines may come out in a different order between
      // printouts.
      for (String key : stats.keySet())
      {
         System.err.println(String.format("  Average: %12s -> %f", key, (float)stats.get(key)/chunksProcessed));
      }
   }

   /**
    * Replaces cells matching find (same block and metadata) inside a chain of spheres along a
    * short random segment through the base point, limited to the clip window; it returns true in
    * every case.
    */
   public boolean generate(World world, Random random,
                           int baseX, int baseY, int baseZ,
                           int numberOfBlocks, IBlockState find,
                           WeightedBlocks replace)
   {
      // Random value in [0, π). The two x endpoints and the two z endpoints sit at opposite
      // offsets from the base, scaled by numberOfBlocks/8, so the segment is centred on the base
      // horizontally.
      float f = random.nextFloat() * (float) Math.PI;
      double x1 = baseX + MathHelper.func_76126_a(f) * numberOfBlocks / 8.0F;
      double x2 = baseX - MathHelper.func_76126_a(f) * numberOfBlocks / 8.0F;
      double z1 = baseZ + MathHelper.func_76134_b(f) * numberOfBlocks / 8.0F;
      double z2 = baseZ - MathHelper.func_76134_b(f) * numberOfBlocks / 8.0F;
      // Each end's height is the base plus -1, 0 or 1, chosen separately, so the segment can tilt
      // by up to two blocks.
      double y1 = baseY + random.nextInt(3) - 1;
      double y2 = baseY + random.nextInt(3) - 1;

      // count runs from 0 to numberOfBlocks inclusive, giving numberOfBlocks+1 sphere centres from
      // the first endpoint (count 0) to the second (count = numberOfBlocks).
      for (int count = 0; count <= numberOfBlocks; ++count)
      {
         double xt = x1 + (x2 - x1) * count / numberOfBlocks;
         double yt = y1 + (y2 - y1) * count / numberOfBlocks;
         double zt = z1 + (z2 - z1) * count / numberOfBlocks;
         // Random per-centre size in [0, numberOfBlocks/16). hdelta and vdelta use the same
         // formula, so each blob is a sphere rather than a flattened ellipsoid.
         double radius = random.nextDouble() * numberOfBlocks / 16.0D;
         double hdelta = (MathHelper.func_76126_a(count * (float) Math.PI / numberOfBlocks) + 1.0F) * radius + 1.0D;
         double vdelta = (MathHelper.func_76126_a(count * (float) Math.PI / numberOfBlocks) + 1.0F) * radius + 1.0D;
         // Integer bounding box of the sphere; e.g. xt = 10.3 and hdelta = 2 give columns
         // floor(9.3) = 9 to floor(11.3) = 11.
         int xu1 = MathHelper.func_76128_c(xt - hdelta / 2.0D);
         int yu1 = MathHelper.func_76128_c(yt - vdelta / 2.0D);
         int zu1 = MathHelper.func_76128_c(zt - hdelta / 2.0D);
         int xu2 = MathHelper.func_76128_c(xt + hdelta / 2.0D);
         int yu2 = MathHelper.func_76128_c(yt + vdelta / 2.0D);
         int zu2 = MathHelper.func_76128_c(zt + hdelta / 2.0D);

         for (int loop_x = xu1; loop_x <= xu2; ++loop_x)
         {
            // Distance of the cell centre from the sphere centre, in units of the half-diameter.
            // With xt = 10.3 and hdelta = 2, column 11 gives dx = 1.2 and is rejected, while
            // columns 10 (0.2) and 9 (-0.8) pass.
            double dx = (loop_x + 0.5D - xt) / (hdelta / 2.0D);

            // The clip is tested per column together with the sphere, skipping whole columns
            // outside the window; there is no vertical clip.
            if (dx * dx < 1.0D && loop_x >= mClipXmin && loop_x < mClipXmax)
            {
               for (int loop_y = yu1; loop_y <= yu2; ++loop_y)
               {
                  double dy = (loop_y + 0.5D - yt) / (vdelta / 2.0D);

                  if (dx * dx + dy * dy < 1.0D)
                  {
                     for (int loop_z = zu1; loop_z <= zu2; ++loop_z)
                     {
                        double dz = (loop_z + 0.5D - zt) / (hdelta / 2.0D);
                        if (dx * dx + dy * dy + dz * dz < 1.0D &&
                              loop_z >= mClipZmin && loop_z < mClipZmax)
                        {
                           BlockPos pos = new BlockPos(loop_x, loop_y, loop_z);
                           IBlockState state = world.func_180495_p(pos);

                           // Comparing both block and metadata means a seed of one stone variant
                           // replaces only stone of that variant.
                           if (state.func_177230_c() == find.func_177230_c() &&
                                 state.func_177230_c().func_176201_c(state) ==
                                 find.func_177230_c().func_176201_c(find))
                           {
                              // Each cell draws independently, so one vein mixes the group's
                              // entries in proportion to their weights.
                              IBlockState placement = replace.getRandomBlock(random);
                              world.func_180501_a(pos, placement, 2);
                              oresPlaced++;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return true;
   }
}
