/*
 * A multi-variant ore block set in dirt, with hardness 1, harvested with a shovel of any level.
 * The AUTINITE variant is registered under "oreUranium", and tooltips show a localized hint for
 * each variant.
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

@MultiItemEnum(TemplateBlockOre_dirt.EnumType.class)
public class BlockOreDirt extends TemplateBlockOre_dirt {
    
    public BlockOreDirt() {
        super(Material.field_151578_c);
        this.func_149711_c(1f);
        this.func_149672_a(SoundType.field_185849_b);
        this.setHarvestLevel("shovel", 0);
        this.func_149647_a(CreativeTabs.field_78030_b);
        
        // Only this variant is given a dictionary name here.
        OreDictionary.registerOre("oreUranium", new ItemStack(this, 1, EnumType.AUTINITE.getID()));
    }
    
    @Override
    public void func_190948_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, ITooltipFlag advanced) {
        // The key is the unlocalized name + "." + the variant name + ".hint"; metadata outside
        // EnumType.values() would throw.
        tooltip.add(I18n.func_135052_a(this.func_149739_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l() + ".hint"));
    }
}
