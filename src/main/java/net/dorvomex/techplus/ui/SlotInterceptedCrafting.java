/*
 * Crafting output slot that reports the recipe matching its grid to an ICraftInterceptor each time
 * an item is taken. It then lets the standard crafting slot handle the take.
 */
package net.dorvomex.techplus.ui;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A SlotCrafting special extension which calls ICraftInterceptors when a slot is crafted from.
 */
public class SlotInterceptedCrafting extends SlotCrafting {
    /**
     * Its own reference to the crafting grid, used to look up the recipe.
     */
    protected final InventoryCrafting field_75239_a;
    protected final ICraftInterceptor interceptor;

    public SlotInterceptedCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory output, ICraftInterceptor monitor, int slotIndex, int xPosition, int yPosition) {
        super(player, craftingInventory, output, slotIndex, xPosition, yPosition);
        this.field_75239_a = craftingInventory;
        this.interceptor = monitor;
    }

    @Override
    @Nonnull
    public ItemStack func_190901_a(EntityPlayer playerIn, @Nonnull ItemStack stack) {
        // The recipe is looked up before super runs, while the grid still holds the inputs. It is
        // null when nothing matches and is passed on as is.
        IRecipe recipe = findRecipe(this.field_75239_a, playerIn.func_130014_f_());
        this.interceptor.onCrafting(recipe, this.field_75239_a);
        return super.func_190901_a(playerIn, stack);
    }

    /**
     * Linear scan of the registered recipes; the first one matching the grid wins, and null is
     * returned when none do.
     */
    public static IRecipe findRecipe(InventoryCrafting crafting, World world) {
        for (IRecipe recipe : CraftingManager.field_193380_a) {
            if (recipe.func_77569_a(crafting, world)) {
                return recipe;
            }
        }
        return null;
    }
}
