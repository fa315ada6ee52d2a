/*
 * Base ingot item with thirteen variants chosen by the stack's func_77960_j value. Each variant
 * gets its own key suffix and is added by func_150895_a only when func_194125_a accepts the tab.
 */
package net.dorvomex.techplus.items;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IMultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

public class TemplateItemIngot extends BaseItem {

	protected TemplateItemIngot() {
		super("ingot");
		func_77656_e(0);
		func_77627_a(true);
	}

	public enum EnumType implements IStringSerializable, IMultiItemEnum {
		/**
		 * Ids match declaration order 0 to 12, which the values()[index] lookups rely on; adding a
		 * type out of order would give the wrong name or throw.
		 */
		COPPER(0, "copper"),
		SILVER(1,"silver"),
		ZINC(2,"zinc"),
		TIN(3,"tin"),
		ALUMINIUM(4,"aluminium"),
		COBALT(5,"cobalt"),
		NICKEL(6,"nickel"),
		LEAD(7,"lead"),
		URANIUM(8,"uranium"),
		THORIUM(9,"thorium"),
		PLATINUM(10,"platinum"),
		TITANIUM(11,"titanium"),
		CHROME(12,"chrome");

		private int id;
		private String name;
		EnumType(int id, String name) {
			this.id = id;
			this.name = name;
		}

		@Nonnull
		public String func_176610_l() {
			return this.name;
		}

		@Override
		public String toString() {
			return this.name;
		}

		public int getID() { return this.id; }
	}

	@Nonnull
	@Override
	public String func_77667_c(ItemStack stack) {
		// For value 12 this gives the func_77658_a result plus ".chrome"; values outside 0 to 12
		// throw.
		return super.func_77658_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l();
	}

	@Override
	public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> items) {
		if (!func_194125_a(tab)) return;
		for (EnumType type: EnumType.values()) {
			items.add(new ItemStack(this, 1, type.getID()));
		}
	}

	/**
	 * getSubName(4) returns "aluminium"; meta outside 0 to 12 throws.
	 */
	public String getSubName(int meta) {
		return EnumType.values()[meta].func_176610_l();
	}
}
