// Stand-in for net.minecraft.client.gui.Gui (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.gui;

public class Gui {
    /** Draws nothing. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
