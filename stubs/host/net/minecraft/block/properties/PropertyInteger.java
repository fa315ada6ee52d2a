// Stand-in for net.minecraft.block.properties.PropertyInteger (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final ImmutableSet<Integer> allowedValues;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        // A negative min, or max equal to min, passes here; Minecraft throws for both.
        this.allowedValues = ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers());
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return allowedValues;
    }
}
