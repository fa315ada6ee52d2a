// Stand-in for net.minecraft.block.BlockStone (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

/** Stone and its variants; the metadata is the variant's. */
public class BlockStone extends Block {
    public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", BlockStone.EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{field_176247_a});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        for (EnumType type : EnumType.values()) {
            if (type.meta == meta) {
                return func_176223_P().func_177226_a(field_176247_a, type);
            }
        }
        return func_176223_P();
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176247_a).meta;
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Plain stone drops itself here, where Minecraft drops cobblestone.
        return func_176201_c(state);
    }

    public enum EnumType implements IStringSerializable {
        /**
         * Only three of Minecraft's seven variants exist, so metadata 1, 2, 4 and 6 give the
         * default state, not granite or polished stone.
         */
        STONE(0, "stone"),
        DIORITE(3, "diorite"),
        ANDESITE(5, "andesite");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
