// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import java.util.Map;

/**
 * An item whose subtypes carry ore dictionary names: metadata to name.
 */
public interface IOreDictionary {
    Map<Integer, String> getOreDictionaryItems();
}
