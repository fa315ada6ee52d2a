// Stand-in for net.minecraft.client.gui.FontRenderer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.gui;

/**
 * Draws nothing.
 */
public class FontRenderer {
    /** Returns the x after the text, taking 6 pixels a character. */
    public int func_78276_b(String text, int x, int y, int color) {
        return x + 6 * text.length();
    }
}
