// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

/**
 * Content with a registry name of its own: registered as modid:getName().
 */
public interface INamed {
    String getName();
}
