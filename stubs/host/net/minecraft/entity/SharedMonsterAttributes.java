// Stand-in for net.minecraft.entity.SharedMonsterAttributes (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /** Attributes are known here only by name. */
    public static final IAttribute field_111264_e = () -> "generic.attackDamage";
    public static final IAttribute field_188790_f = () -> "generic.attackSpeed";
}
