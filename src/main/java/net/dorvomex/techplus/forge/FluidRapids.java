/*
 * Declares the rapids fluid, with its still and flowing block textures, as one shared instance.
 */
package net.dorvomex.techplus.forge;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidRapids extends Fluid {

    /**
     * ForgeTech.preInit hands this shared instance to the fluid registry.
     */
    public static final FluidRapids instance
        = new FluidRapids();

    public FluidRapids() {
        super(
            "rapids",
            new ResourceLocation("techplus:blocks/rapids_still"),
            new ResourceLocation("techplus:blocks/rapids_flowing")
        );
    }


}
