// Stand-in for mezz.jei.api.IModRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mezz.jei.api;

import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

/**
 * What a plugin tells JEI.
 */
public interface IModRegistry {
    /** The stack is shown as the place where recipes of those categories are made. */
    @Deprecated
    void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids);

    IRecipeTransferRegistry getRecipeTransferRegistry();

    /** Clicking that area of the screen shows the recipes of those categories. */
    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width,
        int height, String... recipeCategoryUids);
}
