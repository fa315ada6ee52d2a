/*
 * Abstract base item that keeps the given name for getName and passes it, prefixed with
 * "techplus.", to func_77655_b.
 */
package net.dorvomex.techplus.items;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.INamed;
import net.minecraft.item.Item;

public abstract class BaseItem extends Item implements INamed {
	protected final String name;

	protected BaseItem(@Nonnull String name) {
		this.name = name;
		this.func_77655_b("techplus." + name);
	}

	@Override
	@Nonnull
	public String getName() {
		return this.name;
	}
}
