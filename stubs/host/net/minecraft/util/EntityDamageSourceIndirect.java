// Stand-in for net.minecraft.util.EntityDamageSourceIndirect (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

/** Damage dealt by one entity (a projectile) on behalf of another (its shooter). */
public class EntityDamageSourceIndirect extends EntityDamageSource {
    @Nullable
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageTypeIn, Entity source, @Nullable Entity indirectEntityIn) {
        super(damageTypeIn, source);
        this.indirectEntity = indirectEntityIn;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
