// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.minecraft;

import java.util.Random;

import net.minecraft.util.math.Vec3d;

public final class VecUtil {
    private VecUtil() {
    }

    /**
     * A vector of length 1 in a direction drawn evenly from all directions.
     */
    public static Vec3d randomNormal(Random random) {
        double x = random.nextGaussian();
        double y = random.nextGaussian();
        double z = random.nextGaussian();
        double length = Math.sqrt(x * x + y * y + z * z);
        return new Vec3d(x / length, y / length, z / length);
    }
}
