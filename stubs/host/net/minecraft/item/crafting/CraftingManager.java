// Stand-in for net.minecraft.item.crafting.CraftingManager (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.item.crafting;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Crafting over the recipes in Forge's recipe registry. */
public class CraftingManager {
    /** The recipe registry seen the vanilla way; iterates Forge's recipe registry. */
    public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = new RegistryNamespaced<ResourceLocation, IRecipe>() {
        @Override
        public Iterator<IRecipe> iterator() {
            return ForgeRegistries.RECIPES.getValues().iterator();
        }
    };

    public static ItemStack func_82787_a(InventoryCrafting craftMatrix, World worldIn) {
        IRecipe recipe = func_192413_b(craftMatrix, worldIn);
        return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(craftMatrix);
    }

    /** The first registered recipe that matches the grid, or null. */
    @Nullable
    public static IRecipe func_192413_b(InventoryCrafting craftMatrix, World worldIn) {
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValues()) {
            if (recipe.func_77569_a(craftMatrix, worldIn)) {
                return recipe;
            }
        }
        return null;
    }

    /** The matching recipe's remainders; without a match, the grid's own stacks. */
    public static NonNullList<ItemStack> func_180303_b(InventoryCrafting craftMatrix, World worldIn) {
        IRecipe recipe = func_192413_b(craftMatrix, worldIn);
        if (recipe != null) {
            return recipe.func_179532_b(craftMatrix);
        }
        NonNullList<ItemStack> stacks = NonNullList.func_191197_a(craftMatrix.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < stacks.size(); ++i) {
            stacks.set(i, craftMatrix.func_70301_a(i));
        }
        return stacks;
    }
}
