// Stand-in for net.minecraftforge.fluids.Fluid (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fluids;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

/** A named fluid with its still and flowing textures. */
public class Fluid {
    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
        this.still = still;
        this.flowing = flowing;
    }

    public final String getName() {
        return fluidName;
    }
}
