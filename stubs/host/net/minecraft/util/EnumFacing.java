// Stand-in for net.minecraft.util.EnumFacing (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", EnumFacing.Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", EnumFacing.Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", EnumFacing.Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", EnumFacing.Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", EnumFacing.Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", EnumFacing.Axis.X, 1, 0, 0);

    /** All six by index (Forge makes it public). */
    public static final EnumFacing[] field_82609_l = values();
    /** The four horizontal facings by horizontal index: south, west, north, east (Forge makes it public). */
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final EnumFacing.Axis axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, EnumFacing.Axis axis, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int func_176745_a() {
        return index;
    }

    /** -1 for UP and DOWN. */
    public int func_176736_b() {
        return horizontalIndex;
    }

    public EnumFacing func_176734_d() {
        return field_82609_l[opposite];
    }

    /** Clockwise seen from above: north, east, south, west. */
    public EnumFacing func_176746_e() {
        if (axis == EnumFacing.Axis.Y) {
            throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
        return field_176754_o[(horizontalIndex + 1) & 3];
    }

    public EnumFacing func_176735_f() {
        if (axis == EnumFacing.Axis.Y) {
            throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
        return field_176754_o[(horizontalIndex + 3) & 3];
    }

    public int func_82601_c() {
        return offsetX;
    }

    public int func_96559_d() {
        return offsetY;
    }

    public int func_82599_e() {
        return offsetZ;
    }

    public EnumFacing.Axis func_176740_k() {
        return axis;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The facing of that name, or null. */
    public static EnumFacing func_176739_a(String name) {
        for (EnumFacing facing : field_82609_l) {
            // Case-sensitive, and a null name throws; Minecraft lower-cases the name first and
            // gives null for null.
            if (facing.name.equals(name)) {
                return facing;
            }
        }
        return null;
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
