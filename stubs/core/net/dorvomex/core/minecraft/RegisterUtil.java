// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.minecraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Entity registration for a mod, with ids counted from 0.
 */
public final class RegisterUtil {
    private static int nextEntityId = 0;

    private RegisterUtil() {
    }

    /**
     * Registers the entity under the mod's domain and the name, tracked within 80 blocks, updated
     * every 3 ticks with its velocity, as boats are.
     */
    public static void addMapping(Class<? extends Entity> entityClass, String name, Object mod) {
        String modid = mod.getClass().getAnnotation(Mod.class).modid();
        EntityRegistry.registerModEntity(new ResourceLocation(modid, name), entityClass, name, nextEntityId++, mod, 80, 3, true);
    }
}
