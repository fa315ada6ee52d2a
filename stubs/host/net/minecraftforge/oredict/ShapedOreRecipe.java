// Stand-in for net.minecraftforge.oredict.ShapedOreRecipe (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A shaped recipe: rows of symbols (space = empty cell), then symbol and ingredient pairs. It
 * matches anywhere in the grid, and mirrored left to right too.
 */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected NonNullList<Ingredient> input;
    protected int width;
    protected int height;
    protected ResourceLocation group;

    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        this.group = group;
        this.output = result.func_77946_l();
        int i = 0;
        List<String> rows = new ArrayList<>();
        // Rows must come first as separate Strings; Forge also takes a leading Boolean for
        // mirroring or a String array of rows, neither of which counts as rows here.
        while (i < recipe.length && recipe[i] instanceof String) {
            rows.add((String) recipe[i++]);
        }
        Map<Character, Ingredient> keys = new HashMap<>();
        keys.put(' ', Ingredient.field_193370_a);
        for (; i + 1 < recipe.length; i += 2) {
            // A symbol in the rows with no pair leaves null in its cell here, whereas Forge throws
            // while building a recipe with an undefined symbol.
            keys.put((Character) recipe[i], toIngredient(recipe[i + 1]));
        }
        this.width = rows.get(0).length();
        this.height = rows.size();
        this.input = NonNullList.func_191197_a(this.width * this.height, Ingredient.field_193370_a);
        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                this.input.set(x + y * this.width, keys.get(rows.get(y).charAt(x)));
            }
        }
    }

    /** An Item or Block matches any metadata, an ItemStack its own, a String its ore name's stacks. */
    static Ingredient toIngredient(Object ingredient) {
        if (ingredient instanceof Ingredient) {
            return (Ingredient) ingredient;
        } else if (ingredient instanceof ItemStack) {
            return Ingredient.func_193369_a(((ItemStack) ingredient).func_77946_l());
        } else if (ingredient instanceof Item) {
            return Ingredient.func_193367_a((Item) ingredient);
        } else if (ingredient instanceof Block) {
            return Ingredient.func_193369_a(new ItemStack((Block) ingredient, 1, OreDictionary.WILDCARD_VALUE));
        } else if (ingredient instanceof String) {
            return new OreIngredient((String) ingredient);
        }
        throw new IllegalArgumentException("Not a recipe ingredient: " + ingredient);
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - this.width; ++x) {
            for (int y = 0; y <= inv.func_174923_h() - this.height; ++y) {
                // The mirrored form is always tried here, unlike Forge, which tries it only when
                // the recipe is mirrored, as it is by default.
                if (this.checkMatch(inv, x, y, false) || this.checkMatch(inv, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The pattern placed with its top left corner at startX, startY; every other cell empty. */
    protected boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); ++x) {
            for (int y = 0; y < inv.func_174923_h(); ++y) {
                int subX = x - startX;
                int subY = y - startY;
                Ingredient target = Ingredient.field_193370_a;
                if (subX >= 0 && subY >= 0 && subX < this.width && subY < this.height) {
                    target = this.input.get((mirror ? this.width - subX - 1 : subX) + subY * this.width);
                }
                if (!target.apply(inv.func_70463_b(x, y))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return this.output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    public ItemStack func_77571_b() {
        return this.output;
    }
}
