/*
 * Defines a gravel ore block with thirteen variants whose ids 0 to 12 are used as block metadata,
 * as the damage of the dropped item and as the metadata of the creative-menu stacks. The state is
 * turned into metadata by the variant id and metadata is turned back into a state by indexing the
 * enum, so the ids must stay equal to declaration order. The block is registered under the name
 * ore_grav.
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

public class TemplateBlockOre_grav extends BaseBlock {
    /**
     * Thirteen values still fit in the 0 to 15 range of block metadata; more than sixteen variants
     * could not be stored this way.
     */
    public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    protected TemplateBlockOre_grav(Material material) {
        super(material, "ore_grav");
    }

    public enum EnumType implements IStringSerializable, IMultiItemEnum {
        MALACHITE(0, "malachite"),
        AZURITE(1, "azurite"),
        SMITHSONITE(2, "smithsonite"),
        HEMIMORPHITE(3, "hemimorphite"),
        GIBBSITE(4, "gibbsite"),
        BOHMITE(5, "bohmite"),
        DIASPORE(6, "diaspore"),
        URANITE(7, "uranite"),
        THORITE(8, "thorite"),
        THORIANITE(9, "thorianite"),
        CASSITERITE(10, "cassiterite"),
        MONAZITE(11, "monazite"),
        AUTINITE(12, "autinite");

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
     * meta selects values()[meta], so any value from 13 to 15 that appears in saved data would
     * throw here.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(TYPE, EnumType.values()[meta]);
    }

    /**
     * Returns the same id as damageDropped, so the stored metadata and the dropped stack agree.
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
    public void func_149666_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> items) {
        for (EnumType type : EnumType.values()) {
            items.add(new ItemStack(this,1, type.getID()));
        }
    }

    @Override
    public Class<? extends ItemBlock> getItemClass() {
        return MultiblockItem.class;
    }

    /**
     * A meta of 13 or more returns the base name instead of indexing past the enum.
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
