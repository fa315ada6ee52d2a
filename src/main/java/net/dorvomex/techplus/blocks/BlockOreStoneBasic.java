/*
 * Sets up a stone ore block whose variants come from TemplateBlockOre_st_misc.EnumType. The
 * constructor applies material, strength, sound and creative tab, then gives each variant its own
 * pickaxe level. It then lists eight variants in Forge's ore dictionary, with the copper and
 * aluminum names shared by more than one variant. The tooltip adds a translated hint per variant.
 */
package net.dorvomex.techplus.blocks;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

@MultiItemEnum(TemplateBlockOre_st_misc.EnumType.class)
public class BlockOreStoneBasic extends TemplateBlockOre_st_misc {
	public BlockOreStoneBasic() {
		super(Material.field_151576_e);

		func_149711_c(3.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185851_d);
		func_149647_a(CreativeTabs.field_78030_b);
		
		// Variants in this set need pickaxe level 2 and every other variant gets level 1, e.g.
		// URANITE gets 2 and MALACHITE gets 1.
		Set<EnumType> toughOres = new HashSet<>();
		toughOres.add(EnumType.URANITE);
		toughOres.add(EnumType.THORIANITE);
		toughOres.add(EnumType.THORITE);
		
		for(EnumType subtype : EnumType.values()) {
			int level = toughOres.contains(subtype) ? 2 : 1;
			// The variant's ID is used as metadata to get its state, so the harvest level is set
			// per state rather than once for the whole block.
			IBlockState state = func_176203_a(subtype.getID());
			setHarvestLevel("pickaxe", level, state);
		}

		OreDictionary.registerOre("oreCopper", new ItemStack(this, 1, EnumType.MALACHITE.getID()));
		OreDictionary.registerOre("oreCopper", new ItemStack(this, 1, EnumType.AZURITE.getID()));
		OreDictionary.registerOre("oreZinc", new ItemStack(this, 1, EnumType.SMITHSONITE.getID()));
		OreDictionary.registerOre("oreTin", new ItemStack(this, 1, EnumType.CASSITERITE.getID()));
		OreDictionary.registerOre("oreUranium", new ItemStack(this, 1, EnumType.URANITE.getID()));
		OreDictionary.registerOre("oreAluminum", new ItemStack(this, 1, EnumType.DIASPORE.getID()));
		OreDictionary.registerOre("oreAluminum", new ItemStack(this, 1, EnumType.GIBBSITE.getID()));
		OreDictionary.registerOre("oreAluminum", new ItemStack(this, 1, EnumType.BOHMITE.getID()));
	}

	@Override
	public void func_190948_a(@Nonnull ItemStack item, @Nullable World worldIn, @Nonnull List<String> list, ITooltipFlag flag) {
		// Same key scheme as the other ore blocks: the unlocalized name, the variant name looked
		// up by metadata index, then ".hint".
		list.add(I18n.func_135052_a(func_149739_a() + "." + EnumType.values()[item.func_77960_j()].func_176610_l() + ".hint"));
	}
}
