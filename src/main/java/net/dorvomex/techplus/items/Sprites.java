/*
 * Item named "sprite" with a saw blade and a saw handle variant, chosen by the stack's
 * func_77960_j value.
 */
package net.dorvomex.techplus.items;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IMultiItemEnum;
import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

@MultiItemEnum(Sprites.EnumType.class)
public class Sprites extends BaseItem {

	public enum EnumType implements IMultiItemEnum, IStringSerializable {
		/**
		 * Ids must equal declaration positions, because func_77667_c and getSubName look variants
		 * up through EnumType.values()[index]; an index above 1 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		SAW_BLADE(0, "sawblade"),
		SAW_HANDLE(1, "sawhandle");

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
		@Nonnull
		public String toString() {
			return this.name;
		}

		public int getID() {
			return this.id;
		}
	}

	/**
	 * Package-private, so only classes in this package, such as TechItems, can construct it.
	 */
	Sprites() {
		super("sprite");
		func_77656_e(0);
		func_77627_a(true);
	}

	@Nonnull
	@Override
	public String func_77667_c(ItemStack stack) {
		// For value 1 this is the func_77658_a result followed by ".sawhandle".
		return super.func_77658_a() + "." + EnumType.values()[stack.func_77960_j()].func_176610_l();
	}

	/**
	 * Lists both variants, and only for tabs this item belongs to.
	 */
	public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
		if (!func_194125_a(tab)) return;
		for (EnumType type: EnumType.values()) {
			list.add(new ItemStack(this, 1, type.getID()));
		}
	}

	public String getSubName(int meta) {
		return EnumType.values()[meta].func_176610_l();
	}
}
