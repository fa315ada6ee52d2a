/*
 * Callback told which recipe and grid a crafting slot is taken from.
 */
package net.dorvomex.techplus.ui;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.IRecipe;

public interface ICraftInterceptor {
    void onCrafting(IRecipe recipe, InventoryCrafting craftingInventory);
}
