// Stand-in for net.minecraft.util.EntityDamageSource (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    @Nullable
    protected Entity field_76386_o;

    public EntityDamageSource(String damageTypeIn, @Nullable Entity damageSourceEntityIn) {
        super(damageTypeIn);
        this.field_76386_o = damageSourceEntityIn;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return field_76386_o;
    }

    @Nullable
    @Override
    public Entity func_76364_f() {
        return field_76386_o;
    }
}
