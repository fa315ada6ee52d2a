// Stand-in for net.minecraft.inventory.EntityEquipmentSlot (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
