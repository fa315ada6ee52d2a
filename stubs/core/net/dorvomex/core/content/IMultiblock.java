// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

/**
 * A block whose metadata values are variants, each with a sub name (the block's own name where
 * the metadata has no variant).
 */
public interface IMultiblock extends INamed {
    String getSubName(int meta);
}
