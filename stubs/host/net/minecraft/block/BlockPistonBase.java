// Stand-in for net.minecraft.block.BlockPistonBase (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** The piston, here only a block with an item (it does not push). */
public class BlockPistonBase extends BlockDirectional {
    public BlockPistonBase() {
        super(Material.field_76233_E);
    }
}
