// Stand-in for net.minecraft.entity.player.InventoryPlayer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Slots 0-8 hotbar and 9-35 the rest of the main inventory, 36-39 armour, 40 off hand; plus the
 * stack carried on the mouse while a container is open.
 */
public class InventoryPlayer implements IInventory {
    /**
     * Same slot layout and merge order as the game's player inventory, but without the game's
     * change marking, pickup animation or saving to NBT.
     */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    public ItemStack func_70445_o() {
        return this.itemStack;
    }

    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds as much of the stack as fits, shrinking it: onto equal stacks (held item, off hand,
     * then the main inventory in order), then into empty main slots; a damaged item goes whole into
     * the first empty slot. In creative mode the rest vanishes. True when anything was added.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        if (stack.func_77951_h()) {
            int slot = this.func_70447_i();
            if (slot >= 0) {
                this.field_70462_a.set(slot, stack.func_77979_a(stack.func_190916_E()));
                return true;
            }
        } else {
            int original = stack.func_190916_E();
            int before;
            do {
                before = stack.func_190916_E();
                this.storePartialItemStack(stack);
            } while (!stack.func_190926_b() && stack.func_190916_E() < before);
            // The game compares with the count before the last pass, so a stack only partly stored
            // returns false there, and in creative mode the rest is cleared; here any stored part
            // returns true and the rest is kept.
            if (stack.func_190916_E() < original) {
                return true;
            }
        }
        if (this.field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return false;
    }

    /** Moves part of the stack into one slot: one holding the same item, else an empty one. */
    private void storePartialItemStack(ItemStack stack) {
        int slot = this.storeItemStack(stack);
        if (slot < 0) {
            slot = this.func_70447_i();
        }
        if (slot < 0) {
            return;
        }
        ItemStack inSlot = this.func_70301_a(slot);
        if (inSlot.func_190926_b()) {
            inSlot = stack.func_77946_l();
            inSlot.func_190920_e(0);
            this.func_70299_a(slot, inSlot);
        }
        int room = Math.min(stack.func_77976_d(), this.func_70297_j_()) - inSlot.func_190916_E();
        int moved = Math.min(stack.func_190916_E(), room);
        inSlot.func_190917_f(moved);
        stack.func_190918_g(moved);
    }

    private int storeItemStack(ItemStack stack) {
        if (this.canMergeStacks(this.func_70448_g(), stack)) {
            return this.field_70461_c;
        }
        if (this.canMergeStacks(this.func_70301_a(40), stack)) {
            return 40;
        }
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.canMergeStacks(this.field_70462_a.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    private boolean canMergeStacks(ItemStack inSlot, ItemStack stack) {
        return !inSlot.func_190926_b() && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack)
                && inSlot.func_77985_e() && inSlot.func_190916_E() < inSlot.func_77976_d()
                && inSlot.func_190916_E() < this.func_70297_j_();
    }

    /** The list (main, armour or off hand) that holds the slot of this index. */
    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) {
                return list;
            }
            index -= list.size();
        }
        return null;
    }

    /** The slot's index within its list. */
    private int indexIn(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) {
                return index;
            }
            index -= list.size();
        }
        return -1;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(this.indexIn(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        NonNullList<ItemStack> list = this.listFor(index);
        return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188382_a(list, this.indexIn(index), count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        return list == null ? ItemStack.field_190927_a : list.set(this.indexIn(index), ItemStack.field_190927_a);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list != null) {
            list.set(this.indexIn(index), stack);
        }
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                list.set(i, ItemStack.field_190927_a);
            }
        }
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(this.func_70005_c_());
    }
}
