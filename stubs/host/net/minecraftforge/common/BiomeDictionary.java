// Stand-in for net.minecraftforge.common.BiomeDictionary (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

/**
 * The types (DEAD, SANDY, …) of each biome.
 */
public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<Biome, Set<Type>>();

    /**
     * Takes any biome here; Forge's version rejects a biome that is not registered.
     */
    public static void addTypes(Biome biome, Type... types) {
        if (!TYPES.containsKey(biome)) {
            TYPES.put(biome, new LinkedHashSet<Type>());
        }
        Collections.addAll(TYPES.get(biome), types);
    }

    public static Set<Type> getTypes(Biome biome) {
        return TYPES.containsKey(biome) ? Collections.unmodifiableSet(TYPES.get(biome))
            : Collections.<Type>emptySet();
    }

    public static final class Type {
        public static final Type DEAD = new Type("DEAD");
        public static final Type SANDY = new Type("SANDY");

        private final String name;

        private Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
