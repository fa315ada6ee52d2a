// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.tileentity.TileEntity;

/**
 * Names the tile entity class of a block; BlockRegisterHelper registers it with the block.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BlockTileEntity {
    Class<? extends TileEntity> value();
}
