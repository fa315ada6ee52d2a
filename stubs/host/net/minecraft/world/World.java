// Stand-in for net.minecraft.world.World (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/**
 * A world of block states kept in chunks (air where nothing was set, and outside y 0..255), the
 * tile entities by position, the spawned entities, the game rules and the time. A state is set
 * without func_180663_b/func_176213_c and tile entities as in 1.12.2: into the chunk section
 * (func_175726_f(pos).func_76587_i(), a null section made with new ExtendedBlockStorage), then
 * markAndNotifyBlock.
 */
public abstract class World implements IBlockAccess {
    /** Final in 1.12.2; settable here so a test can make a client-side world. */
    public boolean field_72995_K;
    public final Random field_73012_v;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final long seed;
    private final GameRules gameRules = new GameRules();
    private final Map<Long, Chunk> chunks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    protected long totalWorldTime;

    protected World(long seed) {
        this.seed = seed;
        this.field_73012_v = new Random(seed);
    }

    public long func_72905_C() {
        return seed;
    }

    public long func_82737_E() {
        return totalWorldTime;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    // Block states

    private static boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    public Chunk func_175726_f(BlockPos pos) {
        long key = (long) (pos.func_177958_n() >> 4) & 0xffffffffL | ((long) (pos.func_177952_p() >> 4) & 0xffffffffL) << 32;
        return chunks.computeIfAbsent(key, k -> new Chunk());
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        ExtendedBlockStorage storage = isOutsideBuildHeight(pos) ? null : func_175726_f(pos).func_76587_i()[pos.func_177956_o() >> 4];
        return storage == null ? Blocks.field_150350_a.func_176223_P()
                : storage.func_177485_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15);
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * 1.12.2's order: store the state; if the block changed, the old block's func_180663_b; drop
     * the tile entity where shouldRefresh says so; if the block changed, the new block's
     * func_176213_c; a tile entity for a block that has one; then the notifications the flags ask
     * for (1: neighbours). Setting the state already there does nothing and returns false.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        if (isOutsideBuildHeight(pos)) {
            return false;
        }
        IBlockState oldState = func_180495_p(pos);
        if (oldState.equals(newState)) {
            return false;
        }
        Block oldBlock = oldState.func_177230_c();
        Block newBlock = newState.func_177230_c();
        Chunk chunk = func_175726_f(pos);
        ExtendedBlockStorage[] sections = chunk.func_76587_i();
        int section = pos.func_177956_o() >> 4;
        if (sections[section] == Chunk.field_186036_a) {
            sections[section] = new ExtendedBlockStorage(section << 4, true);
        }
        sections[section].func_177484_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15, newState);
        if (!field_72995_K && oldBlock != newBlock) {
            oldBlock.func_180663_b(this, pos, oldState);
        }
        TileEntity oldTileEntity = tileEntities.get(pos);
        if (oldTileEntity != null && oldTileEntity.shouldRefresh(this, pos, oldState, newState)) {
            func_175713_t(pos);
        }
        if (func_180495_p(pos).func_177230_c() != newBlock) {
            return false;
        }
        if (!field_72995_K && oldBlock != newBlock) {
            newBlock.func_176213_c(this, pos, newState);
        }
        if (newBlock.hasTileEntity(newState) && tileEntities.get(pos) == null) {
            func_175690_a(pos, newBlock.createTileEntity(this, newState));
        }
        markAndNotifyBlock(pos, chunk, oldState, newState, flags);
        return true;
    }

    /** Forge: the notifications after a state change (flag 2 client update, flag 1 neighbours). */
    public void markAndNotifyBlock(BlockPos pos, @Nullable Chunk chunk, IBlockState oldState, IBlockState newState, int flags) {
        if ((flags & 2) != 0 && (!field_72995_K || (flags & 4) == 0)) {
            func_184138_a(pos, oldState, newState, flags);
        }
        if (!field_72995_K && (flags & 1) != 0) {
            func_175685_c(pos, oldState.func_177230_c(), true);
        }
    }

    /** Whether blockIn may go at pos: the cell is replaceable and the block accepts the side (entities are not checked). */
    public boolean func_190527_a(Block blockIn, BlockPos pos, boolean skipCollisionCheck, EnumFacing sidePlacedOn, @Nullable Entity placer) {
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos) && blockIn.func_176198_a(this, pos, sidePlacedOn);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Drops the block's items if asked, then sets air; false where there was air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        if (dropBlock) {
            state.func_177230_c().func_176226_b(this, pos, state, 0);
        }
        return func_175698_g(pos);
    }

    /** Sends a client update in the real game; nothing here. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    /** Calls func_189540_a of the six neighbours, west, east, down, up, north, south. */
    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        if (field_72995_K) {
            return;
        }
        for (EnumFacing facing : new EnumFacing[]{EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH}) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
        }
    }

    /**
     * The position above the highest block of the column whose material blocks movement or is a
     * liquid (y 0 if there is none); air and other materials, such as a snow layer, are passed over.
     */
    public BlockPos func_175725_q(BlockPos pos) {
        int y = 255;
        for (; y >= 0; y--) {
            Material material = func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a();
            if (material.func_76220_a() || material.func_76224_d()) {
                break;
            }
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    // Scheduled updates: kept and run by WorldServer

    public void func_175684_a(BlockPos pos, Block blockIn, int delay) {
    }

    public void func_180497_b(BlockPos pos, Block blockIn, int delay, int priority) {
    }

    // Tile entities

    /** The tile entity at pos; a block that has one but lacks it gets a new one. */
    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity tileEntity = tileEntities.get(pos);
        if (tileEntity != null && tileEntity.func_145837_r()) {
            tileEntities.remove(pos);
            tileEntity = null;
        }
        if (tileEntity == null) {
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c().hasTileEntity(state)) {
                func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
                tileEntity = tileEntities.get(pos);
            }
        }
        return tileEntity;
    }

    /** Places the tile entity at pos, when the block there has one; null does nothing. */
    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntityIn) {
        if (tileEntityIn == null || tileEntityIn.func_145837_r() || isOutsideBuildHeight(pos)) {
            return;
        }
        if (tileEntityIn.func_145831_w() != this) {
            tileEntityIn.func_145834_a(this);
        }
        tileEntityIn.func_174878_a(pos);
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity old = tileEntities.put(pos, tileEntityIn);
            if (old != null && old != tileEntityIn) {
                old.func_145843_s();
            }
            tileEntityIn.func_145829_t();
            tileEntityIn.onLoad();
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity tileEntity = tileEntities.remove(pos);
        if (tileEntity != null) {
            tileEntity.func_145843_s();
        }
    }

    // Entities, sound, particles

    public boolean func_72838_d(Entity entityIn) {
        entityIn.field_70170_p = this;
        field_72996_f.add(entityIn);
        return true;
    }

    /** No sound here. */
    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    // Ray traces

    /**
     * Walks the blocks the segment passes through, in order, and returns the first hit of a block
     * that func_176209_a accepts (liquid sources when stopOnLiquid); null when nothing is hit.
     */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] delta = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        int[] cell = new int[3];
        int[] last = {MathHelper.func_76128_c(end.field_72450_a), MathHelper.func_76128_c(end.field_72448_b), MathHelper.func_76128_c(end.field_72449_c)};
        double[] next = new double[3];
        double[] step = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = MathHelper.func_76128_c(from[axis]);
            step[axis] = delta[axis] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / delta[axis]);
            next[axis] = delta[axis] == 0 ? Double.POSITIVE_INFINITY
                    : (delta[axis] > 0 ? cell[axis] + 1 - from[axis] : from[axis] - cell[axis]) * step[axis];
        }
        for (int count = 0; count <= 200; count++) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            IBlockState state = func_180495_p(pos);
            Block block = state.func_177230_c();
            if ((!ignoreBlockWithoutBoundingBox || block.func_180646_a(state, this, pos) != Block.field_185506_k) && block.func_176209_a(state, stopOnLiquid)) {
                RayTraceResult hit = block.func_180636_a(state, this, pos, start, end);
                if (hit != null) {
                    return hit;
                }
            }
            if (cell[0] == last[0] && cell[1] == last[1] && cell[2] == last[2]) {
                break;
            }
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            cell[axis] += delta[axis] > 0 ? 1 : -1;
            next[axis] += step[axis];
        }
        return null;
    }
}
