// Stand-in for net.minecraft.util.Rotation (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    /** Turns a horizontal facing about the vertical axis; UP and DOWN stay. */
    public EnumFacing func_185831_a(EnumFacing facing) {
        if (facing.func_176740_k() == EnumFacing.Axis.Y) {
            return facing;
        }
        return EnumFacing.field_176754_o[(facing.func_176736_b() + ordinal()) & 3];
    }
}
