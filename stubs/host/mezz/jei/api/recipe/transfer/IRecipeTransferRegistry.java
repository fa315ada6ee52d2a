// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mezz.jei.api.recipe.transfer;

import net.minecraft.inventory.Container;

public interface IRecipeTransferRegistry {
    /**
     * Lets JEI fill a container's recipe slots with a recipe, taking the items from its inventory
     * slots.
     */
    <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, String recipeCategoryUid,
        int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
