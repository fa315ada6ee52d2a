/*
 * Tests the rapids fluid. A source placed through the player helper spreads into channels carved
 * in stone and stops scheduling updates once settled. With the source broken, each generation it
 * fed turns into still water, one generation after another. A third test sets states directly and
 * calls the block's func_176197_a with the player at three spots. It checks the motion that
 * results, then reads the Forge extended state for flow direction and corner heights. The two
 * spreading tests share the channel layout from placeSourceInChannels.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.dorvomex.techplus.blocks.BlockRapids;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.fluids.BlockFluidBase;

/**
 * J7: rapids spread from a placed source, die back into water and push entities.
 */
public class RapidsTest extends TechTestBase {
    /**
     * JUnit makes a new test instance for each method, so this count starts at 0 in every test.
     */
    private int scheduled;

    /** A placed source seeds its free sides; ticks spread down first, then sideways within the budget. */
    @Test
    public void placedSourceSpreadsUntilSettled() {
        // This replaces the base class's world with one that counts each func_180497_b call before
        // passing it on. The count shows when the rapids stop asking for further updates.
        world = new WorldServer(4242L) {
            @Override
            public void func_180497_b(BlockPos pos, Block blockIn, int delay, int priority) {
                scheduled++;
                super.func_180497_b(pos, blockIn, delay, priority);
            }
        };
        placeSourceInChannels();
        assertEquals(TechBlocks.rapids_source, blockAt(at(0, 64, 0)));
        assertEquals(Blocks.field_150350_a, blockAt(at(0, 65, 0)));
        // Before any tick only the source's free neighbours hold level 1 rapids: the cell below
        // and the cell east. Each one's FACING points back toward the cell that fed it.
        assertRapids(at(0, 63, 0), EnumFacing.UP, 1);
        assertRapids(at(1, 64, 0), EnumFacing.WEST, 1);
        // The cell above and the cell two east stay empty until ticks run.
        assertEquals(Blocks.field_150350_a, blockAt(at(2, 64, 0)));
        tick(100);
        // Twenty ticks after the first hundred must add no schedules, so a settled flow stops
        // rescheduling itself.
        int settled = scheduled;
        tick(20);
        assertEquals(settled, scheduled);
        assertRapids(at(0, 63, 0), EnumFacing.UP, 1);
        assertRapids(at(1, 64, 0), EnumFacing.WEST, 1);
        // The straight run east keeps level 1. The cells past the turn at (2, 64, 0), in both z
        // directions, are level 2.
        assertRapids(at(2, 64, 0), EnumFacing.WEST, 1);
        assertRapids(at(2, 64, 1), EnumFacing.NORTH, 2);
        assertRapids(at(2, 64, 2), EnumFacing.NORTH, 2);
        // Both neighbours of the +z arm's end get plain water at level 3, which is where the
        // spread stops.
        assertWater(at(1, 64, 2), 3);
        assertWater(at(3, 64, 2), 3);
        assertRapids(at(2, 64, -1), EnumFacing.SOUTH, 2);
        // The −z arm drops into (2, 63, −1) instead of reaching (2, 64, −2), which stays empty
        // because the flow goes down first.
        assertRapids(at(2, 63, -1), EnumFacing.UP, 2);
        assertEquals(Blocks.field_150350_a, blockAt(at(2, 64, -2)));
    }

    /** Without the source, each generation turns to water one level deeper, a tick interval after its parent. */
    @Test
    public void rapidsCutOffDieIntoWater() {
        placeSourceInChannels();
        tick(100);
        world.func_175655_b(at(0, 64, 0), true);
        // The generations are listed in the order the source filled them. The empty last row lets
        // the loop check generation + 1 on its final pass.
        BlockPos[][] generations = {{at(1, 64, 0), at(0, 63, 0)}, {at(2, 64, 0)}, {at(2, 64, 1), at(2, 64, -1)},
            {at(2, 64, 2), at(2, 63, -1)}, {}};
        // The first two generations become level 2 water, and the last two become level 3.
        int[] levels = {2, 2, 3, 3};
        for (int generation = 0; generation < 4; generation++) {
            // Each five-tick step must turn exactly one generation into water while the next is
            // still active.
            tick(5);
            for (BlockPos pos : generations[generation]) {
                assertWater(pos, levels[generation]);
            }
            for (BlockPos pos : generations[generation + 1]) {
                assertEquals(TechBlocks.rapids_active, blockAt(pos));
            }
        }
    }

