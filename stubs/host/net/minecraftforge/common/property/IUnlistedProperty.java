// Stand-in for net.minecraftforge.common.property.IUnlistedProperty (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common.property;

/** Forge: a state property that is not stored in metadata, filled in per position for rendering. */
public interface IUnlistedProperty<V> {
    String getName();

    boolean isValid(V value);

    Class<V> getType();

    String valueToString(V value);
}
