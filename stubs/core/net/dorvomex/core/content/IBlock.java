// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import javax.annotation.Nullable;

import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * What BlockRegisterHelper needs to know of a block it registers.
 */
public interface IBlock extends INamed {
    /**
     * The item class for the block, built with the block as its only argument; null for a plain
     * ItemBlock.
     */
    @Nullable
    Class<? extends ItemBlock> getItemClass();

    @SideOnly(Side.CLIENT)
    void registerAssets();
}
