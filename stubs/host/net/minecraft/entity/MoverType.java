// Stand-in for net.minecraft.entity.MoverType (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity;

public enum MoverType {
    SELF
}
