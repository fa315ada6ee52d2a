// Stand-in for net.minecraft.inventory.InventoryCraftResult (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** The one-slot result of a crafting grid; taking from it takes the whole stack. */
public class InventoryCraftResult implements IInventory {
    private ItemStack stackResult = ItemStack.field_190927_a;

    @Override
    public int func_70302_i_() {
        return 1;
    }

    @Override
    public boolean func_191420_l() {
        return this.stackResult.func_190926_b();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.stackResult;
    }

    @Override
    public String func_70005_c_() {
        return "Result";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Plain text here; 1.12.2 gives a translation component of the same name, because the name
        // is not custom.
        return new TextComponentString(this.func_70005_c_());
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return this.func_70304_b(index);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = this.stackResult;
        this.stackResult = ItemStack.field_190927_a;
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.stackResult = stack;
    }

    @Override
    public void func_174888_l() {
        this.stackResult = ItemStack.field_190927_a;
    }
}
