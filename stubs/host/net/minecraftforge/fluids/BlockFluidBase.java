// Stand-in for net.minecraftforge.fluids.BlockFluidBase (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fluids;

import com.google.common.collect.ImmutableList;

import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.common.property.PropertyFloat;

/** Only Forge's fluid render properties, which the mod's rapids fill in; the fluid block itself is not used. */
public abstract class BlockFluidBase {
    public static final PropertyFloat FLOW_DIRECTION = new PropertyFloat("flow_direction");
    public static final PropertyFloat[] LEVEL_CORNERS = new PropertyFloat[4];
    public static final ImmutableList<IUnlistedProperty<?>> FLUID_RENDER_PROPS;

    static {
        ImmutableList.Builder<IUnlistedProperty<?>> builder = ImmutableList.builder();
        builder.add(FLOW_DIRECTION);
        for (int i = 0; i < 4; i++) {
            LEVEL_CORNERS[i] = new PropertyFloat("level_corner_" + i);
            builder.add(LEVEL_CORNERS[i]);
        }
        FLUID_RENDER_PROPS = builder.build();
    }
}
