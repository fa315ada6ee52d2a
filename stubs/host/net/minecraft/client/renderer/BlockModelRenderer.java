// Stand-in for net.minecraft.client.renderer.BlockModelRenderer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockModelRenderer {
    /** Renders nothing, so false. */
    public boolean func_178267_a(IBlockAccess world, IBakedModel model, IBlockState state, BlockPos pos,
        BufferBuilder buffer, boolean checkSides) {
        return false;
    }
}
