// Stand-in for net.minecraft.util.DamageSource (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    /** A hit by a player. */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** The entity that caused the damage (the shooter of an arrow), or null. */
    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    /** The entity that dealt the hit (the arrow itself), or null. */
    @Nullable
    public Entity func_76364_f() {
        return null;
    }
}
