// Stand-in for net.minecraft.client.renderer.texture.TextureManager (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Binds nothing. */
    public void func_110577_a(ResourceLocation resource) {
    }
}
