package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.dorvomex.techplus.blocks.BaseDirectionalBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * J5: a handle pushes, pulls and turns the block it is fixed to, and drops when that block goes.
 */
public class HandleTest extends TechTestBase {
    private final BlockPos owner = new BlockPos(0, 64, 0);

    private BlockPos placeHandleOnWinch() {
        world.func_175656_a(owner, TechBlocks.winch.func_176223_P().func_177226_a(BaseDirectionalBlock.FACING, EnumFacing.EAST));
        use(new ItemStack(TechBlocks.handle), owner, EnumFacing.NORTH);
        return owner.func_177978_c();
    }

    private EnumFacing facingAt(BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(BaseDirectionalBlock.FACING);
    }

    /** A click on the outer end pushes, a sneaking one pulls, a click on a side swings both a quarter turn. */
    @Test
    public void handlePushesPullsAndTurnsItsBlock() {
        BlockPos handle = placeHandleOnWinch();
        assertEquals(EnumFacing.NORTH, facingAt(handle));

        click(handle, EnumFacing.NORTH);
        assertEquals(TechBlocks.winch, blockAt(owner.func_177968_d()));
        assertEquals(TechBlocks.handle, blockAt(owner));
        assertEquals(Blocks.field_150350_a, blockAt(handle));

        player.func_70095_a(true);
        click(owner, EnumFacing.NORTH);
        assertEquals(TechBlocks.handle, blockAt(handle));
        assertEquals(TechBlocks.winch, blockAt(owner));
        assertEquals(Blocks.field_150350_a, blockAt(owner.func_177968_d()));

        player.func_70095_a(false);
        click(handle, EnumFacing.EAST);
        assertEquals(Blocks.field_150350_a, blockAt(handle));
        assertEquals(TechBlocks.handle, blockAt(owner.func_177976_e()));
        assertEquals(EnumFacing.WEST, facingAt(owner.func_177976_e()));
        assertEquals(EnumFacing.NORTH, facingAt(owner));
    }

    /** Breaking the block a handle is fixed to drops the handle as an item. */
    @Test
    public void handleDropsWhenItsBlockGoes() {
        BlockPos handle = placeHandleOnWinch();
        world.func_175655_b(owner, true);
        assertEquals(Blocks.field_150350_a, blockAt(handle));
        int handles = 0;
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == Item.func_150898_a(TechBlocks.handle)) {
                handles += ((EntityItem) entity).func_92059_d().func_190916_E();
            }
        }
        assertEquals(1, handles);
    }
}
