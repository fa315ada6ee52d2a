// Stand-in for net.minecraft.stats.RecipeBook (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.crafting.IRecipe;

/** The recipes a player has unlocked. */
public class RecipeBook {
    private final Set<IRecipe> recipes = new HashSet<>();

    public void func_194073_a(IRecipe recipe) {
        this.recipes.add(recipe);
    }

    public boolean func_193830_f(IRecipe recipe) {
        return this.recipes.contains(recipe);
    }
}
