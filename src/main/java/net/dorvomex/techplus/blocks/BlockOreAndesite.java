/*
 * A multi-variant ore block set in andesite, mined with a pickaxe of level 2 or higher, with
 * hardness 3 and resistance 5. Its constructor registers the platinum and garnierite variants in
 * the ore dictionary, and each variant shows a localized hint as its tooltip.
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

@MultiItemEnum(TemplateBlockOre_andesite.EnumType.class)
public class BlockOreAndesite extends TemplateBlockOre_andesite {

    public BlockOreAndesite() {
        super(Material.field_151576_e);
        this.func_149711_c(3f);
        this.func_149752_b(5f);
        this.func_149672_a(SoundType.field_185851_d);
        this.setHarvestLevel("pickaxe", 2);
        this.func_149647_a(CreativeTabs.field_78030_b);
        
        // The metadata from getID ties each dictionary name to a single variant.
        OreDictionary.registerOre("orePlatinum", new ItemStack(this, 1, EnumType.PLATINUM.getID()));
        OreDictionary.registerOre("oreNickel", new ItemStack(this, 1, EnumType.GARNIERITE.getID()));
    }
    
    @Override
    public void func_190948_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, ITooltipFlag advanced) {
        // The key is the unlocalized name + "." + the variant name + ".hint". The metadata indexes
        // EnumType.values() directly, so it must be a valid ordinal.
        tooltip.add(I18n.func_135052_a(this.func_149739_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l() + ".hint"));
    }
}
