/*
 * Registers the workbench with JEI as a station for the vanilla crafting category. It also lets
 * JEI move recipe ingredients into the workbench container, and adds a 16 by 16 click area at the
 * GUI's arrow that opens that category.
 */
package net.dorvomex.techplus.integrations;

import mezz.jei.api.BlankModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.ui.ContainerWorkbench;
import net.dorvomex.techplus.ui.GUIWorkbench;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEIIntegration extends BlankModPlugin {

	@Override
	public void register(IModRegistry registry) {
		registry.addRecipeCategoryCraftingItem(new ItemStack(TechBlocks.workbench), "minecraft.crafting");

		IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();

		// Recipe grid slots are container indices 1 to 9; inventory slots are 10 to 57 (start 10,
		// count 48).
		recipeTransferRegistry.addRecipeTransferHandler(ContainerWorkbench.class, "minecraft.crafting", 1, 9, 10, 48);

		registry.addRecipeClickArea(GUIWorkbench.class, ContainerWorkbench.ARROW_LEFT, ContainerWorkbench.ARROW_TOP, 16, 16, "minecraft.crafting");
	}
}
