/*
 * Resource item whose ore dictionary map holds one entry: SULFUR's id mapped to "dustSulfur".
 */
package net.dorvomex.techplus.items;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IOreDictionary;
import net.dorvomex.core.content.MultiItemEnum;
import net.minecraft.creativetab.CreativeTabs;

@MultiItemEnum(TemplateItemResource.EnumType.class)
public class ItemResource extends TemplateItemResource implements IOreDictionary {

	public ItemResource() {
		this.func_77637_a(CreativeTabs.field_78035_l);
	}

	@Nonnull
	@Override
	public Map<Integer, String> getOreDictionaryItems() {
		Map<Integer, String> map = new HashMap<>();
		// ROPE is left out, so it gets no ore dictionary name.
		map.put(EnumType.SULFUR.getID(), "dustSulfur");
		return map;
	}
}
