// Stand-in for net.minecraft.util.EnumBlockRenderType (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

public enum EnumBlockRenderType {
    INVISIBLE,
    MODEL
}
