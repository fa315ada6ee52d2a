// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.minecraft;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/**
 * Facing numbers, quiet block changes and turned states.
 */
public final class WorldUtil {
    /**
     * The horizontal facings clockwise from north, numbered 2 to 5.
     */
    private static final EnumFacing[] CLOCKWISE = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};

    private WorldUtil() {
    }

    /**
     * DOWN 0, UP 1, then clockwise NORTH 2, EAST 3, SOUTH 4, WEST 5, so each horizontal facing is
     * one more (mod 4) than the one before it clockwise.
     */
    public static int facingToMeta(EnumFacing facing) {
        switch (facing) {
            case DOWN: return 0;
            case UP: return 1;
            case NORTH: return 2;
            case EAST: return 3;
            case SOUTH: return 4;
            default: return 5;
        }
    }

    /**
     * The facing of a number from facingToMeta. Past 5 the horizontal ring goes on: 6 is NORTH
     * and 7 EAST.
     */
    public static EnumFacing metaToFacing(int meta) {
        return meta == 0 ? EnumFacing.DOWN : meta == 1 ? EnumFacing.UP : CLOCKWISE[(meta - 2) & 3];
    }

    /**
     * As facingToMeta, with -1 for null.
     */
    public static int facingOrNullToMeta(@Nullable EnumFacing facing) {
        return facing == null ? -1 : facingToMeta(facing);
    }

    /**
     * As metaToFacing for 0 to 5; null for any other number.
     */
    @Nullable
    public static EnumFacing metaToFacingOrNull(int meta) {
        return meta >= 0 && meta <= 5 ? metaToFacing(meta) : null;
    }

    /**
     * Sets the state without calling either block's breakBlock or onBlockAdded and without
     * touching tile entities, then notifies as func_180501_a does for the flags (1 neighbours,
     * 2 clients).
     */
    public static void setWorldBlockStateSilent(World world, BlockPos pos, IBlockState state, int flags) {
        IBlockState oldState = world.func_180495_p(pos);
        Chunk chunk = world.func_175726_f(pos);
        ExtendedBlockStorage[] sections = chunk.func_76587_i();
        int section = pos.func_177956_o() >> 4;
        if (sections[section] == Chunk.field_186036_a) {
            sections[section] = new ExtendedBlockStorage(section << 4, true);
        }
        sections[section].func_177484_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15, state);
        world.markAndNotifyBlock(pos, chunk, oldState, state, flags);
    }

    /**
     * The state with each facing and axis value turned the way from turns into to (a half turn
     * where they are opposite). A log standing up, turned from UP to EAST, lies along X.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static IBlockState rotateFacing(IBlockState state, EnumFacing from, EnumFacing to) {
        if (from == to) {
            return state;
        }
        IBlockState turned = state;
        for (Map.Entry<IProperty<?>, Comparable<?>> entry : state.func_177228_b().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof EnumFacing) {
                turned = turned.func_177226_a((IProperty) entry.getKey(), turn((EnumFacing) value, from, to));
            } else if (value instanceof Enum && ((Enum<?>) value).name().matches("[XYZ]")) {
                // An axis (EnumFacing.Axis, a log's axis): turned as its positive facing.
                String axis = ((Enum<?>) value).name();
                EnumFacing along = axis.equals("X") ? EnumFacing.EAST : axis.equals("Y") ? EnumFacing.UP : EnumFacing.SOUTH;
                String turnedAxis = turn(along, from, to).func_176740_k().name();
                turned = turned.func_177226_a((IProperty) entry.getKey(), Enum.valueOf(((Enum) value).getDeclaringClass(), turnedAxis));
            }
        }
        return turned;
    }

    private static EnumFacing turn(EnumFacing facing, EnumFacing from, EnumFacing to) {
        EnumFacing axis = MathUtil.CROSS_PRODUCT_FACING[from.func_176745_a()][to.func_176745_a()];
        int quarterTurns = 1;
        if (axis == null) {
            axis = from.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.EAST : EnumFacing.UP;
            quarterTurns = 2;
        }
        BlockPos offset = new BlockPos(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
        for (int i = 0; i < quarterTurns; i++) {
            offset = MathUtil.rotateAroundAxisCW(offset, axis);
        }
        return MathUtil.toFacing(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p());
    }
}
