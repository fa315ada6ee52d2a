// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Builds shaped and shapeless ore recipes from one-character ingredient keys and registers them,
 * each under a name of its own in the mod's domain. Recipes can be revealed in a player's recipe
 * book when the player picks up one of their ingredients.
 */
public class RecipeBuilder {
    private final IForgeRegistry<IRecipe> registry;
    private final String modid;
    private final Map<Character, Object> ingredients = new HashMap<>();
    /** The recipes added since the last reveal. */
    private List<IRecipe> unrevealed = new ArrayList<>();
    private final List<Reveal> reveals = new ArrayList<>();

    public RecipeBuilder(IForgeRegistry<IRecipe> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * An Item or Block (any metadata), an ItemStack (its metadata only, unless
     * OreDictionary.WILDCARD_VALUE) or a String (an ore dictionary name).
     */
    public RecipeBuilder addIngredient(char key, Object ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    /**
     * Rows of ingredient keys, a space being an empty cell. The output is a Block, an Item or an
     * ItemStack with its count.
     */
    public RecipeBuilder addShapedOreRecipe(Object output, String... rows) {
        List<Object> recipe = new ArrayList<>();
        for (String row : rows) {
            recipe.add(row);
        }
        for (String row : rows) {
            for (char key : row.toCharArray()) {
                if (key != ' ' && !recipe.contains(key)) {
                    recipe.add(key);
                    recipe.add(ingredient(key));
                }
            }
        }
        ItemStack result = toStack(output);
        return add(new ShapedOreRecipe(null, result, recipe.toArray()), result);
    }

    /**
     * One ingredient for each key in the string.
     */
    public RecipeBuilder addShapelessOreRecipe(Object output, String keys) {
        Object[] recipe = new Object[keys.length()];
        for (int i = 0; i < recipe.length; i++) {
            recipe[i] = ingredient(keys.charAt(i));
        }
        ItemStack result = toStack(output);
        return add(new ShapelessOreRecipe(null, result, recipe), result);
    }

    /**
     * The recipes added since the previous reveal are unlocked for a player who picks up the
     * ingredient of the key.
     */
    public RecipeBuilder revealOnItem(char key) {
        reveals.add(new Reveal(ingredient(key), unrevealed));
        unrevealed = new ArrayList<>();
        return this;
    }

    @SubscribeEvent
    public void onItemPickup(PlayerEvent.ItemPickupEvent event) {
        ItemStack stack = event.pickedUp.func_92059_d();
        for (Reveal reveal : reveals) {
            if (matches(reveal.ingredient, stack)) {
                event.player.func_192021_a(reveal.recipes);
            }
        }
    }

    private RecipeBuilder add(IRecipe recipe, ItemStack result) {
        String path = result.func_77973_b().getRegistryName().func_110623_a();
        ResourceLocation name;
        int index = 0;
        do {
            name = new ResourceLocation(modid, path + "_" + index++);
        } while (registry.containsKey(name));
        recipe.setRegistryName(name);
        registry.register(recipe);
        unrevealed.add(recipe);
        return this;
    }

    private Object ingredient(char key) {
        Object ingredient = ingredients.get(key);
        if (ingredient == null) {
            throw new IllegalArgumentException("No ingredient for '" + key + "'");
        }
        return ingredient;
    }

    private static ItemStack toStack(Object output) {
        if (output instanceof ItemStack) {
            return (ItemStack) output;
        }
        if (output instanceof Block) {
            return new ItemStack((Block) output);
        }
        return new ItemStack((Item) output, 1, 0);
    }

    private static boolean matches(Object ingredient, ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        if (ingredient instanceof String) {
            for (int id : OreDictionary.getOreIDs(stack)) {
                if (OreDictionary.getOreName(id).equals(ingredient)) {
                    return true;
                }
            }
            return false;
        }
        if (ingredient instanceof ItemStack) {
            ItemStack wanted = (ItemStack) ingredient;
            return wanted.func_77973_b() == stack.func_77973_b()
                && (wanted.func_77960_j() == OreDictionary.WILDCARD_VALUE || wanted.func_77960_j() == stack.func_77960_j());
        }
        Item item = ingredient instanceof Block ? Item.func_150898_a((Block) ingredient) : (Item) ingredient;
        return item == stack.func_77973_b();
    }

    /**
     * Recipes to unlock when their ingredient is picked up.
     */
    private static final class Reveal {
        final Object ingredient;
        final List<IRecipe> recipes;

        Reveal(Object ingredient, List<IRecipe> recipes) {
            this.ingredient = ingredient;
            this.recipes = recipes;
        }
    }
}
