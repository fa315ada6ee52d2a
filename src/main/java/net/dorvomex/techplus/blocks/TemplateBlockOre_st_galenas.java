/*
 * Defines a block that carries one of nine ore variants as a "type" state property, with the
 * metadata number, item damage, creative-tab stacks and item sub-names all keyed on each variant's
 * id. Metadata is read by indexing `EnumType.values()`, while state-to-metadata returns `getID()`.
 * A placed block and its item therefore round-trip correctly only while each id equals its
 * constant's position in the enum.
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

public class TemplateBlockOre_st_galenas extends BaseBlock {
    /**
     * Single block-state property; its allowed values are all nine `EnumType` constants, and each
     * one becomes a separate block state.
     */
    public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("type", EnumType.class);
    
    protected TemplateBlockOre_st_galenas(Material material) {
        super(material, "ore_st_galenas");
    }

    /**
     * Ids run from 0 to 8 in declaration order. A new variant must be appended with the next id,
     * or the index lookups below will return the wrong variant.
     */
    public static enum EnumType implements IStringSerializable, IMultiItemEnum {
        GALENA(0, "galena"),
        SPHALERITE(1, "sphalerite"),
        ACANTITE(2, "acantite"),
        CINNABAR(3, "cinnabar"),
        CHALCOPYRITE(4, "chalcopyrite"),
        COBALTITE(5, "cobaltite"),
        PENTLANDITE(6, "pentlandite"),
        PYRARGYRITE(7, "pyrargyrite"),
        SILVER(8, "silver");

        private int id;
        private String name;
        
        private EnumType(int id, String name) {
            this.id = id;
            this.name = name;
        }
        
        @Nonnull
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
        
        public int getID() { return id; }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Indexes by position, so meta must be 0 to 8; for example, meta 3 gives CINNABAR.
        return this.func_176223_P().func_177226_a(TYPE, EnumType.values()[meta]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The stored metadata is the same value as the dropped item's damage, namely the variant
        // id.
        return func_180651_a(state);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return ((EnumType) state.func_177229_b(TYPE)).getID();
    }

    @Override
    public void func_149666_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
        // Adds one single-item stack per variant, with the damage set to the id, so all nine
        // appear in the tab.
        for(EnumType type : EnumType.values()) {
            list.add(new ItemStack(this, 1, type.getID()));
        }
    }

    @Override
    public Class<? extends ItemBlock> getItemClass() {
        return MultiblockItem.class;
    }

    @Override
    @Nonnull
    public String getSubName(int meta) {
        // Metadata past the last variant, for example 9, falls back to the block's base name
        // instead of throwing.
        if(meta >= EnumType.values().length) {
            return this.mName;
        }
        
        return EnumType.values()[meta].func_176610_l();
    }

}
