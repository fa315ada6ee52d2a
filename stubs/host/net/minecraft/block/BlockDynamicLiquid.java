// Stand-in for net.minecraft.block.BlockDynamicLiquid (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDynamicLiquid extends BlockLiquid {
    public BlockDynamicLiquid(Material materialIn) {
        super(materialIn);
    }
}
