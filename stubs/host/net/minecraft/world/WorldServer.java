// Stand-in for net.minecraft.world.WorldServer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

/**
 * The server world: a ready empty world (all air) whose tick advances the time and runs the
 * scheduled block updates that are due.
 */
public class WorldServer extends World {
    private final List<ScheduledUpdate> pendingUpdates = new ArrayList<>();
    private long scheduledCount;

    public WorldServer(long seed) {
        super(seed);
    }

    @Override
    public void func_175684_a(BlockPos pos, Block blockIn, int delay) {
        func_180497_b(pos, blockIn, delay, 0);
    }

    /** Runs func_180650_b of the block at pos after delay ticks, unless that block is already due there. */
    @Override
    public void func_180497_b(BlockPos pos, Block blockIn, int delay, int priority) {
        for (ScheduledUpdate update : pendingUpdates) {
            if (update.pos.equals(pos) && update.block == blockIn) {
                return;
            }
        }
        pendingUpdates.add(new ScheduledUpdate(pos, blockIn, totalWorldTime + delay, priority, scheduledCount++));
    }

    /**
     * One tick: the time goes on by one, then the updates now due run in order of time, priority
     * and scheduling, each only if its block is still at its position.
     */
    public void func_72835_b() {
        totalWorldTime++;
        List<ScheduledUpdate> due = new ArrayList<>();
        for (ScheduledUpdate update : pendingUpdates) {
            if (update.time <= totalWorldTime) {
                due.add(update);
            }
        }
        pendingUpdates.removeAll(due);
        due.sort(Comparator.<ScheduledUpdate>comparingLong(u -> u.time).thenComparingInt(u -> u.priority).thenComparingLong(u -> u.order));
        for (ScheduledUpdate update : due) {
            IBlockState state = func_180495_p(update.pos);
            if (state.func_177230_c() != Blocks.field_150350_a && state.func_177230_c() == update.block) {
                update.block.func_180650_b(this, update.pos, state, field_73012_v);
            }
        }
    }

    /** Particles are not shown here. */
    public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
    }

    private static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long time;
        final int priority;
        final long order;

        ScheduledUpdate(BlockPos pos, Block block, long time, int priority, long order) {
            this.pos = pos;
            this.block = block;
            this.time = time;
            this.priority = priority;
            this.order = order;
        }
    }
}
