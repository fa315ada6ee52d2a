/*
 * Defines a dirt ore block with two variants, whose ids 0 and 1 serve as block metadata, as the
 * damage of the dropped item and as the metadata of the creative-menu stacks. Converting between
 * state and metadata goes through these ids in both directions, so a variant keeps its id when it
 * is placed, saved, broken and dropped.
 */
package net.dorvomex.techplus.blocks;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.IMultiItemEnum;
import net.dorvomex.core.content.MultiblockItem;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

public class TemplateBlockOre_dirt extends BaseBlock {
    /**
     * Values come from EnumType; its two ids match declaration order, which is what lets
     * values()[meta] work as a lookup by id.
     */
    public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    protected TemplateBlockOre_dirt(Material material) {
        super(material, "ore_dirt");
    }

    public enum EnumType implements IStringSerializable, IMultiItemEnum {
        MONAZITE(0, "monazite"),
        AUTINITE(1, "autinite");

        private int id;
        private String name;

        EnumType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Nonnull
        @Override
        public String func_176610_l() {
            return this.name;
        }

        @Override
        public String toString() {
            return name;
        }

        public int getID() {
            return id;
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{TYPE});
    }

    /**
     * Only meta 0 and 1 are valid here; any other value throws an ArrayIndexOutOfBoundsException.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(TYPE, EnumType.values()[meta]);
    }

    /**
     * Stored metadata and the damage of the dropped item are the same number by construction.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return func_180651_a(state);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return ((EnumType)state.func_177229_b(TYPE)).getID();
    }

    @Override
    public void func_149666_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
        for (EnumType type : EnumType.values()) {
            list.add(new ItemStack(this,1, type.getID()));
        }
    }

    @Override
    public Class<? extends ItemBlock> getItemClass() {
        return MultiblockItem.class;
    }

    /**
     * A meta beyond the two variants returns the base name instead of throwing.
     */
    @Nonnull
    @Override
    public String getSubName(int meta) {
        if(meta >= EnumType.values().length) {
            return mName;
        }
        return EnumType.values()[meta].func_176610_l();
    }
}
