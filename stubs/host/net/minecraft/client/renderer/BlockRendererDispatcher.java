// Stand-in for net.minecraft.client.renderer.BlockRendererDispatcher (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {
    private final BlockModelRenderer blockModelRenderer = new BlockModelRenderer();

    public BlockModelRenderer func_175019_b() {
        return blockModelRenderer;
    }

    /** No models are baked here: null. */
    public IBakedModel func_184389_a(IBlockState state) {
        return null;
    }
}
