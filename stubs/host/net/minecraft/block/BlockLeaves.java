// Stand-in for net.minecraft.block.BlockLeaves (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;

/** Leaves; they drop nothing here (no saplings exist) and do not decay. */
public abstract class BlockLeaves extends Block {
    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

    protected BlockLeaves() {
        super(Material.field_151584_j);
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
}
