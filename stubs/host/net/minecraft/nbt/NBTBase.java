// Stand-in for net.minecraft.nbt.NBTBase (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.nbt;

/** A tag; ids 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
