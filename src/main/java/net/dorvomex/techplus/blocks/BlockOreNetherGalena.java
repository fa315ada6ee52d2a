/*
 * Sets up a stone-type ore block whose variants come from TemplateBlockOre_nether.EnumType, all
 * mined with a pickaxe at level 1. The constructor applies the block's material, strength, sound
 * and creative tab, then registers five variants with Forge's ore dictionary under shared names,
 * so recipes that ask for those names accept them. The tooltip method adds one translated hint per
 * variant.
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

@MultiItemEnum(TemplateBlockOre_nether.EnumType.class)
public class BlockOreNetherGalena extends TemplateBlockOre_nether {
	public BlockOreNetherGalena() {
		super(Material.field_151576_e);
		func_149711_c(3.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185851_d);
		setHarvestLevel("pickaxe", 1);
		func_149647_a(CreativeTabs.field_78030_b);
		
		OreDictionary.registerOre("oreZinc", new ItemStack(this, 1, EnumType.SPHALERITE.getID()));
		OreDictionary.registerOre("oreSilver", new ItemStack(this, 1, EnumType.ACANTITE.getID()));
		OreDictionary.registerOre("oreLead", new ItemStack(this, 1, EnumType.GALENA.getID()));
		OreDictionary.registerOre("oreCinnabar", new ItemStack(this, 1, EnumType.CINNABAR.getID()));
		OreDictionary.registerOre("oreCobalt", new ItemStack(this, 1, EnumType.COBALTITE.getID()));
	}

	@Override
	public void func_190948_a(@Nonnull ItemStack item, @Nullable World worldIn, @Nonnull List<String> list, ITooltipFlag flag) {
		// The item's metadata indexes EnumType.values() directly, and the key is the block's
		// unlocalized name, a dot, the variant's name, then ".hint".
		list.add(I18n.func_135052_a(func_149739_a() + "." + EnumType.values()[item.func_77960_j()].func_176610_l() + ".hint"));
	}
}
