// Stand-in for net.minecraft.inventory.Container (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Slots over inventories, with 1.12.2's click, shift-click and merge rules. */
public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        this.field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }

    /** Remembers a copy of each slot's stack where it changed (nothing is sent here). */
    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            ItemStack current = this.field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(this.field_75153_a.get(i), current)) {
                this.field_75153_a.set(i, current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l());
            }
        }
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /**
     * A click on a slot: PICKUP with button 0 (whole stack) or 1 (half, or one item), the stack on
     * the mouse kept in the player's inventory; QUICK_MOVE repeats transferStackInSlot while the
     * slot still holds the same item. Slot -999 (outside) drops the mouse stack. Returns a copy of
     * what the slot held, or of the last stack moved.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack result = ItemStack.field_190927_a;
        // Any dragType is accepted here; 1.12.2 handles PICKUP and QUICK_MOVE only for buttons 0
        // and 1.
        if (clickTypeIn == ClickType.QUICK_MOVE) {
            if (slotId < 0) {
                return ItemStack.field_190927_a;
            }
            Slot slot = this.field_75151_b.get(slotId);
            if (slot == null || !slot.func_82869_a(player)) {
                return ItemStack.field_190927_a;
            }
            ItemStack moved = this.func_82846_b(player, slotId);
            while (!moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved)) {
                result = moved.func_77946_l();
                moved = this.func_82846_b(player, slotId);
            }
            return result;
        }
        // SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL do nothing here and give the empty stack;
        // 1.12.2 handles them as hotbar-key swaps, creative copies, dropping from a slot,
        // drag-spreading and double-click gathering.
        if (clickTypeIn != ClickType.PICKUP) {
            return ItemStack.field_190927_a;
        }
        ItemStack held = inventory.func_70445_o();
        if (slotId == -999) {
            if (!held.func_190926_b()) {
                // So any button other than 0 drops a single item here.
                player.func_71019_a(dragType == 0 ? held : held.func_77979_a(1), true);
                if (dragType == 0) {
                    inventory.func_70437_b(ItemStack.field_190927_a);
                }
            }
            return ItemStack.field_190927_a;
        }
        if (slotId < 0) {
            return ItemStack.field_190927_a;
        }
        Slot slot = this.field_75151_b.get(slotId);
        if (slot == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack inSlot = slot.func_75211_c();
        result = inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held)) {
                int count = Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held));
                slot.func_75215_d(held.func_77979_a(count));
            }
        } else if (slot.func_82869_a(player)) {
            if (held.func_190926_b()) {
                int count = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                inventory.func_70437_b(slot.func_75209_a(count));
                if (inSlot.func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                }
                slot.func_190901_a(player, inventory.func_70445_o());
            } else if (slot.func_75214_a(held)) {
                if (sameKind(inSlot, held)) {
                    // Capped only by the slot's limit; 1.12.2 also caps by the held stack's max
                    // stack size, so here a held stack of buckets (max 16) can fill a 64-limit
                    // slot past 16.
                    int count = Math.min(dragType == 0 ? held.func_190916_E() : 1,
                            slot.func_178170_b(held) - inSlot.func_190916_E());
                    if (count > 0) {
                        held.func_190918_g(count);
                        inSlot.func_190917_f(count);
                    }
                } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            } else if (held.func_77976_d() > 1 && sameKind(inSlot, held)
                    && inSlot.func_190916_E() + held.func_190916_E() <= held.func_77976_d()) {
                held.func_190917_f(inSlot.func_190916_E());
                ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
                if (inSlot.func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                }
                slot.func_190901_a(player, taken);
            }
        }
        slot.func_75218_e();
        return result;
    }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    public boolean func_94530_a(ItemStack stack, Slot slotIn) {
        return true;
    }

    /** Drops whatever the player still holds on the mouse. */
    public void func_75134_a(EntityPlayer playerIn) {
        InventoryPlayer inventory = playerIn.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            playerIn.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    public void func_75130_a(IInventory inventoryIn) {
        this.func_75142_b();
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /**
     * Moves the stack into the slots start..end-1 (backwards when reverseDirection): first onto
     * equal stacks up to the smaller of the stack's and the slot's limit, then into the first
     * empty slot that accepts it. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            int i = reverseDirection ? endIndex - 1 : startIndex;
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack inSlot = slot.func_75211_c();
                if (!inSlot.func_190926_b() && inSlot.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == inSlot.func_77960_j())
                        && ItemStack.func_77970_a(stack, inSlot)) {
                    int total = inSlot.func_190916_E() + stack.func_190916_E();
                    int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (total <= maxSize) {
                        stack.func_190920_e(0);
                        inSlot.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (inSlot.func_190916_E() < maxSize) {
                        stack.func_190918_g(maxSize - inSlot.func_190916_E());
                        inSlot.func_190920_e(maxSize);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            int i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = this.field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
