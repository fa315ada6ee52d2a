// Stand-in for net.minecraft.util.registry.RegistryNamespaced (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Objects under names, iterated in the order they were registered. */
public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> registryObjects = new LinkedHashMap<>();

    public void func_177775_a(int id, K key, V value) {
        registryObjects.put(key, value);
    }

    @Override
    public Iterator<V> iterator() {
        return registryObjects.values().iterator();
    }
}
