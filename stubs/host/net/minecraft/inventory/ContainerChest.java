// Stand-in for net.minecraft.inventory.ContainerChest (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Rows of nine chest slots, then the player's 27 inventory slots and 9 hotbar slots. */
public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;
    private final int numRows;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        this.lowerChestInventory = chestInventory;
        this.numRows = chestInventory.func_70302_i_() / 9;
        chestInventory.func_174889_b(player);
        int offset = (this.numRows - 4) * 18;
        for (int row = 0; row < this.numRows; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.func_75146_a(new Slot(chestInventory, column + row * 9, 8 + column * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 103 + row * 18 + offset));
            }
        }
        for (int column = 0; column < 9; ++column) {
            this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 161 + offset));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.lowerChestInventory.func_70300_a(playerIn);
    }

    /** Chest slots move to the player's inventory from the end, the player's into the chest. */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack before = stack.func_77946_l();
        int chestSlots = this.numRows * 9;
        boolean moved = index < chestSlots
                ? this.func_75135_a(stack, chestSlots, this.field_75151_b.size(), true)
                : this.func_75135_a(stack, 0, chestSlots, false);
        if (!moved) {
            return ItemStack.field_190927_a;
        }
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return before;
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        this.lowerChestInventory.func_174886_c(playerIn);
    }
}
