/*
 * Alloy item that adds one ore dictionary name per alloy type, keyed by the type's id, to its
 * template.
 */
package net.dorvomex.techplus.items;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IOreDictionary;
import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;

@MultiItemEnum(TemplateItemAlloy.EnumType.class)
public class ItemAlloy extends TemplateItemAlloy implements IOreDictionary {
	public ItemAlloy() {
		this.func_77637_a(CreativeTabs.field_78035_l);
	}

	@Nonnull
	@Override
	public Map<Integer, String> getOreDictionaryItems() {
		Map<Integer, String> keys = new HashMap<>();
		for (EnumType type: EnumType.values()) {
			// Only the first character is upper-cased and the rest kept, so "brass" gives
			// "ingotBrass" and "electrum" gives "ingotElectrum".
			String oredicname = "ingot"
					+ type
					.func_176610_l()
					.substring(0, 1)
					.toUpperCase()
					+ type
					.func_176610_l()
					.substring(1);
			keys.put(type.getID(), oredicname);
		}
		return keys;
	}
}
