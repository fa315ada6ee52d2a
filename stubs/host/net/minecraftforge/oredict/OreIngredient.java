// Stand-in for net.minecraftforge.oredict.OreIngredient (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

/** Matches any stack registered under an ore name, including stacks registered later. */
public class OreIngredient extends Ingredient {
    private final NonNullList<ItemStack> ores;

    public OreIngredient(String ore) {
        this.ores = OreDictionary.getOres(ore);
    }

    @Override
    public ItemStack[] func_193365_a() {
        return this.ores.toArray(new ItemStack[0]);
    }
}
