// Stand-in for net.minecraft.util.math.AxisAlignedBB (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util.math;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    /** Two opposite corners, in any order. */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /** True when the boxes overlap by more than a touching face. */
    public boolean func_72326_a(AxisAlignedBB other) {
        return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
                && field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
                && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
    }

    /**
     * Where the segment from start to end first meets a face of this box, and which face; null when
     * it meets none.
     */
    @Nullable
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] delta = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        double[] min = {field_72340_a, field_72338_b, field_72339_c};
        double[] max = {field_72336_d, field_72337_e, field_72334_f};
        EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        RayTraceResult nearest = null;
        double nearestFraction = 2;
        for (int axis = 0; axis < 3; axis++) {
            for (int side = 0; side < 2; side++) {
                double plane = side == 0 ? min[axis] : max[axis];
                // Only an exact zero delta skips the axis here; Minecraft also skips deltas whose
                // square is under 1e-7.
                double fraction = delta[axis] == 0 ? -1 : (plane - from[axis]) / delta[axis];
                if (fraction < 0 || fraction > 1 || fraction >= nearestFraction) {
                    continue;
                }
                double[] point = new double[3];
                boolean onFace = true;
                for (int other = 0; other < 3; other++) {
                    point[other] = other == axis ? plane : from[other] + delta[other] * fraction;
                    onFace &= other == axis || (point[other] >= min[other] && point[other] <= max[other]);
                }
                if (onFace) {
                    nearestFraction = fraction;
                    nearest = new RayTraceResult(new Vec3d(point[0], point[1], point[2]), faces[axis][side]);
                }
            }
        }
        return nearest;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AxisAlignedBB)) {
            return false;
        }
        AxisAlignedBB box = (AxisAlignedBB) other;
        // Compares with ==, so -0.0 equals 0.0 and NaN never equals; Minecraft uses
        // Double.compare, the reverse in both.
        return box.field_72340_a == field_72340_a && box.field_72338_b == field_72338_b && box.field_72339_c == field_72339_c
                && box.field_72336_d == field_72336_d && box.field_72337_e == field_72337_e && box.field_72334_f == field_72334_f;
    }

    @Override
    public int hashCode() {
        // + 0.0 turns -0.0 into 0.0, which equals counts the same.
        return Arrays.hashCode(new double[] {field_72340_a + 0.0, field_72338_b + 0.0, field_72339_c + 0.0, field_72336_d + 0.0, field_72337_e + 0.0, field_72334_f + 0.0});
    }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
