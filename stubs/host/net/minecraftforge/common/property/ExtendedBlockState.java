// Stand-in for net.minecraftforge.common.property.ExtendedBlockState (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common.property;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Forge: a state container whose states also carry unlisted properties. The states a world holds
 * are the clean ones (no unlisted value set); withProperty of an unlisted property gives a new
 * state object.
 */
public class ExtendedBlockState extends BlockStateContainer {
    /**
     * Unlike Forge's, this state container is built from a list of unlisted properties rather than
     * from a map.
     */
    public ExtendedBlockState(Block blockIn, IProperty<?>[] properties, IUnlistedProperty<?>[] unlistedProperties) {
        super(blockIn, properties, ImmutableList.copyOf(unlistedProperties));
    }

    @Override
    protected StateImplementation createState(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> values, ImmutableList<IUnlistedProperty<?>> unlistedProperties) {
        // Every state made here is an ExtendedStateImplementation with all unlisted values empty,
        // even for a block with no unlisted property at all; Forge's ExtendedBlockState makes
        // plain states in that case.
        Map<IUnlistedProperty<?>, Optional<?>> unlistedValues = new HashMap<>();
        for (IUnlistedProperty<?> property : unlistedProperties) {
            unlistedValues.put(property, Optional.empty());
        }
        return new ExtendedStateImplementation(blockIn, values, ImmutableMap.copyOf(unlistedValues), null);
    }

    protected class ExtendedStateImplementation extends StateImplementation implements IExtendedBlockState {
        private final ImmutableMap<IUnlistedProperty<?>, Optional<?>> unlistedValues;
        /** The clean state, or null when this is one. */
        private final IBlockState clean;

        protected ExtendedStateImplementation(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> values, ImmutableMap<IUnlistedProperty<?>, Optional<?>> unlistedValues, IBlockState clean) {
            super(blockIn, values, ExtendedBlockState.this);
            this.unlistedValues = unlistedValues;
            this.clean = clean;
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (clean == null) {
                return super.func_177226_a(property, value);
            }
            IBlockState cleanNeighbour = clean.func_177226_a(property, value);
            return new ExtendedStateImplementation(func_177230_c(), cleanNeighbour.func_177228_b(), unlistedValues, cleanNeighbour);
        }

        @Override
        public Collection<IUnlistedProperty<?>> getUnlistedNames() {
            return unlistedValues.keySet();
        }

        @Override
        public <V> V getValue(IUnlistedProperty<V> property) {
            if (!unlistedValues.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get unlisted property " + property.getName() + " as it does not exist in " + this);
            }
            return property.getType().cast(unlistedValues.get(property).orElse(null));
        }

        @Override
        public <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value) {
            if (!unlistedValues.containsKey(property) || !property.isValid(value)) {
                throw new IllegalArgumentException("Cannot set unlisted property " + property.getName() + " to " + value + " on " + this);
            }
            // Setting every unlisted value back to empty still yields a new state object here,
            // where Forge hands back the clean state instead.
            Map<IUnlistedProperty<?>, Optional<?>> values = new HashMap<>(unlistedValues);
            values.put(property, Optional.ofNullable(value));
            return new ExtendedStateImplementation(func_177230_c(), func_177228_b(), ImmutableMap.copyOf(values), getClean());
        }

        @Override
        public ImmutableMap<IUnlistedProperty<?>, Optional<?>> getUnlistedProperties() {
            return unlistedValues;
        }

        @Override
        public IBlockState getClean() {
            return clean == null ? this : clean;
        }
    }
}
