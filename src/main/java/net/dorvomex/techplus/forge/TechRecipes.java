/*
 * Registers the mod's crafting and smelting recipes, and is called from ForgeTech's recipe event
 * handler. Crafting recipes come from one chained builder, where each pattern character is bound
 * once to an ingredient and then used in the shaped patterns and shapeless strings. Smelting
 * recipes come from matching mineral names against every metadata sub name of seven ore blocks, so
 * each match yields one ore-to-ingot furnace recipe. A mineral name that no block reports adds
 * nothing, and there is no error.
 */
package net.dorvomex.techplus.forge;

import net.dorvomex.core.content.RecipeBuilder;
import net.dorvomex.techplus.blocks.BaseBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.items.TemplateItemIngot;
import net.dorvomex.techplus.items.TemplateItemResource;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class TechRecipes {
    public static void registerCraftingRecipes() {
        final IForgeRegistry<IRecipe> recipes = ForgeRegistries.RECIPES;

        // The character keys are shared by every recipe in this chain, so a key must be bound here
        // before any pattern uses it, and it is case-sensitive.
        new RecipeBuilder(recipes, ForgeTech.MODID)

            .addIngredient('I',     Items.field_151042_j)
            .addIngredient('N',     "ingotNickel")
            .addIngredient('S',     "ingotSteel")
            .addIngredient('T',     "ingotTitanium")
            .addIngredient('Z',     "ingotZinc")
            .addIngredient('z',     new ItemStack(TechItems.item_ingot, 1,
                            TemplateItemIngot.EnumType.ZINC.getID()))
            .addIngredient('c',     Blocks.field_150486_ae)
            .addIngredient('f',     Blocks.field_150460_al)
            .addIngredient('s',     Items.field_151007_F)
            .addIngredient('t',     Blocks.field_150462_ai)
            .addIngredient('u',     TechItems.item_boat_rubber)
            .addIngredient('w',     Blocks.field_150325_L)
            .addIngredient('0',     new ItemStack(Items.field_151100_aR,
                            1, 0))
            .addIngredient('>',     Blocks.field_150331_J)
            .addIngredient('/',     Items.field_151055_y)
            .addIngredient('^',     TechBlocks.handle)
            .addIngredient('@',     new ItemStack(TechItems.item_resource,
                            1, TemplateItemResource.EnumType.ROPE.getID()))
            .addShapedOreRecipe(TechBlocks.handle,  "///", " / ", "III")
            .addShapedOreRecipe(TechBlocks.handle,  "///", " / ", "NNN")
            .addShapedOreRecipe(TechBlocks.handle,  "///", " / ", "SSS")
            .addShapedOreRecipe(TechBlocks.handle,  "///", " / ", "TTT").revealOnItem('I')

            .addShapedOreRecipe(TechItems.item_boat_rubber, "0 0", "000")
                .revealOnItem('0')

            .addShapelessOreRecipe(TechItems.item_boat_rubber_chest, "uc")

            .addShapelessOreRecipe(TechItems.item_boat_rubber_powered, "u>f")
                .revealOnItem('u')

            .addShapelessOreRecipe(TechBlocks.workbench, "ct")
                .revealOnItem('c')

            .addShapedOreRecipe(new ItemStack(TechItems.item_resource,
                            1, TemplateItemResource.EnumType.ROPE.getID()),
                    "s", "s", "s")
                .revealOnItem('s')

            .addShapedOreRecipe(new ItemStack(TechItems.item_resource,
                            4, TemplateItemResource.EnumType.ROPE.getID()),
                    "w", "w", "w")
                .revealOnItem('w')

            .addShapelessOreRecipe(TechBlocks.rope_handle, "^@")

            .addShapedOreRecipe(TechBlocks.winch,
                    " @ ", "@I@", "I@I")
                .revealOnItem('@')

            .addShapedOreRecipe(Items.field_151133_ar,  "Z Z", " Z ")

            .addShapedOreRecipe(Items.field_151066_bu,
                    "Z Z",
                    "Z Z",
                    "ZZZ")
                .revealOnItem('z')

            .addShapedOreRecipe(TechItems.item_quarterstaff, " /", "/ ")
                .revealOnItem('/')

            .addShapedOreRecipe(TechItems.item_felling_saw, "/ /", "III")
            .addShapedOreRecipe(TechItems.item_felling_saw, "/ /", "SSS")
            .addShapedOreRecipe(TechItems.item_felling_saw, "/ /", "TTT")
            .addShapedOreRecipe(TechItems.item_felling_saw, "/ /", "NNN")
                .revealOnItem('I');



    }

    /**
     * Every mineral name below is looked up across all seven of these ore blocks, so a mineral may
     * smelt from several of them.
     */
    public static void registerFurnaceRecipes() {

        final BaseBlock[] ores = {
            TechBlocks.ore_stone_1, TechBlocks.ore_stone_2,
            TechBlocks.ore_nether, TechBlocks.ore_gravel, TechBlocks.ore_dirt,
            TechBlocks.ore_andesite, TechBlocks.ore_diorite
        };

        // Several minerals share one ingot type; malachite, azurite and chalcopyrite all yield
        // copper.
        registerIngotSmelt("malachite",     TemplateItemIngot.EnumType.COPPER,      ores);
        registerIngotSmelt("azurite",       TemplateItemIngot.EnumType.COPPER,      ores);

        registerIngotSmelt("smithsonite",   TemplateItemIngot.EnumType.ZINC,        ores);
        registerIngotSmelt("hemimorphite",  TemplateItemIngot.EnumType.ZINC,        ores);
        registerIngotSmelt("sphalerite",    TemplateItemIngot.EnumType.ZINC,        ores);

        registerIngotSmelt("garnierite",    TemplateItemIngot.EnumType.NICKEL,      ores);

        registerIngotSmelt("platinum",      TemplateItemIngot.EnumType.PLATINUM,        ores);

        registerIngotSmelt("cassiterite",   TemplateItemIngot.EnumType.TIN,         ores);

        registerIngotSmelt("galena",        TemplateItemIngot.EnumType.LEAD,        ores);

        registerIngotSmelt("silver",        TemplateItemIngot.EnumType.SILVER,      ores);
        registerIngotSmelt("acantite",      TemplateItemIngot.EnumType.SILVER,      ores);

        registerIngotSmelt("cobaltite",     TemplateItemIngot.EnumType.COBALT,      ores);

        registerIngotSmelt("autinite",      TemplateItemIngot.EnumType.URANIUM,         ores);
        registerIngotSmelt("uranite",       TemplateItemIngot.EnumType.URANIUM,         ores);

        registerIngotSmelt("thorite",       TemplateItemIngot.EnumType.THORIUM,      ores);
        registerIngotSmelt("thorianite",    TemplateItemIngot.EnumType.THORIUM,      ores);

        registerIngotSmelt("chromite",      TemplateItemIngot.EnumType.CHROME,      ores);

        registerIngotSmelt("ilmenite",      TemplateItemIngot.EnumType.TITANIUM,    ores);

        registerIngotSmelt("chalcopyrite",  TemplateItemIngot.EnumType.COPPER,      ores);
        registerIngotSmelt("pentlandite",   TemplateItemIngot.EnumType.NICKEL,      ores);
        registerIngotSmelt("pyrargyrite",   TemplateItemIngot.EnumType.SILVER,      ores);
    }
    /**
     * For each block in ores, walks metadata 0 through 15 and adds a smelting recipe for every
     * variant whose sub name equals orename, with zero experience. For example, a block reporting
     * "galena" at metadata 3 gets a recipe from that block at metadata 3 to one LEAD ingot.
     */
    public static void registerIngotSmelt(String orename, TemplateItemIngot.EnumType ingot, BaseBlock[] ores) {

        // One output stack is built per call and used for every match it finds.
        ItemStack out = new ItemStack(TechItems.item_ingot, 1, ingot.getID());

        // check every metadata variant of each ore block for a matching sub name
        for (BaseBlock block : ores) {
            for (int i = 0; i < 16; i++) {
                String sourcename = block.getSubName(i);
                // A null sub name marks an unused metadata value, and it is skipped before equals
                // is called.
                if (sourcename != null) {
                    if (sourcename.equals(orename)) {
                        ItemStack in = new ItemStack(block, 1, i);
                        GameRegistry.addSmelting(in, out, 0F);
                    }
                }
            }
        }
    }


}
