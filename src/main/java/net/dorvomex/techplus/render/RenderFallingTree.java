/*
 * Draws a falling tree as one rigid block frame tipping over its base edge. Elapsed time gives how
 * far the top has dropped under constant acceleration, that drop gives the tilt angle, and the
 * fall direction picks the pivot edge and rotation axis. Once the top reaches the stem height the
 * tree lies flat, and further drop lowers the whole frame. The frame is built once and then reused
 * from the shared cache under the tile entity's renderID.
 */
package net.dorvomex.techplus.render;

import javax.annotation.Nonnull;

import net.dorvomex.techplus.tileentities.TileEntityFallingTree;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;

public class RenderFallingTree extends RenderFrame<TileEntityFallingTree> {
    private BlockRendererDispatcher dispatcherCache;
    
    @Override
    public void func_192841_a(@Nonnull TileEntityFallingTree te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if(dispatcherCache == null)
            dispatcherCache = Minecraft.func_71410_x().func_175602_ab();

        // Ticks since the fall started, with the partial tick added so motion is smooth between
        // world ticks.
        float deltatime = func_178459_a().func_82737_E() - te.startingTime + partialTicks;
        int height = te.treeHeight;
        int stem = te.stemHeight;
        float accel = te.fallAcceleration;
        float max_t = te.getFallDuration();
        
        // Clamping keeps the top between its start height and its final drop, which also keeps the
        // acos argument below at most 1.
        if (deltatime < 0) deltatime = 0;
        if (deltatime > max_t) deltatime = max_t;
        
        // y = v0 * t + 0.5 * a * t^2
        // dy/dt = v0 + a * t
        // want position, so integrate velocity function
        // y = y0 + v0 * t + 0.5 * a * t^2
        float current_top = height+stem - 0.5f * accel * (deltatime * deltatime);
        
        // When the top is at or below the stem height the tree lies flat at 90 degrees, and base
        // becomes zero or negative so the flat tree sinks.
        float angle = 90;
        float base = current_top - stem;
        // Upright phase: the cosine of the tilt is the part of the trunk still standing above the
        // stem over the full height, e.g. height 4, stem 2, top 4 gives acos(0.5) = 60 degrees; at
        // the start the ratio is 1, giving 0 degrees.
        if (current_top > stem) {
            base = 0;
            double angle_rad = Math.acos((current_top - stem)/height);
            angle = (float) (angle_rad * 180 / Math.PI); 
        }
        
        GlStateManager.func_179094_E();
        // Each case moves the pivot to the block edge on the fall side and rotates about the
        // horizontal axis across that direction; EAST and SOUTH then translate back one block so
        // the frame origin returns to the block corner. Any other value gets no rotation.
        switch (te.fallDirection) {
        case NORTH: // -z
            GlStateManager.func_179137_b(x, y+base, z);
            GlStateManager.func_179114_b(-angle, 1f, 0, 0);
            break;
        case EAST: // +x
            GlStateManager.func_179137_b(x + 1, y+base, z);
            GlStateManager.func_179114_b(-angle, 0, 0, 1f);
            GlStateManager.func_179109_b(-1f, 0, 0);
            break;
        case SOUTH: // +z
            GlStateManager.func_179137_b(x, y+base, z + 1);
            GlStateManager.func_179114_b(angle, 1f, 0, 0);
            GlStateManager.func_179109_b(0, 0, -1f); // fixes positioning
            break;
        case WEST: // -x
            GlStateManager.func_179137_b(x, y+base, z);
            GlStateManager.func_179114_b(angle, 0, 0, 1f);
            break;
        }
        // Uses the overload without a translate because the position was already applied above.
        renderFrameContents(te, te.renderID);
        GlStateManager.func_179121_F();
    }

    @Override
    @Nonnull
    Frame createFrame(@Nonnull TileEntityFallingTree tileEntity, int cache_identifier) {
        // Storing the identifier in renderID makes later renders hit the cache; putAll copies the
        // entries into a new map, so later edits to frameblocks do not change this frame.
        Frame frame = new Frame();
        tileEntity.renderID = cache_identifier;
        frame.frameContents.putAll(tileEntity.frameblocks);
        frame.frameRoot = tileEntity.func_174877_v();
        return frame;
    }
}
