// Stand-in for net.minecraft.inventory.InventoryCrafting (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/** A crafting grid, row by row, that tells its container when a slot changes. */
public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandlerIn;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    @Override
    public int func_70302_i_() {
        return this.stackList.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : this.stackList) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= this.func_70302_i_() ? ItemStack.field_190927_a : this.stackList.get(index);
    }

    /** The stack in column row (x) and row column (y), as 1.12.2 names them. */
    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < this.inventoryWidth && column >= 0 && column < this.inventoryHeight
                ? this.func_70301_a(row + column * this.inventoryWidth) : ItemStack.field_190927_a;
    }

    @Override
    public String func_70005_c_() {
        return "container.crafting";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(this.func_70005_c_());
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.stackList, index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(this.stackList, index, count);
        if (!stack.func_190926_b()) {
            this.eventHandler.func_75130_a(this);
        }
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.stackList.set(index, stack);
        this.eventHandler.func_75130_a(this);
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < this.stackList.size(); ++i) {
            this.stackList.set(i, ItemStack.field_190927_a);
        }
    }

    public int func_174923_h() {
        return this.inventoryHeight;
    }

    public int func_174922_i() {
        return this.inventoryWidth;
    }
}
