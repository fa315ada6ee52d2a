/*
 * A two-ended pipe block: each state holds two distinct end directions, FACING1 and FACING2, with
 * the lower facing index first, so every unordered pair has one state and one of 15 metadata
 * values. On placement it asks neighbouring IPipeConnection blocks through requestLink to turn an
 * end toward it. It keeps up to two sides that agree and hands a full pair to PipeEnd.connectPipe.
 * When broken with both ends linked, it calls PipeEnd.disconnectPipe. Collision and ray tracing
 * use a centre cube plus one arm per end.
 */
package net.dorvomex.techplus.blocks;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.minecraft.MathUtil;
import net.dorvomex.core.minecraft.WorldUtil;
import net.dorvomex.techplus.logic.IPipeConnection;
import net.dorvomex.techplus.logic.PipeEnd;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockPipe extends BaseBlock implements IPipeConnection {
	public static final PropertyDirection FACING1 = PropertyDirection.func_177714_a("facing");
	public static final PropertyDirection FACING2 = PropertyDirection.func_177714_a("facing2");
	/**
	 * Start offset for each lower index f1: for f1 < f2, METAOFFSETS[f1] + f2 is the slot where
	 * the static block stored that index pair, e.g. 0,1 gives -1+1=0, 1,2 gives 3+2=5, and 4,5
	 * gives 9+5=14.
	 */
	private static final int[] METAOFFSETS = new int[]{-1, 3, 6, 8, 9};
	// Every pair of distinct facings in meta order; the last entry is a fallback for meta 15
	public static final EnumFacing[] PERMUTATIONS1, PERMUTATIONS2; 
	static {
		// The nested loops take each index pair with f1 < f2 in order, 5+4+3+2+1 = 15 pairs in
		// slots 0 to 14, which leaves idx at 15 for the last slot.
		EnumFacing[] p1 = new EnumFacing[16];
		EnumFacing[] p2 = new EnumFacing[16];
		int idx = 0;
		for (int f1 = 0; f1 < 5; f1++) {
			for (int f2 = f1 + 1; f2 < 6; f2++) {
				p1[idx] = WorldUtil.metaToFacing(f1);
				p2[idx] = WorldUtil.metaToFacing(f2);
				idx++;
			}
		}
		p1[idx] = EnumFacing.NORTH;
		p2[idx] = EnumFacing.SOUTH;
		PERMUTATIONS1 = p1;
		PERMUTATIONS2 = p2;
	}
	
	public BlockPipe(Material materialIn, String name) {
		super(materialIn, name);
		// This is the Default Blockstate, which will be used when none specified
		IBlockState state = field_176227_L.func_177621_b();
		state = withDirections(state, EnumFacing.DOWN, EnumFacing.UP);
		func_180632_j(state);
		func_149647_a(CreativeTabs.field_78029_e);
	}
	
	@Override
	@Nonnull
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[]{ FACING1, FACING2 });
	}
	
	@SuppressWarnings("deprecation")
	@Override
	@Nonnull
	public IBlockState func_176203_a(int meta) {
		return func_176223_P()
				.func_177226_a(FACING1, PERMUTATIONS1[meta])
				.func_177226_a(FACING2, PERMUTATIONS2[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// States built through withDirections have sF1 < sF2 and encode to 0 through 14; a state
		// whose indexes are equal or reversed encodes as 15.
		int sF1 = WorldUtil.facingToMeta(state.func_177229_b(FACING1));
		int sF2 = WorldUtil.facingToMeta(state.func_177229_b(FACING2));
		if (sF1 < sF2)
			return METAOFFSETS[sF1] + sF2;
		return 15;
	}
	
	/** 
	 * Updates a blockstate with the two directions for a pipe state, ordered by facing index.
	 */
	public static IBlockState withDirections(IBlockState state, EnumFacing d1, EnumFacing d2) {
		// Sorting the pair by index gives each unordered pair one stored form, which the meta
		// encoding relies on; two equal sides have no valid state.
		int i1 = WorldUtil.facingToMeta(d1);
		int i2 = WorldUtil.facingToMeta(d2);
		if (i1 < i2)
			return state.func_177226_a(FACING1, d1).func_177226_a(FACING2, d2);
		if (i1 > i2)
			return state.func_177226_a(FACING1, d2).func_177226_a(FACING2, d1);
		else throw new IllegalArgumentException("Pipes must have ends on different sides; requested withDirections("+d1+", "+d2+")");
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	// MODELING =======================================================
	@Nonnull
	public static AxisAlignedBB createCollission(float edgeDistance, EnumFacing dir) {
		// Builds the arm that runs from the block centre to the face dir points at, with a square
		// cross-section 2 × edgeDistance wide.
		return new AxisAlignedBB(
				lowEdge(dir.func_82601_c(), edgeDistance),
				lowEdge(dir.func_96559_d(), edgeDistance),
				lowEdge(dir.func_82599_e(), edgeDistance),
				highEdge(dir.func_82601_c(), edgeDistance),
				highEdge(dir.func_96559_d(), edgeDistance),
				highEdge(dir.func_82599_e(), edgeDistance));
	}
	
	/**
	 * Per axis, a negative offset spans 0 to the near face of the centre cube, a positive one
	 * spans its far face to 1, and zero stays within ±edgeDistance of 0.5; with 0.125, NORTH (z
	 * -1) gives x and y 0.375–0.625 and z 0–0.375.
	 */
	private static double lowEdge(int dirOffset, float edgeDistance) {
		if (dirOffset < 0) return 0;
		if (dirOffset > 0) return 0.5+edgeDistance;
		return 0.5-edgeDistance;
	}
	private static double highEdge(int dirOffset, float edgeDistance) {
		if (dirOffset < 0) return 0.5-edgeDistance;
		if (dirOffset > 0) return 1;
		return 0.5+edgeDistance;
	}
	/**
	 * Half-width of the pipe, so the centre cube spans 0.375 to 0.625 on each axis and every arm
	 * starts at one of its faces.
	 */
	final float pipeRadius = 0.125F;
	final AxisAlignedBB 
		COLLISSION_N = createCollission(pipeRadius, EnumFacing.NORTH),
		COLLISSION_E = createCollission(pipeRadius, EnumFacing.EAST),
		COLLISSION_S = createCollission(pipeRadius, EnumFacing.SOUTH),
		COLLISSION_W = createCollission(pipeRadius, EnumFacing.WEST),
		COLLISSION_U = createCollission(pipeRadius, EnumFacing.UP),
		COLLISSION_D = createCollission(pipeRadius, EnumFacing.DOWN),
		COLLISSION_C = new AxisAlignedBB(0.5-pipeRadius, 0.5-pipeRadius, 0.5-pipeRadius, 0.5+pipeRadius, 0.5+pipeRadius, 0.5+pipeRadius);

	@Nonnull
	protected AxisAlignedBB getCollissionForDirection(EnumFacing dir) {
		switch(dir) {
			case NORTH : return COLLISSION_N;
			case EAST  : return COLLISSION_E;
			case SOUTH : return COLLISSION_S;
			case WEST  : return COLLISSION_W;
			case UP    : return COLLISSION_U;
			case DOWN  : return COLLISSION_D;
			default    : return COLLISSION_U;
		}
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB mask, List<AxisAlignedBB> list, @Nullable Entity collidingEntity, boolean unused) {
		// The centre cube and the arms of both ends are each offered separately; the helper only
		// adds a box that meets the mask.
		func_185492_a(pos, mask, list, COLLISSION_C);
		func_185492_a(pos, mask, list, getCollissionForDirection(state.func_177229_b(FACING1)));
		func_185492_a(pos, mask, list, getCollissionForDirection(state.func_177229_b(FACING2)));
	}
	
	@Nullable
	@Override
	public RayTraceResult func_180636_a(IBlockState blockState, @Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull Vec3d start, @Nonnull Vec3d end) {
		List<RayTraceResult> list = Lists.newArrayList();
		// Each box is traced on its own, and a miss comes back as null; the list and the ray's end
		// then go to MathUtil.raytracePostProcess for the single result.
		list.add(func_185503_a(pos, start, end, COLLISSION_C));
		list.add(func_185503_a(pos, start, end, getCollissionForDirection(blockState.func_177229_b(FACING1))));
		list.add(func_185503_a(pos, start, end, getCollissionForDirection(blockState.func_177229_b(FACING2))));
		return MathUtil.raytracePostProcess(list, end);
	}
	// NEIGHBOUR INTERACTION ====================================================
	@Nonnull
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Candidates are tried in order: the clicked face, its opposite, then the remaining sides.
		// Each successful tryAddConnection has already turned that neighbour's end toward this
		// pipe.
		List<EnumFacing> list = new LinkedList<>();
		if (tryAddConnection(worldIn, pos, facing)) {
			list.add(facing);
		}
		if (tryAddConnection(worldIn, pos, facing.func_176734_d())) {
			list.add(facing.func_176734_d());
		}
		for (EnumFacing f : EnumFacing.field_82609_l) { // Iterates down, up, north, south, west, east; earlier sides take priority.
			// size is checked before tryAddConnection, so once two links exist no further
			// neighbour is asked or modified.
			if (!list.contains(f) && list.size() < 2 && tryAddConnection(worldIn, pos, f)) {
				list.add(f);
			}
		}
		
		// Two links form a full pipe and go to PipeEnd.connectPipe. One link gives a straight pipe
		// whose other end points the opposite way, e.g. a link to the north gives NORTH and SOUTH.
		// No links leaves the DOWN/UP default.
		if (list.size() == 2) {
			PipeEnd.connectPipe(worldIn, pos, list.get(0), list.get(1));
			return withDirections(func_176223_P(), list.get(0), list.get(1));
		} else if (list.size() == 1) {
			return withDirections(func_176223_P(), list.get(0), list.get(0).func_176734_d());
		} else return func_176223_P();
	}
	
	/**
	 * Asks the neighbour on that side to point an end back at pos, with modify true so it updates
	 * its own state at once; a block that isn't an IPipeConnection never links.
	 */
	boolean tryAddConnection(World world, BlockPos pos, EnumFacing side) {
		BlockPos remotePos = pos.func_177972_a(side);
		IBlockState remote = world.func_180495_p(remotePos);
		if (remote.func_177230_c() instanceof IPipeConnection) {
			return ((IPipeConnection) remote.func_177230_c()).requestLink(remote, world, remotePos, side.func_176734_d(), true);
		}
		return false;
	}
	
	@Override
	public void func_180663_b(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
		// disconnectPipe runs only when both ends report a link back, and it is given FACING1 as
		// the side to start from.
		if (isConnected(state, worldIn, pos)) {
			PipeEnd.disconnectPipe(worldIn, pos, state.func_177229_b(FACING1));
		}
		super.func_180663_b(worldIn, pos, state);
	}

	// LOGIC ====================================================================
	
	@Override
	public boolean isConnected(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Both neighbours must report an end pointing back at this pipe; a single linked end
		// counts as not connected.
		return isConnected(world, pos, state.func_177229_b(FACING1)) && isConnected(world, pos, state.func_177229_b(FACING2));
	}
	
	/**
	 * Checks True only if neighbour in Direction & reports connection
	 * @param world - Current Context
	 * @param pos - Position of "self"
	 * @param dir - Direction of neighbour to query
	 * @return False if no Neighbour or not "Pipe Connect" aware
	 */
	public static boolean isConnected(IBlockAccess world, BlockPos pos, EnumFacing dir) {
		BlockPos newPos = pos.func_177972_a(dir);
		IBlockState neighbour = world.func_180495_p(pos.func_177972_a(dir));
		if (neighbour.func_177230_c() instanceof IPipeConnection) {
			// The neighbour is asked about the opposite direction, that is, whether one of its
			// ends faces back toward pos.
			return ((IPipeConnection) neighbour.func_177230_c()).hasConnection(neighbour, world, newPos, dir.func_176734_d());
		} else return false;
	}
	
	@Override
	public boolean hasConnection(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing dir) {
		// Reads only this pipe's own state; it doesn't check that the neighbour on dir links back.
		return (state.func_177229_b(FACING1) == dir) || (state.func_177229_b(FACING2) == dir);
	}
	
	
	/**
	 * Asks this pipe to turn one of its unconnected ends towards the specified direction.
	 * @param direction - Side on which to connect
	 * @param modify - Update block state as well?
	 * @return whether the end was accepted.
	 */
	@Override
	public boolean requestLink(IBlockState state, World world, BlockPos pos, EnumFacing direction, boolean modify) {
		EnumFacing d1 = state.func_177229_b(FACING1);
		EnumFacing d2 = state.func_177229_b(FACING2);
		// An end that already faces direction is accepted as it is. Otherwise an end is free when
		// its neighbour doesn't report a link back, and FACING1's end is swung first. The
		// direction != d2 check keeps withDirections from getting the same side twice, which throws.
		if (direction == d1 || direction == d2) return true;
		if (!isConnected(world, pos, d1) && (direction != d2)) {
			// Example: with ends DOWN/UP, nothing linked below and a request from NORTH, the new
			// ends are UP and NORTH. Flag 3 notifies neighbours and sends the change to clients.
			if (modify) world.func_180501_a(pos, withDirections(state, d2, direction), 3);
			return true;
		} else if (!isConnected(world, pos, d2)) {
			// Reached only when FACING1's end is linked, so that end is kept and FACING2's end is
			// the one turned.
			if (modify) world.func_180501_a(pos, withDirections(state, d1, direction), 3);
			return true;
		}
		return false;
	}
	
	/**
	 * Gets Connection Points
	 */
	@Override
	public Collection<EnumFacing> getConnections(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Returns both end directions, FACING1 first, whether or not a neighbour links back on
		// that side.
		LinkedList<EnumFacing> list = new LinkedList<>();
		list.add(state.func_177229_b(FACING1));
		list.add(state.func_177229_b(FACING2));
		return list;
	}

	// RENDERING ================================================================
	
	// Light opacity
	public int func_149717_k(IBlockState state) {
		return 1;
	}
	
	// Not an opaque cube
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	// Not a full block
	public boolean func_149730_j(IBlockState state) {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Nonnull
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
}
