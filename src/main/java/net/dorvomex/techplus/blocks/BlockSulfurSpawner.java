package net.dorvomex.techplus.blocks;

import net.minecraft.block.material.Material;

/**
 * The block that HotSpotBiome's decoration sets at the centre of a sulfur cover disc.
 */
public class BlockSulfurSpawner extends BaseBlock {
    public static final String NAME = "sulfur_spawner";

    protected BlockSulfurSpawner() {
        super(Material.field_151576_e, NAME);
    }
}
