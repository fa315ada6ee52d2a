// Stand-in for net.minecraftforge.fml.client.registry.RenderingRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    /** The renderer of each entity class. */
    public static final Map<Class<? extends Entity>, Render<? extends Entity>> ENTITY_RENDERERS
        = new LinkedHashMap<Class<? extends Entity>, Render<? extends Entity>>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass,
        Render<? super T> renderer) {
        ENTITY_RENDERERS.put(entityClass, renderer);
    }
}
