// Stand-in for net.minecraft.entity.EntityLiving (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Equipment is kept in one map here, while the game keeps separate hand and armour lists and also
 * runs AI.
 */
public abstract class EntityLiving extends EntityLivingBase {
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        ItemStack stack = this.equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        this.equipment.put(slotIn, stack);
    }
}
