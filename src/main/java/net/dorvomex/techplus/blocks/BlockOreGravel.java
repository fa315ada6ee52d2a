/*
 * A multi-variant ore block set in gravel, with hardness 0.6, needing a shovel of level 1 or
 * higher. Its constructor maps its mineral variants to ore-dictionary names, and tooltips show a
 * localized hint for each variant.
 */
package net.dorvomex.techplus.blocks;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

@MultiItemEnum(TemplateBlockOre_grav.EnumType.class)
public class BlockOreGravel extends TemplateBlockOre_grav {

    public BlockOreGravel() {
        super(Material.field_151578_c);
        this.func_149711_c(0.6F);
        this.func_149672_a(SoundType.field_185849_b);
        this.setHarvestLevel("shovel", 1);
        this.func_149647_a(CreativeTabs.field_78030_b);
        
        // A dictionary name can hold several variants: MALACHITE and AZURITE both count as
        // "oreCopper".
        OreDictionary.registerOre("oreCopper", new ItemStack(this, 1, EnumType.MALACHITE.getID()));
        OreDictionary.registerOre("oreCopper", new ItemStack(this, 1, EnumType.AZURITE.getID()));
        
        OreDictionary.registerOre("oreZinc", new ItemStack(this, 1, EnumType.SMITHSONITE.getID()));
        OreDictionary.registerOre("oreTin", new ItemStack(this, 1, EnumType.CASSITERITE.getID()));
        OreDictionary.registerOre("oreUranium", new ItemStack(this, 1, EnumType.URANITE.getID()));
        // DIASPORE, GIBBSITE and BOHMITE are each registered twice, under "oreAluminum" here and
        // under "oreBauxite" below, so recipes that use either name accept them.
        OreDictionary.registerOre("oreAluminum", new ItemStack(this, 1, EnumType.DIASPORE.getID()));
        OreDictionary.registerOre("oreAluminum", new ItemStack(this, 1, EnumType.GIBBSITE.getID()));
        OreDictionary.registerOre("oreAluminum", new ItemStack(this, 1, EnumType.BOHMITE.getID()));
        OreDictionary.registerOre("oreBauxite", new ItemStack(this, 1, EnumType.DIASPORE.getID()));
        OreDictionary.registerOre("oreBauxite", new ItemStack(this, 1, EnumType.GIBBSITE.getID()));
        OreDictionary.registerOre("oreBauxite", new ItemStack(this, 1, EnumType.BOHMITE.getID()));
    }
    
    @Override
    public void func_190948_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, ITooltipFlag advanced) {
        // The key is the unlocalized name + "." + the variant name + ".hint". The metadata indexes
        // EnumType.values() directly, so it must be a valid ordinal.
        tooltip.add(I18n.func_135052_a(this.func_149739_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l() + ".hint"));
    }
}
