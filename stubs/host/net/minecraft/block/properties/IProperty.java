// Stand-in for net.minecraft.block.properties.IProperty (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();

    Collection<T> func_177700_c();

    Class<T> func_177699_b();
}
