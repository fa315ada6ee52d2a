// Stand-in for net.minecraft.nbt.NBTTagByte (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    private final byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public NBTTagByte func_74737_b() {
        return new NBTTagByte(data);
    }

    @Override
    public long func_150291_c() {
        return (long) data;
    }

    @Override
    public double func_150286_g() {
        return data;
    }

    @Override
    public String toString() {
        // Minecraft appends a b suffix, as in 3b; this stub prints the bare number.
        return String.valueOf(data);
    }
}
