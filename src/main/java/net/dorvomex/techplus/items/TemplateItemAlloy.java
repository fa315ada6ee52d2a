/*
 * Base alloy item with five variants chosen by the stack's func_77960_j value. Each variant gets
 * its own key suffix and is added by func_150895_a only when func_194125_a accepts the tab.
 */
package net.dorvomex.techplus.items;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IMultiItemEnum;
import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

@MultiItemEnum(TemplateItemAlloy.EnumType.class)
public class TemplateItemAlloy extends BaseItem {
	public enum EnumType implements IStringSerializable, IMultiItemEnum {
		/**
		 * Ids match declaration order 0 to 4, which the values()[index] lookups below rely on; any
		 * index outside 0 to 4 throws.
		 */
		BRASS(0, "brass"),
		BRONZE(1, "bronze"),
		INVAR(2, "invar"),
		ELECTRUM(3, "electrum"),
		STEEL(4, "steel");

		private int id;
		private String name;

		EnumType(int id, String name) {
			this.id = id;
			this.name = name;
		}

		@Nonnull
		@Override
		public String func_176610_l() {
			return this.name;
		}

		@Nonnull
		public String toString() {
			return this.name;
		}

		@Override
		public int getID() {
			return this.id;
		}
	}

	protected TemplateItemAlloy() {
		super("alloy");
		func_77656_e(0);
		func_77627_a(true);
	}

	@Nonnull
	@Override
	public String func_77667_c(ItemStack stack) {
		// For value 4 this gives the func_77658_a result plus ".steel".
		return super.func_77658_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l();
	}

	public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> items) {
		if (!func_194125_a(tab))
			return;

		for (EnumType type: EnumType.values()) {
			items.add(new ItemStack(this, 1, type.getID()));
		}
	}

	/**
	 * Throws for meta outside 0 to 4; getSubName(2) returns "invar".
	 */
	public String getSubName(int meta) {
		return EnumType.values()[meta].func_176610_l();
	}
}
