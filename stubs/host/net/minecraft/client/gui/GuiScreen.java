// Stand-in for net.minecraft.client.gui.GuiScreen (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;

    /** Called when shown: the client, its font and the screen's size. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
    }

    /** Draws the screen (here: nothing). */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }
}
