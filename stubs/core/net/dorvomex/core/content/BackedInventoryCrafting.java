// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * A crafting grid whose slots are the given list, so that what is put in the grid lands in the
 * list and the reverse. Changes made through the grid are reported to the container.
 */
public class BackedInventoryCrafting extends InventoryCrafting {
    private final NonNullList<ItemStack> backing;
    private final Container container;

    public BackedInventoryCrafting(Container container, NonNullList<ItemStack> backing, int width, int height) {
        super(container, width, height);
        this.container = container;
        this.backing = backing;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : backing) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < backing.size() ? backing.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(backing, index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack taken = ItemStackHelper.func_188382_a(backing, index, count);
        if (!taken.func_190926_b()) {
            container.func_75130_a(this);
        }
        return taken;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        backing.set(index, stack);
        container.func_75130_a(this);
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < backing.size(); i++) {
            backing.set(i, ItemStack.field_190927_a);
        }
    }
}
