/*
 * Renders a cached set of block models at an offset from a root position without placing those
 * blocks in the world. A subclass builds the frame once through createFrame, and getCachedFrame
 * stores it in a static cache keyed by an integer identifier, so later calls reuse it until
 * clearCacheIndex removes the entry. renderFrameContents sets up blending, texture and shading,
 * then draws each block model of the frame separately.
 */
package net.dorvomex.techplus.render;

import java.util.Map;

import javax.annotation.Nonnull;

import org.lwjgl.opengl.GL11;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)

/**
 * Base renderer that displays a series of blocks without actually creating them in the world.
 */
public abstract class RenderFrame<T extends TileEntity> extends TileEntitySpecialRenderer<T> {
	private BlockRendererDispatcher dispatcherCache;
	/**
	 * Static, so every subclass and instance shares one index counter and one map of frames.
	 */
	private static final FrameCache frameCache = new FrameCache();
	
	/**
	 * Wraps the two-argument version in a matrix push, a translate to the render position and a
	 * pop, so the matrix stack is left as it was.
	 */
	void renderFrameContents(double x, double y, double z, @Nonnull T te, int cache_identifier) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		
		renderFrameContents(te, cache_identifier);

		GlStateManager.func_179121_F();
	}
	
    void renderFrameContents(@Nonnull T tileEntity, int cache_identifier) {
    	if (dispatcherCache == null)
    		dispatcherCache = Minecraft.func_71410_x().func_175602_ab();
    	
    	Frame frame = getCachedFrame(tileEntity, cache_identifier);
    	
        Tessellator tessellator = Tessellator.func_178181_a();
        World world = func_178459_a();
        
        // Lighting is switched off here and switched back on after the loop, with blending by
        // source alpha for the draw.
        RenderHelper.func_74518_a();
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179147_l();
        GlStateManager.func_179129_p();

        func_147499_a(TextureMap.field_110575_b);
        if (Minecraft.func_71379_u())
        {
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        }
        else
        {
            GlStateManager.func_179103_j(GL11.GL_FLAT);
        }
        
        Map<BlockPos, IBlockState> frameContents = frame.frameContents;
        BlockPos frameRoot = frame.frameRoot;
        // Each block begins and finishes its own buffer, so there is one draw call per entry.
        for (BlockPos pos : frameContents.keySet()) {
            BufferBuilder buffer = tessellator.func_178180_c();
            buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a); // BLOCK

            IBlockState state = frameContents.get(pos);
            // Positions are world coordinates; subtracting the root places them relative to the
            // current matrix origin, e.g. root (100,64,200) and pos (100,66,200) are drawn at
            // (0,2,0).
            buffer.func_178969_c(-frameRoot.func_177958_n(), -frameRoot.func_177956_o(), -frameRoot.func_177952_p()); // adjust by center (frameRoot)
            dispatcherCache.func_175019_b().func_178267_a(world, dispatcherCache.func_184389_a(state), state, pos, buffer, false);
            // Resets the shared buffer translation so later users of the tessellator do not
            // inherit the offset.
            buffer.func_178969_c(0, 0, 0); // shift back
            tessellator.func_78381_a(); // draw each block individually
        }
        
        RenderHelper.func_74519_b();
    }
    
    @Nonnull
	private Frame getCachedFrame(@Nonnull T tileEntity, int cache_identifier) {
		// A frame already cached under the identifier is returned as is, even if the tile entity's
		// blocks have changed since.
		Frame frame = frameCache.cachedFrames.get(cache_identifier);
    	if (frame != null)
    		return frame;
    	// Zero marks an unassigned identifier and is replaced by a fresh one; a nonzero identifier
    	// that is missing, such as after clearCacheIndex, is rebuilt under the same number.
    	if (cache_identifier == 0) {
    		cache_identifier = frameCache.getRenderIndex();
    	}
    	// createFrame receives the final identifier and has to record it on the tile entity, as
    	// RenderFallingTree does, otherwise the next call passes 0 again and builds another entry.
    	frame = createFrame(tileEntity, cache_identifier);
    	frameCache.cachedFrames.put(cache_identifier, frame);
    	return frame;
	}

	@Nonnull
	abstract Frame createFrame(@Nonnull T tileEntity, int cache_identifier);

	/**
	 * Drops the cached frame so the next render rebuilds it; an identifier that is not present
	 * leaves the map unchanged.
	 */
	public static void clearCacheIndex(int cache_identifier) {
    	frameCache.cachedFrames.remove(cache_identifier);
    }
}
