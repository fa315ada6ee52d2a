// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Saving and loading of inventories, optional positions and string-to-long maps, each under a
 * key of a compound.
 */
public final class NBTUtil {
    private NBTUtil() {
    }

    /**
     * Writes the non-empty stacks into a compound under the key, each under its slot number.
     */
    public static void inventoryToTag(NBTTagCompound compound, List<ItemStack> inventory, String key) {
        NBTTagCompound slots = new NBTTagCompound();
        for (int i = 0; i < inventory.size(); i++) {
            if (!inventory.get(i).func_190926_b()) {
                slots.func_74782_a(Integer.toString(i), inventory.get(i).func_77955_b(new NBTTagCompound()));
            }
        }
        compound.func_74782_a(key, slots);
    }

    /**
     * Fills the inventory from what inventoryToTag wrote under the key; slots saved empty (or not
     * at all) become empty.
     */
    public static void tagToInventory(NBTTagCompound compound, List<ItemStack> inventory, String key) {
        NBTTagCompound slots = compound.func_74775_l(key);
        for (int i = 0; i < inventory.size(); i++) {
            String slot = Integer.toString(i);
            inventory.set(i, slots.func_74764_b(slot) ? new ItemStack(slots.func_74775_l(slot)) : ItemStack.field_190927_a);
        }
    }

    /**
     * Writes the position under the key, or nothing for null.
     */
    public static void nullablePosToNBT(NBTTagCompound compound, String key, @Nullable BlockPos pos) {
        if (pos != null) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("x", pos.func_177958_n());
            tag.func_74768_a("y", pos.func_177956_o());
            tag.func_74768_a("z", pos.func_177952_p());
            compound.func_74782_a(key, tag);
        }
    }

    /**
     * The position under the key, or null when there is none.
     */
    @Nullable
    public static BlockPos nullablePosFromNBT(NBTTagCompound compound, String key) {
        if (!compound.func_74764_b(key)) {
            return null;
        }
        NBTTagCompound tag = compound.func_74775_l(key);
        return new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public static void mapLongToNBT(NBTTagCompound compound, String key, Map<String, Long> map) {
        NBTTagCompound tag = new NBTTagCompound();
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            tag.func_74772_a(entry.getKey(), entry.getValue());
        }
        compound.func_74782_a(key, tag);
    }

    /**
     * A new, modifiable map of what mapLongToNBT wrote under the key; empty when there is none.
     */
    public static Map<String, Long> mapLongFromNBT(NBTTagCompound compound, String key) {
        NBTTagCompound tag = compound.func_74775_l(key);
        Map<String, Long> map = new HashMap<>();
        for (String name : tag.func_150296_c()) {
            map.put(name, tag.func_74763_f(name));
        }
        return map;
    }
}
