// Stand-in for net.minecraft.util.text.TextComponentTranslation (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;

    /** The arguments are not kept: nothing here formats text. */
    public TextComponentTranslation(String translationKey, Object... args) {
        this.key = translationKey;
    }

    @Override
    public String func_150260_c() {
        return key;
    }
}
