/*
 * Remembers a 3 by 3 crafting pattern, the recipe it matched and that recipe's output. onCrafting
 * captures all three when a craft is intercepted. writeToNBT and loadFromNBT store only the nine
 * slots, so after loading, recoverRecipe must be called with a world to find the recipe and output
 * again.
 */
package net.dorvomex.techplus.logic;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.BackedInventoryCrafting;
import net.dorvomex.core.minecraft.NBTUtil;
import net.dorvomex.techplus.ui.ICraftInterceptor;
import net.dorvomex.techplus.ui.SlotInterceptedCrafting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class StoredRecipe implements ICraftInterceptor {
  /**
   * Nine slots in row-major 3 by 3 order, holding empty stacks rather than null.
   */
  private final NonNullList<ItemStack> slots = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
  private ItemStack designatedOutput;
  private IRecipe attachedRecipe;

  public boolean isRecipe(IRecipe recipe) {
    return this.attachedRecipe == recipe;
  }

  @Override
  public void onCrafting(IRecipe recipe, InventoryCrafting source) {
    this.attachedRecipe = recipe;
    // All nine slots are cleared first, so a grid smaller than 3 by 3 leaves the unused slots
    // empty.
    for (int i = 0; i < 9; i++) {
      this.slots.set(i, ItemStack.field_190927_a);
    }
    for (int x = 0; x < source.func_174922_i(); x++) {
      for (int y = 0; y < source.func_174923_h(); y++) {
        // The slot index is 3 * x + y, with x bounded by func_174922_i and y by func_174923_h.
        // Example: x = 1, y = 2 lands in slot 5.
        this.slots.set(3 * x + y, source.func_70463_b(y, x).func_77946_l());
      }
    }
    this.designatedOutput = recipe.func_77572_b(source);
  }

  public void loadFromNBT(NBTTagCompound compound, String name) {
    NBTUtil.tagToInventory(compound, this.slots, name);
    for (int i = 0; i < 9; i++) {
      // Each non-empty loaded stack is cut to a count of one.
      if (this.slots.get(i).func_190916_E() > 0) {
        this.slots.get(i).func_190920_e(1);
      }
    }
  }

  public void writeToNBT(NBTTagCompound compound, String name) {
    NBTUtil.inventoryToTag(compound, this.slots, name);
  }

  /**
   * Builds a 3 by 3 crafting grid over the stored slots, with a container whose func_75145_c
   * returns false for every player, and looks the recipe up through
   * SlotInterceptedCrafting.findRecipe.
   */
  public void recoverRecipe(World world) {
    BackedInventoryCrafting fakeTable = new BackedInventoryCrafting(new Container() {
      @Override
      public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {
        return false;
      }
    }, this.slots, 3, 3);

    this.attachedRecipe = SlotInterceptedCrafting.findRecipe(fakeTable, world);
    // When no recipe matches, the pattern is wiped, but designatedOutput keeps whatever it held
    // before.
    if (this.attachedRecipe == null) {
      for (int i = 0; i < this.slots.size(); i++) {
        this.slots.set(i, ItemStack.field_190927_a);
      }
    } else {
      this.designatedOutput = this.attachedRecipe.func_77572_b(fakeTable);
    }
  }

  /**
   * Null until onCrafting or a successful recoverRecipe sets it.
   */
  public ItemStack getPreview() {
    return this.designatedOutput;
  }

  public @Nonnull ItemStack getRecipeItem(int index) {
    return this.slots.get(index);
  }
}
