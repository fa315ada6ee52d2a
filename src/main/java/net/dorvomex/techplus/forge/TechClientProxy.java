/*
 * Client proxy that adds client-only setup on either side of the common proxy steps. In preInit it
 * strips variants from the two rapids blocks before the common preInit runs. In init it runs the
 * common init first, then registers renderers for the three rubber boat entity classes.
 */
package net.dorvomex.techplus.forge;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.entities.EntityRubberBoat;
import net.dorvomex.techplus.entities.EntityRubberBoatChest;
import net.dorvomex.techplus.entities.EntityRubberBoatUnpowered;
import net.dorvomex.techplus.entities.RenderRubberBoatChest;
import net.dorvomex.techplus.entities.RenderRubberBoatUnpowered;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class TechClientProxy extends TechBaseProxy {

    @Override
    void preInit() {
        // Each block is passed as both arguments, for the source and the active rapids blocks
        // alike.
        ForgeTech.registration.stripVariants(TechBlocks.rapids_source, TechBlocks.rapids_source);
        ForgeTech.registration.stripVariants(TechBlocks.rapids_active, TechBlocks.rapids_active);

        // The common preInit is called only after both strip calls.
        super.preInit();
    }

    @Override
    void init() {
        // The common init runs first; the renderers come after it.
        super.init();

        // All three renderers are built with this one render manager from the client instance.
        final RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        // The powered boat and the unpowered boat share the unpowered renderer; only the chest
        // boat has its own.
        RenderingRegistry.registerEntityRenderingHandler(EntityRubberBoat.class,
            new RenderRubberBoatUnpowered(manager));
        RenderingRegistry.registerEntityRenderingHandler(EntityRubberBoatUnpowered.class,
            new RenderRubberBoatUnpowered(manager));
        RenderingRegistry.registerEntityRenderingHandler(EntityRubberBoatChest.class,
            new RenderRubberBoatChest(manager));

    }
}
