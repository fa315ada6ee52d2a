// Stand-in for net.minecraft.util.registry.RegistryNamespaced (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util.registry;

/** Objects under names; here each registry of this kind says where it finds its objects. */
public abstract class RegistryNamespaced<K, V> implements Iterable<V> {
}
