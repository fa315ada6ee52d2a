// Stand-in for net.minecraft.nbt.NBTTagDouble (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    private final double data;

    public NBTTagDouble(double data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public NBTTagDouble func_74737_b() {
        return new NBTTagDouble(data);
    }

    @Override
    public long func_150291_c() {
        // Truncates toward zero; Minecraft floors, so -1.5 gives -2 there.
        return (long) data;
    }

    @Override
    public double func_150286_g() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
