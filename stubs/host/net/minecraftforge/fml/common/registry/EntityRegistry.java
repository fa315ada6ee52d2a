// Stand-in for net.minecraftforge.fml.common.registry.EntityRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    private static final List<EntityRegistration> REGISTRATIONS = new ArrayList<EntityRegistration>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass,
        String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // trackingRange, updateFrequency and sendsVelocityUpdates are ignored here, unlike Forge,
        // which uses them to track the entity for clients; only the name, class, id and mod are
        // kept.
        REGISTRATIONS.add(new EntityRegistration(registryName, entityClass, entityName, id, mod));
    }

    public static List<EntityRegistration> getRegistrations() {
        return Collections.unmodifiableList(REGISTRATIONS);
    }

    /**
     * A mod entity: its registry name, class, name and id within the mod.
     */
    public static class EntityRegistration {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final int modId;
        public final Object mod;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName,
            int modId, Object mod) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = modId;
            this.mod = mod;
        }
    }
}
