// Stand-in for net.minecraft.inventory.SlotCrafting (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The result slot of a crafting grid: taking from it uses up one of each input. */
public class SlotCrafting extends Slot {
    private final InventoryCrafting craftMatrix;
    private final EntityPlayer player;
    private int amountCrafted;

    public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.player = player;
        this.craftMatrix = craftingInventory;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        if (this.func_75216_d()) {
            this.amountCrafted += Math.min(amount, this.func_75211_c().func_190916_E());
        }
        return super.func_75209_a(amount);
    }

    @Override
    protected void func_75210_a(ItemStack stack, int amount) {
        this.amountCrafted += amount;
        this.func_75208_c(stack);
    }

    /**
     * Minecraft's onCrafting also unlocks the recipe held by the result inventory for the player
     * and then clears it; this stub only fires the crafted hook and Forge's crafting event.
     */
    @Override
    protected void func_75208_c(ItemStack stack) {
        if (this.amountCrafted > 0) {
            stack.func_77980_a(this.player.field_70170_p, this.player, this.amountCrafted);
            FMLCommonHandler.instance().firePlayerCraftingEvent(this.player, stack, this.craftMatrix);
        }
        this.amountCrafted = 0;
    }

    /**
     * Takes one item from each grid cell; a remainder merges into its cell when they stack, else
     * goes to the player's inventory or is dropped.
     */
    @Override
    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        this.func_75208_c(stack);
        ForgeHooks.setCraftingPlayer(thePlayer);
        NonNullList<ItemStack> remainders = CraftingManager.func_180303_b(this.craftMatrix, thePlayer.field_70170_p);
        ForgeHooks.setCraftingPlayer(null);
        for (int i = 0; i < remainders.size(); ++i) {
            ItemStack inGrid = this.craftMatrix.func_70301_a(i);
            ItemStack remainder = remainders.get(i);
            if (!inGrid.func_190926_b()) {
                this.craftMatrix.func_70298_a(i, 1);
                inGrid = this.craftMatrix.func_70301_a(i);
            }
            if (!remainder.func_190926_b()) {
                if (inGrid.func_190926_b()) {
                    this.craftMatrix.func_70299_a(i, remainder);
                } else if (ItemStack.func_179545_c(inGrid, remainder) && ItemStack.func_77970_a(inGrid, remainder)) {
                    remainder.func_190917_f(inGrid.func_190916_E());
                    this.craftMatrix.func_70299_a(i, remainder);
                } else if (!this.player.field_71071_by.func_70441_a(remainder)) {
                    this.player.func_71019_a(remainder, false);
                }
            }
        }
        return stack;
    }
}
