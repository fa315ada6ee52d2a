/*
 * Tests that copper pipes join a liquid sink to a liquid vent. The player helper from TechTestBase
 * builds each run one item use at a time. The sink pulls from a pool beside it, the liquid travels
 * down the pipes, and the vent places it on a floor below. The link must also survive the vent
 * being saved and loaded. The other tests break and rebuild parts of a run, attach a vent at a
 * pipe's free end, put both terminals on one lone pipe, and break a sink that never linked. Each
 * test gets a fresh world from the base class, so the fixed positions below hold in every test.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.logic.TankContent;
import net.dorvomex.techplus.tileentities.TileEntitySink;
import net.dorvomex.techplus.tileentities.TileEntityVent;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * J8: pipes link a sink to a lower vent, which places the liquid the sink pulls.
 */
public class PipeTest extends TechTestBase {
    /**
     * buildRun uses the sink item on the north face of the pipe at (0, 70, 1), so the sink lands
     * one block north, here.
     */
    private final BlockPos sink = new BlockPos(0, 70, 0);
    /**
     * The vent is used on the south face of the lowest pipe at (0, 68, 1), so it lands at (0, 68,
     * 2), two blocks below the sink's height.
     */
    private final BlockPos vent = new BlockPos(0, 68, 2);

    /** Pipes run from the sink's back down to the vent, each terminal placed against the side of a pipe. */
    private void buildRun() {
        // The first pipe needs a block to be used on, so an anchor goes in at y 71. Each pipe is
        // then used on the down face of the block above, so the pipes sit at (0, 70, 1), (0, 69,
        // 1) and (0, 68, 1). The sink attaches to the top pipe and the vent to the bottom one.
        world.func_175656_a(new BlockPos(0, 71, 1), Blocks.field_150348_b.func_176223_P());
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 71, 1), EnumFacing.DOWN);
        use(new ItemStack(TechBlocks.liquid_sink), new BlockPos(0, 70, 1), EnumFacing.NORTH);
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 70, 1), EnumFacing.DOWN);
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 69, 1), EnumFacing.DOWN);
        use(new ItemStack(TechBlocks.liquid_vent), new BlockPos(0, 68, 1), EnumFacing.SOUTH);
    }

    /**
     * Scans only the rectangle at from's height; to's y is ignored. Corners must be given low to
     * high, or the loops run zero times and the count is 0.
     */
    private int count(BlockPos from, BlockPos to, Block block) {
        int found = 0;
        for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++) {
            for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++) {
                BlockPos pos = new BlockPos(x, from.func_177956_o(), z);
                // Because of the short-circuit, the BlockLiquid property is read only at positions
                // that hold the given block.
                if (blockAt(pos) == block && world.func_180495_p(pos).func_177229_b(BlockLiquid.field_176367_b) == 0) {
                    found++;
                }
            }
        }
        return found;
    }

    /** The sink drains a pool two buckets an update down the two-block drop, and the vent places every bucket. */
    @Test
    public void sinkSendsPoolDownPipeToVent() {
        // The pool is a 3 by 3 square at the sink's height, so 9 full blocks. The floor is a 5 by
        // 5 area at the vent's height, so 25 places to receive them.
        BlockPos poolFrom = new BlockPos(-1, 70, -3);
        BlockPos poolTo = new BlockPos(1, 70, -1);
        BlockPos floorFrom = new BlockPos(-2, 68, 2);
        BlockPos floorTo = new BlockPos(2, 68, 6);
        fill(poolFrom, poolTo, Blocks.field_150358_i.func_176223_P());
        fill(floorFrom.func_177977_b(), floorTo.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        buildRun();
        TileEntitySink sinkTile = (TileEntitySink) world.func_175625_s(sink);
        TileEntityVent ventTile = (TileEntityVent) world.func_175625_s(vent);
        // remoteTerminal takes the position of the terminal that asks and returns the other end,
        // here through all three pipes.
        assertTrue(sinkTile.output.isConnected());
        assertEquals(vent, sinkTile.output.remoteTerminal(sink));
        assertEquals(TankContent.bucketsToMicrobuckets(4), ventTile.tankSize);

        tick(5);
        // After five ticks, 9 − 2 = 7 pool blocks remain and exactly those 2 have appeared on the
        // floor, so nothing is lost or doubled in transit.
        assertEquals(7, count(poolFrom, poolTo, Blocks.field_150358_i));
        assertEquals(2, count(floorFrom, floorTo, Blocks.field_150358_i));
        tick(60);
        assertEquals(0, count(poolFrom, poolTo, Blocks.field_150358_i));
        // Sixty more ticks empty the whole pool, and all 9 blocks reach the floor as full blocks.
        assertEquals(9, count(floorFrom, floorTo, Blocks.field_150358_i));

        // A fresh vent is loaded from what the live one writes, so the link and the tank size must
        // both survive the NBT round trip. The reloaded vent is asked from its own position.
        TileEntityVent loaded = new TileEntityVent();
        loaded.func_145839_a(ventTile.func_189515_b(new NBTTagCompound()));
        assertEquals(sink, loaded.input.remoteTerminal(vent));
        assertEquals(TankContent.bucketsToMicrobuckets(4), loaded.tankSize);
    }

    /** Breaking a pipe disconnects both terminals, a new pipe links them again, and breaking the vent disconnects the sink. */
    @Test
    public void breakingDisconnectsTheRun() {
        buildRun();
        TileEntitySink sinkTile = (TileEntitySink) world.func_175625_s(sink);
        TileEntityVent ventTile = (TileEntityVent) world.func_175625_s(vent);
        // Breaking the middle pipe splits the run, so neither end can reach the other.
        world.func_175655_b(new BlockPos(0, 69, 1), true);
        assertFalse(sinkTile.output.isConnected());
        assertFalse(ventTile.input.isConnected());

        // A pipe used on the down face of (0, 70, 1) fills the gap at (0, 69, 1) again. The same
        // tile entity objects must pick up the link without being replaced.
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 70, 1), EnumFacing.DOWN);
        assertTrue(sinkTile.output.isConnected());
        assertTrue(ventTile.input.isConnected());

        // Removing the vent alone disconnects the sink, even though every pipe is still in place.
        world.func_175655_b(vent, true);
        assertFalse(sinkTile.output.isConnected());
    }

    /** A vent put where the last pipe's free end points links, and the sink's water comes out in front of it. */
    @Test
    public void ventAtFreeEndLinks() {
        // One liquid block directly north of where the sink will stand, for the sink to pull.
        world.func_175656_a(new BlockPos(0, 70, -1), Blocks.field_150358_i.func_176223_P());
        world.func_175656_a(new BlockPos(0, 71, 1), Blocks.field_150348_b.func_176223_P());
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 71, 1), EnumFacing.DOWN);
        use(new ItemStack(TechBlocks.liquid_sink), new BlockPos(0, 70, 1), EnumFacing.NORTH);
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 70, 1), EnumFacing.DOWN);
        // This pipe is used on the east face of (0, 69, 1), so it lands at (1, 69, 1). The vent
        // used on its east face lands at (2, 69, 1), the position asserted below.
        use(new ItemStack(TechBlocks.pipe_copper), new BlockPos(0, 69, 1), EnumFacing.EAST);
        use(new ItemStack(TechBlocks.liquid_vent), new BlockPos(1, 69, 1), EnumFacing.EAST);
        TileEntitySink sinkTile = (TileEntitySink) world.func_175625_s(sink);
        assertEquals(new BlockPos(2, 69, 1), sinkTile.output.remoteTerminal(sink));
        tick(20);
        assertEquals(Blocks.field_150350_a, blockAt(new BlockPos(0, 70, -1)));
        // The liquid appears at (3, 69, 1), the side of the vent away from the pipe, and the
        // source north of the sink is gone.
        assertEquals(Blocks.field_150358_i, blockAt(new BlockPos(3, 69, 1)));
    }

    /** A vent put under a lone pipe does not crash, and a sink put on the pipe's top end links the two. */
    @Test
    public void terminalsOnBothEndsOfLonePipeLink() {
        BlockPos pipe = new BlockPos(5, 70, 5);
        world.func_175656_a(pipe.func_177974_f(), Blocks.field_150348_b.func_176223_P());
        use(new ItemStack(TechBlocks.pipe_copper), pipe.func_177974_f(), EnumFacing.WEST);
        // The vent goes in while the pipe has no terminal at its other end. The test only requires
        // this placement to finish without throwing.
        use(new ItemStack(TechBlocks.liquid_vent), pipe, EnumFacing.DOWN);
        // The sink then goes on the pipe's opposite face, and the single pipe links the two ends.
        use(new ItemStack(TechBlocks.liquid_sink), pipe, EnumFacing.UP);
        TileEntitySink sinkTile = (TileEntitySink) world.func_175625_s(pipe.func_177984_a());
        assertTrue(sinkTile.output.isConnected());
        assertEquals(pipe.func_177977_b(), sinkTile.output.remoteTerminal(pipe.func_177984_a()));
    }

    /** A sink that never linked breaks without error and drops itself. */
    @Test
    public void unconnectedSinkBreaks() {
        world.func_175656_a(sink.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        // The sink is used on the down face of an anchor, so it occupies the sink position with no
        // pipe anywhere near it.
        use(new ItemStack(TechBlocks.liquid_sink), sink.func_177984_a(), EnumFacing.DOWN);
        assertEquals(TechBlocks.liquid_sink, blockAt(sink));
        world.func_175655_b(sink, true);
        assertEquals(Blocks.field_150350_a, blockAt(sink));
        // The break must leave exactly one entity, the dropped sink item, and nothing else.
        assertEquals(1, world.field_72996_f.size());
        assertTrue(((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77969_a(new ItemStack(TechBlocks.liquid_sink)));
    }
}
