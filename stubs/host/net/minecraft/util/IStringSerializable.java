// Stand-in for net.minecraft.util.IStringSerializable (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
