// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

/**
 * Names the client renderer (with a no-argument constructor) of the tile entity that the block's
 * {@link BlockTileEntity} names. Read on the client only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BlockTileEntityRenderer {
    Class<? extends TileEntitySpecialRenderer<?>> value();
}
