// Stand-in for net.minecraft.inventory.InventoryHelper (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Spills stacks into the world; each stack becomes one item entity and is left empty. */
public class InventoryHelper {
    public static void func_180175_a(World worldIn, BlockPos pos, IInventory inventory) {
        dropInventoryItems(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory);
    }

    public static void func_180176_a(World worldIn, Entity entityAt, IInventory inventory) {
        dropInventoryItems(worldIn, entityAt.field_70165_t, entityAt.field_70163_u, entityAt.field_70161_v, inventory);
    }

    private static void dropInventoryItems(World worldIn, double x, double y, double z, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                func_180173_a(worldIn, x, y, z, stack);
            }
        }
    }

    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        // One motionless entity at +0.5 offsets; 1.12.2 splits the stack into random 10 to 30 item
        // pieces, randomly placed and thrown.
        EntityItem item = new EntityItem(worldIn, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77979_a(stack.func_190916_E()));
        worldIn.func_72838_d(item);
    }
}
