/*
 * Pulls water and lava source blocks from the world in front of the block into its tile entity's
 * tank, then pushes tank contents down a connected pipe to another terminal. The pipe attaches
 * only on the back face, opposite FACING, and the link state lives in the tile entity's output
 * field. Each scheduled tick pulls as many whole blocks as the tank, plus what can leave at once
 * through the pipe, can hold. It then drains up to the pipe's drop height into the destination.
 * Ticking continues only while something moves; neighbour changes and pipe connect or disconnect
 * events restart it.
 */
package net.dorvomex.techplus.blocks;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.BlockTileEntity;
import net.dorvomex.techplus.logic.IPipeConnection;
import net.dorvomex.techplus.logic.IPipeTerminator;
import net.dorvomex.techplus.logic.PipeEnd;
import net.dorvomex.techplus.logic.PipeLink;
import net.dorvomex.techplus.logic.TankContent;
import net.dorvomex.techplus.logic.TankMaterial;
import net.dorvomex.techplus.logic.TankMaterialVanilla;
import net.dorvomex.techplus.tileentities.TileEntitySink;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@BlockTileEntity(TileEntitySink.class)
public class BlockSink extends BaseDirectionalBlock implements IPipeConnection, IPipeTerminator, ITileEntityProvider
{
	public BlockSink()
	{
		super(Material.field_151576_e, "sink");
		func_149647_a(CreativeTabs.field_78029_e);
	}
	
	/**
	 * All tick scheduling in this class uses this shared pipe rate.
	 */
	public int func_149738_a(World world)
	{
		return PipeLink.PIPE_TICK_RATE;
	}
	
