// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import net.minecraft.util.IStringSerializable;

/**
 * One subtype of an item or block: its metadata and, through func_176610_l, its name.
 */
public interface IMultiItemEnum extends IStringSerializable {
    int getID();
}
