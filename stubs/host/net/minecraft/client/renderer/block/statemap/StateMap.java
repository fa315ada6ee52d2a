// Stand-in for net.minecraft.client.renderer.block.statemap.StateMap (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.properties.IProperty;

/**
 * A state mapper whose model variants leave out the ignored properties.
 */
public class StateMap implements IStateMapper {
    /** The properties left out of the variants. */
    public final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) {
        this.ignored = Collections.unmodifiableList(ignored);
    }

    public static class Builder {
        private final List<IProperty<?>> ignored = new ArrayList<IProperty<?>>();

        public Builder func_178442_a(IProperty<?>... properties) {
            Collections.addAll(ignored, properties);
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(new ArrayList<IProperty<?>>(ignored));
        }
    }
}
