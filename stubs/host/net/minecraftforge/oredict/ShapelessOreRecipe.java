// Stand-in for net.minecraftforge.oredict.ShapelessOreRecipe (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A shapeless recipe: each ingredient once, in any cells, nothing else in the grid. */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected NonNullList<Ingredient> input = NonNullList.func_191196_a();
    /**
     * The group is stored but never read here: this stub has no getGroup override, unlike Forge's
     * class, which returns the group's string (or an empty string when it is null).
     */
    protected ResourceLocation group;

    public ShapelessOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        this.group = group;
        this.output = result.func_77946_l();
        for (Object ingredient : recipe) {
            this.input.add(ShapedOreRecipe.toIngredient(ingredient));
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            if (!inv.func_70301_a(i).func_190926_b()) {
                stacks.add(inv.func_70301_a(i));
            }
        }
        return stacks.size() == this.input.size() && this.matchFrom(stacks, 0, new boolean[this.input.size()]);
    }

    /** Gives each stack from index on an ingredient not used yet, trying every choice. */
    private boolean matchFrom(List<ItemStack> stacks, int index, boolean[] used) {
        if (index == stacks.size()) {
            return true;
        }
        for (int i = 0; i < this.input.size(); ++i) {
            if (!used[i] && this.input.get(i).apply(stacks.get(index))) {
                used[i] = true;
                if (this.matchFrom(stacks, index + 1, used)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return this.output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= this.input.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return this.output;
    }
}
