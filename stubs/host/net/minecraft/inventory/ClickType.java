// Stand-in for net.minecraft.inventory.ClickType (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
