/*
 * Ingot item that adds one ore dictionary name per ingot type, keyed by the type's id, to its
 * template.
 */
package net.dorvomex.techplus.items;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IOreDictionary;
import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;

@MultiItemEnum(TemplateItemIngot.EnumType.class)
public class ItemIngot extends TemplateItemIngot implements IOreDictionary {

	public ItemIngot() {
		this.func_77637_a(CreativeTabs.field_78035_l);
	}

	@Nonnull
	@Override
	public Map<Integer, String> getOreDictionaryItems() {
		Map<Integer, String> keys = new HashMap<>();
		for (EnumType type: EnumType.values()) {
			// Only the first character is upper-cased and the rest kept, so "copper" gives
			// "ingotCopper" and "aluminium" gives "ingotAluminium".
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