	@Nonnull
	@Override
	public TileEntity func_149915_a(@Nonnull World worldIn, int meta)
	{
		return new TileEntitySink();
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Placing the block starts the tick loop and registers the back face, opposite FACING, as
		// a pipe terminal; fluid is always taken from the FACING side.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
		PipeEnd.tryAddTerminal(worldIn, pos, state.func_177229_b(FACING).func_176734_d());
	}
	
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos from)
	{
		super.func_189540_a(state, worldIn, pos, blockIn, from);
		// A neighbour change restarts ticking, because an idle sink stops rescheduling itself.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}
	
	@Override
	public void func_180663_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state)
	{
		// The tile entity is read and its pipe link torn down before the superclass call.
		TileEntitySink tile = (TileEntitySink) world.func_175625_s(pos);
		if (tile.output.isConnected()) {
			PipeEnd.disconnectTerminal(world, new PipeEnd(state, pos, state.func_177229_b(FACING).func_176734_d()), tile.output);
		}
		super.func_180663_b(world, pos, state);
	}
	
	@Override
	public boolean isConnected(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return BlockPipe.isConnected(world, pos, state.func_177229_b(FACING).func_176734_d());
	}
	
	@Override
	public boolean hasConnection(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing facing)
	{
		// Only the back face connects: the asked-for side must be the opposite of FACING.
		return state.func_177229_b(FACING) == facing.func_176734_d();
	}
	
	@Override
	public boolean requestLink(IBlockState state, World world, BlockPos pos, EnumFacing facing, boolean update)
	{
		// Link requests are accepted on the back face only; the update flag plays no part.
		return state.func_177229_b(FACING) == facing.func_176734_d();
	}

	@Override
	public Collection<EnumFacing> getConnections(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		LinkedList<EnumFacing> list = new LinkedList<EnumFacing>();
		list.add(state.func_177229_b(FACING).func_176734_d());
		return list;
	}
	
	@Override
	public void onPipeSystemConnect(World world, PipeEnd local, PipeEnd remote, int length)
	{
		System.out.println("Connected ("+length+")!");
		// The pipe state is handed to the tile's output link, and a tick is queued so pumping
		// starts right away.
		TileEntitySink tileEntitySink = (TileEntitySink) world.func_175625_s(local.position);
		tileEntitySink.output.onPipeSystemConnect(local, remote, length);
		world.func_180497_b(local.position, this, func_149738_a(world), 0);
	}

	@Override
	public void onPipeSystemDisconnect(World world, PipeEnd local, BlockPos cause)
	{
		System.out.println("Disconnected!");
		// Disconnecting also queues a tick so the sink re-evaluates with no outlet.
		TileEntitySink tileEntitySink = (TileEntitySink) world.func_175625_s(local.position);
		tileEntitySink.output.onPipeSystemDisconnect(local);

        world.func_180497_b(local.position, this, func_149738_a(world), 0);
	}

	@Override
	public long getAvailableSpace(IBlockAccess access, IBlockState state, BlockPos position)
	{
		// A sink never takes fluid in, so it reports no space and transfer below does nothing.
		return 0;
	}

	@Override
	public PipeLink getLink(World world, PipeEnd local)
	{
		TileEntitySink tile = (TileEntitySink) world.func_175625_s(local.position);
		return tile.output;
	}
	
	@Override
	public void transfer(World world, IBlockState state, BlockPos pos, Map<TankMaterial, TankContent> contents)
	{}
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		boolean done = true;
		EnumFacing facing = state.func_177229_b(FACING);
		TileEntitySink tileEntitySink = (TileEntitySink) world.func_175625_s(pos);

		// Free room in the sink's own tank.
		long sinkableamount = tileEntitySink.tankSize - TankContent.getTankAmount(tileEntitySink.currentContent);

		// A negative deltaY means the far end is lower. A drop of d blocks lets d buckets leave
		// this tick, capped by the destination's space, so that much is added on top of the free
		// tank room.
		if (tileEntitySink.output.isConnected() && tileEntitySink.output.getDeltaY() < 0)
		{
			BlockPos destination = tileEntitySink.output.remoteTerminal(pos);
			IBlockState destState = world.func_180495_p(destination);
			IPipeTerminator terminator = (IPipeTerminator) destState.func_177230_c();

			sinkableamount += Math.min(TankContent.bucketsToMicrobuckets(-tileEntitySink.output.getDeltaY()),
			terminator.getAvailableSpace(world, destState, destination));
		}


		// Room is rounded down to whole blocks: 0.5 bucket free plus 2 buckets of outflow gives
		// 2.5 buckets, so 2 blocks are requested.
		Set<BlockPos> sources = pullMaterial(world, pos.func_177972_a(facing), (int) (sinkableamount / TankContent.bucketsToMicrobuckets(1)));
		
		for(BlockPos sinked : sources)
		{
			IBlockState grab = world.func_180495_p(sinked);
			TankContent.addContentToTank(tileEntitySink.currentContent, sinkBlock(grab));
			// Each pulled block yields one bucket and is replaced by air.
			world.func_175656_a(sinked, Blocks.field_150350_a.func_176223_P());
			done = false;
		}
		
		if(tileEntitySink.output.isConnected())
		{
			long quantity = TankContent.getTankAmount(tileEntitySink.currentContent);
			// With a level or rising pipe the limit is zero or negative, so nothing is pushed.
			int heightdiff = tileEntitySink.output.getDeltaY();
			// Transfer is limited by how far the pipe drops
			long allowedTransfer = Math.min(quantity, -TankContent.bucketsToMicrobuckets(heightdiff));
			
			System.out.println("Sink allowed "+quantity+", "+heightdiff);
			
			if (allowedTransfer > 0)
			{
				BlockPos destination = tileEntitySink.output.remoteTerminal(pos);
				IBlockState destState = world.func_180495_p(destination);
				IPipeTerminator terminator = (IPipeTerminator) destState.func_177230_c();

				// The destination's free space caps the amount again before draining.
				allowedTransfer = Math.min(allowedTransfer, terminator.getAvailableSpace(world, destState, destination));
				
				if (allowedTransfer > 0)
				{
					Map<TankMaterial, TankContent> tank = TankContent.drain(tileEntitySink.currentContent, allowedTransfer);
					terminator.transfer(world, destState, destination, tank);
					done = false;
				}
			}
		}
		
		// Rescheduling only when blocks were pulled or fluid was sent lets an idle sink stop
		// ticking.
		if(!done)
			world.func_180497_b(pos, this, func_149738_a(world), 0);
	}

	private Set<BlockPos> pullMaterial(IBlockAccess world, BlockPos offset, int blocks)
	{
        if (blocks > 0)
            System.out.println("Looking for "+blocks+" sources");
        Set<BlockPos> visited = new HashSet<BlockPos>();
		
		// The search starts at the block in front with a depth budget of 16 and one visited set
		// shared by every recursive call, so no position is taken twice.
		return pullMaterialPrime(world, offset, visited, 16, blocks);
	}
	
	/**
	 * Searches one horizontal layer breadth-first for up to distance rings through water or lava.
	 * From each such cell it first recurses one block up, so higher layers fill the result before
	 * this one. Source cells found on this layer are stacked and used last. It returns at most
	 * requested positions, and returns empty when requested or distance is zero.
	 */
	private Set<BlockPos> pullMaterialPrime(IBlockAccess world, BlockPos start, Set<BlockPos> visited, int distance, int requested)
	{
		Set<BlockPos> selected = new HashSet<BlockPos>();

		if (requested == 0 || distance == 0)
			return selected;
		
		Stack<BlockPos> candidates = new Stack<BlockPos>();

		LinkedList<BlockPos> current = new LinkedList<BlockPos>();
		current.add(start);
		
		// Horizontal breadth-first search; higher layers are searched first by recursing upwards
		for(int i = 0; i < distance; i++)
		{
			LinkedList<BlockPos> next = new LinkedList<BlockPos>();
			
			for (BlockPos offset : current)
			{
				if (!visited.contains(offset))
				{
					visited.add(offset);
					IBlockState state = world.func_180495_p(offset);
					
					if(isNavigable(state))
					{
						// Upward steps share the budget with horizontal ones: with distance 16, a
						// cell in ring 3 hands 12 to the layer above.
						Set<BlockPos> up = pullMaterialPrime(world, offset.func_177984_a(), visited, distance - i - 1, requested - selected.size());
						
						if (up.size() > 0)
						{
							selected.addAll(up);
							// The search returns as soon as the request is met, leaving this
							// layer's candidates unused.
							if (selected.size() == requested)
								return selected;
						}

						if (isSinkable(state))
							candidates.add(offset);
	
						// Cells that are not water or lava are marked visited but never expanded,
						// so they bound the search.
						next.add(offset.func_177978_c());
						next.add(offset.func_177974_f());
						next.add(offset.func_177968_d());
						next.add(offset.func_177976_e());
					}
				}
			}
			
			current = next;
		}

		// The stack pops the most recently found, farthest-ring sources first.
		while (!candidates.isEmpty() && selected.size() < requested)
			selected.add(candidates.pop());
		
		return selected;
	}

	private boolean isSinkable(IBlockState state)
	{
		// Only water or lava counts, and only at level 0, the source state.
		if(state.func_185904_a() != Material.field_151586_h &&
				state.func_185904_a() != Material.field_151587_i)
			return false;
		
		if(state.func_177229_b(BlockLiquid.field_176367_b) != 0)
			return false;
		
		return true;
	}
	
	// TODO Do you really want non full source water?
	private boolean isNavigable(IBlockState state)
	{
		// Flowing water or lava at any level lets the search pass through even though it cannot be
		// taken.
		if(state.func_185904_a() == Material.field_151586_h)
			return true;
		
		if(state.func_185904_a() == Material.field_151587_i)
			return true;
		
		return false;
	}

	/**
	 * Converts one pulled block into one bucket of water or lava; any other material gives an
	 * empty map and logs an error.
	 */
	Map<TankMaterial, TankContent> sinkBlock(IBlockState state)
	{
		Map<TankMaterial, TankContent> parts = new HashMap<TankMaterial, TankContent>();

		if(state.func_185904_a() == Material.field_151586_h)
			TankContent.addContentToTank(parts , TankMaterialVanilla.water, new TankContent(TankContent.bucketsToMicrobuckets(1)));
		else if(state.func_185904_a() == Material.field_151587_i)
			TankContent.addContentToTank(parts , TankMaterialVanilla.lava, new TankContent(TankContent.bucketsToMicrobuckets(1)));
		else
			System.err.println("Broken attempt to sink "+state.func_177230_c());
		
		return parts;
	}
}
