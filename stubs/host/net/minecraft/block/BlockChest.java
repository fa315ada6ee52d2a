// Stand-in for net.minecraft.block.BlockChest (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** The chest, here only a block with an item (it holds nothing). */
public class BlockChest extends Block {
    public BlockChest() {
        super(Material.field_151575_d);
    }
}
