// Stand-in for mezz.jei.ModRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * Keeps what the plugins register, one line each, for the start's summary.
 */
public class ModRegistry implements IModRegistry, IRecipeTransferRegistry {
    /**
     * Each registration is kept only as a line of text for the summary, unlike JEI, which keeps
     * the stacks, screen classes and slot ranges and uses them in its recipe views.
     */
    public final List<String> craftingItems = new ArrayList<String>();
    public final List<String> transferHandlers = new ArrayList<String>();
    public final List<String> clickAreas = new ArrayList<String>();

    @Override
    public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids) {
        craftingItems.add(craftingItem.func_77973_b().getRegistryName() + "@" + craftingItem.func_77960_j()
            + " for " + Arrays.toString(recipeCategoryUids));
    }

    @Override
    public IRecipeTransferRegistry getRecipeTransferRegistry() {
        return this;
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width,
        int height, String... recipeCategoryUids) {
        clickAreas.add(guiContainerClass.getSimpleName() + " at " + xPos + "," + yPos + " size " + width + "x" + height
            + " for " + Arrays.toString(recipeCategoryUids));
    }

    @Override
    public <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, String recipeCategoryUid,
        int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transferHandlers.add(containerClass.getSimpleName() + " for " + recipeCategoryUid + ": recipe slots "
            + recipeSlotStart + "+" + recipeSlotCount + ", inventory slots " + inventorySlotStart + "+"
            + inventorySlotCount);
    }
}
