// Stand-in for net.minecraftforge.fluids.FluidRegistry (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The registered fluids by name. */
public abstract class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();

    /** False when a fluid of that name is already registered. */
    public static boolean registerFluid(Fluid fluid) {
        return fluids.putIfAbsent(fluid.getName(), fluid) == null;
    }

    public static Map<String, Fluid> getRegisteredFluids() {
        return Collections.unmodifiableMap(fluids);
    }
}
