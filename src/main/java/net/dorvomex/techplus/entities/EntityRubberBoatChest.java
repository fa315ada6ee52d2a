/*
 * Gives the rubber boat a 27-slot chest that a player opens by interacting with the boat, stored
 * in a list that is saved to and loaded from entity NBT under "items". The slots accept any item,
 * and the inventory stays usable while the boat is alive and the player is within 8 blocks. The
 * boat carries no passengers. When it breaks, it drops the chest-boat item and then spills its
 * contents. Field, clear and open/close hooks are empty or return fixed values.
 */
package net.dorvomex.techplus.entities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.minecraft.NBTUtil;
import net.dorvomex.techplus.items.TechItems;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class EntityRubberBoatChest extends EntityRubberBoat implements IInventory {
    public static final String NBT_NAME = "rubberboatchest";
    
    /**
     * Holds 27 stacks, all empty at first; `func_70302_i_` returns the same count, so the two must
     * change together.
     */
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    
    public EntityRubberBoatChest(World worldIn) {
        super(worldIn);
    }
    
    public EntityRubberBoatChest(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    @Override
    @Nonnull
    public Item func_184455_j() {
        return TechItems.item_boat_rubber_chest;
    }
    
    /**
     * The boat item drops first; the stored stacks then spill at the boat's position, under the
     * same game rule.
     */
    @Override
    protected void dropBoat(boolean crashed) {
        super.dropBoat(crashed);
        if(field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
            InventoryHelper.func_180176_a(field_70170_p, this, this);
        }
    }
    
    @Override
    public boolean func_184230_a(@Nullable EntityPlayer player, @Nullable EnumHand hand){
        // Only the server opens the chest screen, and the call returns true on both sides even for
        // a null player.
        if(!field_70170_p.field_72995_K && player != null){
            player.func_71007_a(this);
        }
        return true;
    }
    
    @Override
    protected void func_70014_b(@Nonnull NBTTagCompound compound){
        super.func_70014_b(compound);
        // The base boat data is written first, and the slots are then added under the "items" key.
        // Reading uses the same order and key.
        NBTUtil.inventoryToTag(compound, items, "items");
    }
    
    @Override
    protected void func_70037_a(@Nonnull NBTTagCompound compound){
        super.func_70037_a(compound);
        NBTUtil.tagToInventory(compound, items, "items");
    }
    
    @Override
    protected boolean func_184219_q(@Nullable Entity passenger){
        // Refuses every passenger, so the boat is only a container.
        return false;
    }

    @Override
    public int func_70302_i_() {
        return 27;
    }

    @Override
    @Nonnull
    public ItemStack func_70301_a(int index) {
        // The index must be between 0 and 26; the list's own bounds apply to anything outside
        // that.
        return items.get(index);
    }
    
    @Nonnull
    public ItemStack func_70298_a(int index, int count){
        // Splits up to `count` items off the slot and returns them, leaving the rest in place.
        return ItemStackHelper.func_188382_a(items, index, count);
    }
    
    @Override
    @Nonnull
    public ItemStack func_70304_b(int index){
        // Empties the slot and hands back the stack it held; an empty slot just gives the empty
        // stack.
        if(!items.get(index).func_190926_b()){
            ItemStack stack = items.get(index);
            items.set(index, ItemStack.field_190927_a);
            return stack;
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_70299_a(int index, @Nonnull ItemStack stack) {
        items.set(index, stack);
        // Trimming happens after storing, on the same stack object, so the slot ends up holding at
        // most 64. For example, a stack of 80 is cut to 64.
        if(stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }
    }

    @Override
    public void func_70296_d() {}

    @Override
    public boolean func_70300_a(@Nonnull EntityPlayer player) {
        // A squared distance of 64 means the player must be within 8 blocks of the boat.
        return !field_70128_L && player.func_70068_e(this) <= 64.0D;
    }

    @Override
    public void func_174889_b(@Nonnull EntityPlayer player) {}

    @Override
    public void func_174886_c(@Nullable EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, @Nonnull ItemStack stack) {
        // Any item may go into any slot.
        return true;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {}

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {}

    @Override
    public boolean func_191420_l() {
        // Reports empty only when all 27 slots are empty.
        for(ItemStack stack : items) {
            if(!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    @Nonnull
    public ITextComponent func_145748_c_() {
        // A custom name is shown as it is. Otherwise the entity name is used as a translation key
        // with colons turned into dots, so "a:b" becomes "a.b".
        return this.func_145818_k_()?
                new TextComponentString(this.func_70005_c_()):
                new TextComponentTranslation(this.func_70005_c_().replace(":", "."));
    }
}
