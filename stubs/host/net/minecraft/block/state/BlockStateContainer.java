// Stand-in for net.minecraft.block.state.BlockStateContainer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.property.IUnlistedProperty;

/**
 * Every combination of its properties' values as one state object; withProperty moves between
 * them, so states compare by identity.
 */
public class BlockStateContainer {
    private final ImmutableList<IBlockState> validStates;
    private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> statesByValues = new HashMap<>();

    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this(blockIn, properties, ImmutableList.<IUnlistedProperty<?>>of());
    }

    /** Forge: the unlisted properties are handed to createState for each state. */
    protected BlockStateContainer(Block blockIn, IProperty<?>[] properties, ImmutableList<IUnlistedProperty<?>> unlistedProperties) {
        // Combinations follow the order the properties are given in, unlike Minecraft, which sorts
        // them by name and rejects badly named, duplicate or single-valued properties; this stub
        // checks none of these.
        List<ImmutableMap<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(ImmutableMap.<IProperty<?>, Comparable<?>>of());
        for (IProperty<?> property : properties) {
            List<ImmutableMap<IProperty<?>, Comparable<?>>> extended = new ArrayList<>();
            for (ImmutableMap<IProperty<?>, Comparable<?>> values : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    extended.add(ImmutableMap.<IProperty<?>, Comparable<?>>builder().putAll(values).put(property, value).build());
                }
            }
            combinations = extended;
        }
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        for (ImmutableMap<IProperty<?>, Comparable<?>> values : combinations) {
            IBlockState state = createState(blockIn, values, unlistedProperties);
            statesByValues.put(values, state);
            states.add(state);
        }
        this.validStates = states.build();
    }

    protected StateImplementation createState(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> values, ImmutableList<IUnlistedProperty<?>> unlistedProperties) {
        return new StateImplementation(blockIn, values, this);
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        private final BlockStateContainer container;

        protected StateImplementation(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> properties, BlockStateContainer container) {
            this.block = blockIn;
            this.properties = properties;
            this.container = container;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = properties.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!properties.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
            }
            if (!property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
            }
            Map<IProperty<?>, Comparable<?>> values = new HashMap<>(properties);
            values.put(property, value);
            return container.statesByValues.get(values);
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return properties;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_g(this);
        }

        @Override
        public IBlockState func_185907_a(Rotation rot) {
            return block.func_185499_a(this, rot);
        }

        @Nullable
        @Override
        public AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos) {
            return block.func_180646_a(this, worldIn, pos);
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!properties.isEmpty()) {
                List<String> values = new ArrayList<>();
                for (Map.Entry<IProperty<?>, Comparable<?>> entry : properties.entrySet()) {
                    values.add(entry.getKey().func_177701_a() + "=" + entry.getValue());
                }
                // List.toString puts a comma and a space between the entries, unlike Minecraft,
                // which puts only a comma between them inside the brackets.
                text.append(values);
            }
            return text.toString();
        }
    }
}
