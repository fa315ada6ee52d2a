// Stand-in for net.minecraft.nbt.NBTPrimitive (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.nbt;

/** A number tag, readable as any number type. */
public abstract class NBTPrimitive extends NBTBase {
    public abstract long func_150291_c();

    public abstract double func_150286_g();

    public int func_150287_d() {
        return (int) func_150291_c();
    }

    public short func_150289_e() {
        return (short) func_150291_c();
    }

    public byte func_150290_f() {
        return (byte) func_150291_c();
    }

    public float func_150288_h() {
        return (float) func_150286_g();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NBTPrimitive) other).func_150286_g() == func_150286_g()
                && ((NBTPrimitive) other).func_150291_c() == func_150291_c();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(func_150291_c()) * 31 + Double.hashCode(func_150286_g());
    }
}