    /** The flow pushes an entity in its column; the extended state has flow direction and corner heights. */
    @Test
    public void flowPushesEntitiesAndShapesTheSurface() {
        // States are set directly, so no spreading runs. There is a source, two level 1 cells east
        // of it facing WEST, a liquid block at (1, 64, −1), and a lone cell at (5, 64, 0) facing
        // UP.
        IBlockState active = TechBlocks.rapids_active.func_176223_P().func_177226_a(BlockRapids.LEVEL, 1);
        world.func_180501_a(at(0, 64, 0), TechBlocks.rapids_source.func_176223_P(), 2);
        world.func_180501_a(at(1, 64, 0), active.func_177226_a(BlockRapids.FACING, EnumFacing.WEST), 2);
        world.func_180501_a(at(2, 64, 0), active.func_177226_a(BlockRapids.FACING, EnumFacing.WEST), 2);
        world.func_180501_a(at(1, 64, -1), Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 0), 2);
        world.func_180501_a(at(5, 64, 0), active.func_177226_a(BlockRapids.FACING, EnumFacing.UP), 2);
        player.func_70107_b(1.5, 64, 0.5);
        // The first two calls both pass (1, 64, 0), with the player over x 1.5 and then x 2.5.
        TechBlocks.rapids_active.func_176197_a(world, at(1, 64, 0), player, new Vec3d(0, 0, 0));
        player.func_70107_b(2.5, 64, 0.5);
        TechBlocks.rapids_active.func_176197_a(world, at(1, 64, 0), player, new Vec3d(0, 0, 0));
        player.func_70107_b(5.5, 64, 0.5);
        TechBlocks.rapids_active.func_176197_a(world, at(5, 64, 0), player, new Vec3d(0, 0, 0));
        // Over the three calls the player ends with x motion 0.08, y motion −0.08 and no z motion.
        // The WEST-facing cells push away from the source, toward +x, and the UP-facing cell
        // pushes down.
        assertEquals(0.08, player.field_70159_w, 1e-9);
        assertEquals(-0.08, player.field_70181_x, 1e-9);
        assertEquals(0, player.field_70179_y, 1e-9);
        IExtendedBlockState state = extended(at(1, 64, 0));
        assertEquals((float) -Math.PI / 2, state.getValue(BlockFluidBase.FLOW_DIRECTION), 1e-6);
        // The heights are checked in LEVEL_CORNERS order. The first and last corners are equal,
        // and so are the middle two.
        float[] corners = {17 / 21f, 7 / 18f, 7 / 18f, 17 / 21f};
        for (int corner = 0; corner < 4; corner++) {
            assertEquals(corners[corner], state.getValue(BlockFluidBase.LEVEL_CORNERS[corner]), 1e-6);
        }
        // A cell facing UP reports −1000 instead of an angle.
        assertEquals(-1000, extended(at(5, 64, 0)).getValue(BlockFluidBase.FLOW_DIRECTION), 0);
    }

    /** Channels carved in stone east of the source: a run, a fork that forks again, and a drop. */
    private void placeSourceInChannels() {
        // A solid block from (−1, 62, −3) to (4, 64, 3) is filled, then the listed cells are
        // cleared. That leaves the source cell with a drop under it, a run east to x 2, a +z arm
        // ending in a cross at (2, 64, 2), and a −z arm with a drop at (2, 63, −1) and a dead end
        // at (2, 64, −2).
        fill(at(-1, 62, -3), at(4, 64, 3), Blocks.field_150348_b.func_176223_P());
        BlockPos[] carved = {at(0, 64, 0), at(0, 63, 0), at(1, 64, 0), at(2, 64, 0), at(2, 64, 1), at(2, 64, 2),
            at(1, 64, 2), at(3, 64, 2), at(2, 64, -1), at(2, 63, -1), at(2, 64, -2)};
        for (BlockPos pos : carved) {
            world.func_175698_g(pos);
        }
        // The clicked position is air, so the source goes into it rather than onto its up face.
        // This is why the cell above stays empty.
        use(new ItemStack(TechBlocks.rapids_source), at(0, 64, 0), EnumFacing.UP);
    }

    private IExtendedBlockState extended(BlockPos pos) {
        // The cast holds because the rapids supply an IExtendedBlockState carrying the Forge fluid
        // properties.
        return (IExtendedBlockState) blockAt(pos).getExtendedState(world.func_180495_p(pos), world, pos);
    }

    private void assertRapids(BlockPos pos, EnumFacing facing, int level) {
        // The whole state is compared, so any other property that differs fails the check too.
        assertEquals(TechBlocks.rapids_active.func_176223_P().func_177226_a(BlockRapids.FACING, facing)
            .func_177226_a(BlockRapids.LEVEL, level), world.func_180495_p(pos));
    }

    private void assertWater(BlockPos pos, int level) {
        assertEquals(Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, level), world.func_180495_p(pos));
    }

    private static BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }
}
