/*
 * Produces smooth noise from a lattice built from one Random: a shuffled 256-entry permutation and
 * one vector per entry. value sums contributions from the eight surrounding corners, each weighted
 * by a polynomial falloff of the distance to it; slot hashes integer coordinates into the vector
 * table.
 */
package net.dorvomex.techplus.biome;

import java.util.Random;

import net.dorvomex.core.minecraft.VecUtil;
import net.minecraft.util.math.Vec3d;

public class PerlinSingle
{
   private final int[]      permutations = new int[256];
   private final Vec3d[] vectors      = new Vec3d[256];

   public PerlinSingle()
   {
      this(new Random());
   }

   public PerlinSingle(Random seed)
   {
      for (int i = 0; i < 256; i++) permutations[i] = i;

      for (int i = 0; i < 256; i++)
      {
         // Swapping each index with a random one keeps every value 0 to 255 present exactly once.
         int swap = seed.nextInt(256);
         int temp = permutations[i];
         permutations[i] = permutations[swap];
         permutations[swap] = temp;
         vectors[i] = VecUtil.randomNormal(seed);
      }
   }

   public static double hermite(double offset)
   {
      if (offset < 0) offset *= -1;
      // Falloff of |t|: gives 1 at t = 0, 1.5 at t = 0.5 and 0 at t = 1.
      return -4 * offset * offset * offset * offset + 3 * offset * offset + 1;
   }
   
   public double value(double u, double v)
   {
      return value(u, v, 0);
   }

   public double value(double x, double y, double z)
   {  
      int rx = (int)Math.floor(x);
      int ry = (int)Math.floor(y);
      int rz = (int)Math.floor(z);
      
      double dx = x-rx;
      double dy = y-ry;
      double dz = z-rz;
      
      double sum = 0;
      for (int nx = 0; nx <= 1; nx++) for (int ny = 0; ny <= 1; ny++) for (int nz = 0; nz <= 1; nz++)
      {
         sum += hermite(dx-nx) * hermite(dy-ny) * hermite(dz-nz) * 
               slot(rx+nx, ry+ny, rz+nz).func_72430_b(new Vec3d(dx - nx, dy - ny, dz - nz));
      }
      
      return sum;
   }

   public Vec3d slot(int x, int y, int z)
   {
      // The masks wrap indices into 0 to 255, including negative coordinates: x = -1 maps to 255.
      return vectors[permutations[z + permutations[y + permutations[x & 0xff] & 0xff] & 0xff]];
   }
}
