/*
 * Base resource item with a sulfur and a rope variant chosen by the stack's func_77960_j value.
 * Each variant gets its own key suffix and is added by func_150895_a when func_194125_a accepts
 * the tab.
 */
package net.dorvomex.techplus.items;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IMultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

public class TemplateItemResource extends BaseItem {

	protected TemplateItemResource() {
		super("resource");
		func_77656_e(0);
		func_77627_a(true);
	}

	public enum EnumType implements IStringSerializable, IMultiItemEnum {
		/**
		 * Ids match declaration order 0 and 1, which the values()[index] lookups rely on.
		 */
		SULFUR(0, "sulfur"),
		ROPE(1, "rope");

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

	@Nonnull
	@Override
	public String func_77667_c(ItemStack stack) {
		// For value 1 this gives the func_77658_a result plus ".rope"; values above 1 throw.
		return super.func_77658_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l();
	}

	public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
		if (!func_194125_a(tab))
			return;
		for (EnumType type: EnumType.values()) {
			list.add(new ItemStack(this, 1, type.getID()));
		}
	}

	/**
	 * getSubName(0) returns "sulfur"; meta outside 0 to 1 throws.
	 */
	public String getSubName(int meta) {
		return EnumType.values()[meta].func_176610_l();
	}
}
