// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.minecraft;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Geometry on facings, block boxes and block offsets.
 */
public final class MathUtil {
    /**
     * CROSS_PRODUCT_FACING[a][b], by facing index, is the facing of the cross product a x b; null
     * where a and b are parallel. For example UP x EAST is NORTH.
     */
    public static final EnumFacing[][] CROSS_PRODUCT_FACING = new EnumFacing[6][6];

    static {
        for (EnumFacing a : EnumFacing.values()) {
            for (EnumFacing b : EnumFacing.values()) {
                CROSS_PRODUCT_FACING[a.func_176745_a()][b.func_176745_a()] = toFacing(
                    a.func_96559_d() * b.func_82599_e() - a.func_82599_e() * b.func_96559_d(),
                    a.func_82599_e() * b.func_82601_c() - a.func_82601_c() * b.func_82599_e(),
                    a.func_82601_c() * b.func_96559_d() - a.func_96559_d() * b.func_82601_c());
            }
        }
    }

    private MathUtil() {
    }

    public static int sign(int value) {
        return Integer.signum(value);
    }

    /**
     * Turns a block-space box given for NORTH so that NORTH points to the given facing: the
     * box's south side (z = 1) ends on the side opposite that facing.
     */
    public static AxisAlignedBB bboxRotation(AxisAlignedBB box, EnumFacing facing) {
        double[] a = turnNorthTo(facing, box.field_72340_a - 0.5, box.field_72338_b - 0.5, box.field_72339_c - 0.5);
        double[] b = turnNorthTo(facing, box.field_72336_d - 0.5, box.field_72337_e - 0.5, box.field_72334_f - 0.5);
        return new AxisAlignedBB(a[0] + 0.5, a[1] + 0.5, a[2] + 0.5, b[0] + 0.5, b[1] + 0.5, b[2] + 0.5);
    }

    /**
     * The turn taking NORTH to the facing, applied to an offset from the block's centre.
     */
    private static double[] turnNorthTo(EnumFacing facing, double x, double y, double z) {
        switch (facing) {
            case SOUTH: return new double[]{-x, y, -z};
            case EAST: return new double[]{-z, y, x};
            case WEST: return new double[]{z, y, -x};
            case UP: return new double[]{x, -z, y};
            case DOWN: return new double[]{x, z, -y};
            default: return new double[]{x, y, z};
        }
    }

    /**
     * How far the box of the block at pos + direction stands back from that block's face toward
     * pos: 0 for a full block. A missing box (as air has) is never near.
     */
    public static double distanceIntoBlock(@Nullable AxisAlignedBB box, EnumFacing direction) {
        if (box == null) {
            return Double.POSITIVE_INFINITY;
        }
        switch (direction) {
            case EAST: return box.field_72340_a;
            case WEST: return 1 - box.field_72336_d;
            case UP: return box.field_72338_b;
            case DOWN: return 1 - box.field_72337_e;
            case SOUTH: return box.field_72339_c;
            default: return 1 - box.field_72334_f;
        }
    }

    /**
     * Of the hits of a ray (nulls for misses), the one nearest the ray's start, that is farthest
     * from its end; null when there is none.
     */
    @Nullable
    public static RayTraceResult raytracePostProcess(List<RayTraceResult> hits, Vec3d end) {
        RayTraceResult nearest = null;
        double farthest = -1;
        for (RayTraceResult hit : hits) {
            if (hit != null) {
                double dx = hit.field_72307_f.field_72450_a - end.field_72450_a;
                double dy = hit.field_72307_f.field_72448_b - end.field_72448_b;
                double dz = hit.field_72307_f.field_72449_c - end.field_72449_c;
                double distance = dx * dx + dy * dy + dz * dz;
                if (distance > farthest) {
                    farthest = distance;
                    nearest = hit;
                }
            }
        }
        return nearest;
    }

    /**
     * A quarter turn of an offset about the axis, right-handed: the offset becomes
     * (axis . offset) axis + axis x offset. An offset straight up turned about
     * CROSS_PRODUCT_FACING[UP][d] points along d.
     */
    public static BlockPos rotateAroundAxisCW(BlockPos offset, EnumFacing axis) {
        int ax = axis.func_82601_c();
        int ay = axis.func_96559_d();
        int az = axis.func_82599_e();
        int x = offset.func_177958_n();
        int y = offset.func_177956_o();
        int z = offset.func_177952_p();
        int along = ax * x + ay * y + az * z;
        return new BlockPos(
            along * ax + ay * z - az * y,
            along * ay + az * x - ax * z,
            along * az + ax * y - ay * x);
    }

    /**
     * The facing of a unit offset; null for any other offset.
     */
    @Nullable
    static EnumFacing toFacing(int x, int y, int z) {
        for (EnumFacing facing : EnumFacing.values()) {
            if (facing.func_82601_c() == x && facing.func_96559_d() == y && facing.func_82599_e() == z) {
                return facing;
            }
        }
        return null;
    }
}
