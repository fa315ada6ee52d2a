/*
 * Output slot that crafts a stored recipe straight from items held in a set of source inventories,
 * without filling a grid. Each contents check assigns every recipe cell to a matching source slot.
 * It then builds a temporary 3x3 matrix over those stacks and stores the resulting item in the
 * slot's own result inventory. Taking the item pulls the assigned stacks out of their sources,
 * runs the crafting hooks and remainders, and returns whatever is left to the sources. The
 * cell-to-source arrays are shared state, so taking relies on the assignment left by the latest
 * contents check.
 */
package net.dorvomex.techplus.ui;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.BackedInventoryCrafting;
import net.dorvomex.techplus.logic.StoredRecipe;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class SlotHistory extends Slot {
    private final StoredRecipe recipe;
    /**
     * Per grid cell, the inventory (here) and slot index (next field) that supply it; null means
     * the cell needs nothing or was not assigned.
     */
    private final IInventory[] sourceInventories = new IInventory[9];
    private final int[] sourceslots = new int[9];
    private final IInventory[] leechables;
    /**
     * Same object as the slot's own inventory, cast so its single output stack can be set.
     */
    private final InventoryCraftResult destination;
    private final Container container;
    private final EntityPlayer player;

    // Items taken since the last onCrafting callback on the crafted stack
    private int amountCrafted;

    /**
     * Each slot owns a fresh result inventory; the trailing inventories are the sources searched
     * for ingredients.
     */
    public SlotHistory(StoredRecipe recipe, int xPosition, int yPosition, Container container, EntityPlayer player, IInventory... sourceInventory) {
        super(new InventoryCraftResult(), 0, xPosition, yPosition);
        this.recipe = recipe;
        this.leechables = sourceInventory;
        this.container = container;
        this.player = player;
        this.destination = (InventoryCraftResult) field_75224_c;
    }

    @Override
    @Nonnull
    public ItemStack func_75211_c() {
        return this.func_75216_d() ? this.destination.func_70301_a(0) : ItemStack.field_190927_a;
    }

    @Override
    public boolean func_75216_d() {
        // Clears the last result first, so any early return leaves the slot showing nothing.
        this.destination.func_70299_a(0, ItemStack.field_190927_a);
        if (this.recipe.getPreview() == null) {
            return false;                
        }
        // Counts how many units of each source stack earlier cells have already claimed, keyed by
        // the stacks found in the sources.
        Map<ItemStack, Integer> dequeued = new HashMap<>();
        for (int i = 0; i < 9; i++) {
            sourceInventories[i] = null;
            ItemStack recipeComponent = this.recipe.getRecipeItem(i);
            // A single non-empty cell without a source fails the whole recipe.
            if (!recipeComponent.func_190926_b() && !this.findValidSource(recipeComponent, dequeued, i)) {
                return false;
            }
        }
        NonNullList<ItemStack> backing = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
        for (int i = 0; i < 9; i++) {
            if (sourceInventories[i] != null) {
                backing.set(i, sourceInventories[i].func_70301_a(sourceslots[i]));
            }
        }
        InventoryCrafting craftMatrix = new BackedInventoryCrafting(this.container, backing, 3, 3);
        // This matrix only serves to look up the output; nothing is removed from the sources here.
        ItemStack output = CraftingManager.func_82787_a(craftMatrix,  player.func_130014_f_());
        this.destination.func_70299_a(0, output);
        return !output.func_190926_b();
    }

    /**
     * Requires a non-empty resource that func_185136_b judges equal to the query, with the same
     * func_77951_h result on both.
     */
    private boolean isInput(@Nonnull ItemStack query, @Nonnull ItemStack resource) {
        return !resource.func_190926_b()
                && resource.func_185136_b(query)
                && resource.func_77951_h() == query.func_77951_h();
    }

    /**
     * Scans sources in order and takes the first matching stack that still has an unclaimed unit.
     * Example: two cells need the same item and the sources hold one stack of 1. The first cell
     * claims it (1 > 0, so the claim becomes 1). The second cell sees 1 > 1 as false and keeps
     * looking, so the recipe fails unless another stack matches.
     */
    private boolean findValidSource(ItemStack query, Map<ItemStack, Integer> claims, int slot) {
        for (IInventory source : this.leechables) {
            for (int n = 0; n < source.func_70302_i_(); n++) {
                ItemStack resource = source.func_70301_a(n);
                if (isInput(query, resource)) {
                    int mincount = claims.containsKey(resource) ? claims.get(resource) : 0;
                    if (resource.func_190916_E() > mincount) {
                        sourceInventories[slot] = source;
                        sourceslots[slot] = n;
                        claims.put(resource, ++mincount);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) {
        // Nothing can be placed into this slot by hand.
        return false;
    }

    @Override
    @Nonnull
    public ItemStack func_75209_a(int amount) {
        // Recomputes the output first, so the count added to amountCrafted is capped by what is
        // craftable right now.
        if (this.func_75216_d()) {
            this.amountCrafted += Math.min(amount, this.func_75211_c().func_190916_E());
        }
        return super.func_75209_a(amount);
    }

    @Override
    @Nonnull
    public ItemStack func_190901_a(EntityPlayer playerIn, @Nonnull ItemStack stack) {
        // Builds the real crafting matrix by removing each assigned stack from its source slot.
        NonNullList<ItemStack> backing = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
        InventoryCrafting craftMatrix = new BackedInventoryCrafting(this.container, backing, 3, 3);
        for (int i = 0; i < 9; i++) {
            if (this.sourceInventories[i] != null) {
            	backing.set(i, this.sourceInventories[i].func_70304_b(this.sourceslots[i]));
                // This is the case where one ItemStack is shared between two or more slots. Recipes with additional
                // NBT input constraints might not work out here.
                if (backing.get(i).func_190926_b()) {
                    // Example: cells 0 and 2 share one source stack of 5. Cell 0 removed all 5 and
                    // cell 2 got nothing. The 5 are gathered into temp and split 5 / 2 = 2 to each
                    // cell, leaving 1 in temp. That 1 goes back onto cell 0, giving 3 and 2.
                    List<Integer> sharegroup = new LinkedList<>();
                    for (int j = 0; j < i; j++) {
                        if (this.sourceInventories[j] == this.sourceInventories[i] && this.sourceslots[j] == this.sourceslots[i]) {
                            sharegroup.add(j);
                        }
                    }
                    ItemStack temp = null;
                    for (int slot : sharegroup) {
                        if (temp == null) {
                            temp = backing.get(slot);
                        } else {
                            // Shrinking by a negative amount grows temp, merging the other cells'
                            // stacks into it.
                            temp.func_190918_g(-(backing.get(slot).func_190916_E()));
                        }
                        backing.set(slot, ItemStack.field_190927_a);
                    }
                    sharegroup.add(i);
                    int split = temp.func_190916_E() / sharegroup.size();
                    for (int slot : sharegroup) {
                        backing.set(slot, temp.func_77979_a(split));
                    }
                    backing.get(sharegroup.get(0)).func_190918_g(-temp.func_190916_E());
                }
            }
        }
        // Fires the player crafting event and the stack's crafting hook with the pending count
        // while the matrix still holds the inputs.
        FMLCommonHandler.instance().firePlayerCraftingEvent(playerIn, stack, craftMatrix);
        this.func_75208_c(stack);
        // The crafting player is set only around the remaining-items lookup and cleared right
        // after it.
        ForgeHooks.setCraftingPlayer(playerIn);
        NonNullList<ItemStack> craftedRemains = CraftingManager.func_180303_b(craftMatrix, playerIn.field_70170_p);
        ForgeHooks.setCraftingPlayer(null);

        // Each non-empty cell loses one unit. A remainder fills an emptied cell or merges into a
        // matching stack. Otherwise it goes to the player's inventory, and is dropped if it does
        // not fit.
        for (int i = 0; i < craftedRemains.size(); ++i) {
            ItemStack input = craftMatrix.func_70301_a(i);
            ItemStack remainder = craftedRemains.get(i);
            if (!input.func_190926_b()) {
                craftMatrix.func_70298_a(i, 1);
                input = craftMatrix.func_70301_a(i);
            }
            if (!remainder.func_190926_b()) {
                if (input.func_190926_b()) {
                    craftMatrix.func_70299_a(i, remainder);
                } else if (ItemStack.func_179545_c(input, remainder) && ItemStack.func_77970_a(input, remainder)) {
                    remainder.func_190917_f(input.func_190916_E());
                    craftMatrix.func_70299_a(i, remainder);
                } else if (!player.field_71071_by.func_70441_a(remainder)) {
                    player.func_71019_a(remainder, false);
                }
            }
        }
        // Returns what is left in backing to the source slots: placed into an empty slot, merged
        // into an equal stack, or else dropped at the player. In the 5-stack example both cells
        // lose one, so 2 is placed back and 1 merged in, leaving 3.
        for (int i = 0; i < 9; i++) {
            ItemStack backedItem = backing.get(i);
            if (!backedItem.func_190926_b()) {
                ItemStack existing = sourceInventories[i].func_70301_a(sourceslots[i]);
                if (existing.func_190926_b()) {
                    sourceInventories[i].func_70299_a(sourceslots[i], backedItem);
                }
                else if (existing.func_77969_a(backedItem)) {
                    existing.func_190917_f(backedItem.func_190916_E());
                } else {
                    // Give back the recipe item
                    playerIn.func_71019_a(backedItem, false);
                }
            }
        }
        // Tells the container the result inventory changed.
        this.container.func_75130_a(this.destination);
        return stack;
    }

    /**
     * Adds a count to the pending total and fires the crafting hook at once.
     */
    protected void func_75210_a(ItemStack stack, int amount) {
        this.amountCrafted += amount;
        this.func_75208_c(stack);
    }

    /**
     * Passes the pending count to the stack's crafting hook, skipping it when zero or less, then
     * resets the count.
     */
    protected void func_75208_c(ItemStack stack) {
        if (this.amountCrafted > 0) {
            stack.func_77980_a(this.player.field_70170_p, this.player, this.amountCrafted);
        }

        this.amountCrafted = 0;
    }
}
