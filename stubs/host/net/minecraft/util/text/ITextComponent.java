// Stand-in for net.minecraft.util.text.ITextComponent (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text without formatting; a translation gives its key here. */
    String func_150260_c();
}
