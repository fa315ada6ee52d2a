/*
 * Takes fluid delivered by a pipe on its back face and places it as world blocks in front of it,
 * one bucket per block. A transfer from another terminal lands in the tile's addedContent and
 * queues a tick. The tick merges that into currentContent and places blocks until less than a
 * bucket is left or no spot is free. The tank's size is set when a pipe connects, and free space
 * counts both the staged and the merged contents.
 */
package net.dorvomex.techplus.blocks;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.BlockTileEntity;
import net.dorvomex.techplus.logic.IPipeConnection;
import net.dorvomex.techplus.logic.IPipeTerminator;
import net.dorvomex.techplus.logic.PipeEnd;
import net.dorvomex.techplus.logic.PipeLink;
import net.dorvomex.techplus.logic.TankContent;
import net.dorvomex.techplus.logic.TankMaterial;
import net.dorvomex.techplus.tileentities.TileEntityVent;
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

@BlockTileEntity(TileEntityVent.class)
public class BlockVent extends BaseDirectionalBlock implements IPipeConnection, IPipeTerminator, ITileEntityProvider
{
	public BlockVent()
	{
		super(Material.field_151576_e, "vent");
		func_149647_a(CreativeTabs.field_78029_e);
	}
	
	public int func_149738_a(World world)
	{
		return PipeLink.PIPE_TICK_RATE;
	}

	@Nonnull
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityVent();
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Placement starts ticking and registers the back face, opposite FACING, as a pipe
		// terminal.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
		PipeEnd.tryAddTerminal(worldIn, pos, state.func_177229_b(FACING).func_176734_d());
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos from)
	{
		super.func_189540_a(state, worldIn, pos, blockIn, from);
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}

	@Override
	public void func_180663_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state)
	{
		// The pipe link is torn down using the tile entity before the superclass call.
		TileEntityVent tile = (TileEntityVent) world.func_175625_s(pos);
		if (tile.input.isConnected()) {
			PipeEnd.disconnectTerminal(world, new PipeEnd(state, pos, state.func_177229_b(FACING).func_176734_d()), tile.input);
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
		// Only the face opposite FACING connects, the same rule used by requestLink and
		// getConnections.
		return state.func_177229_b(FACING) == facing.func_176734_d();
	}
	
	@Override
	public boolean requestLink(IBlockState state, World world, BlockPos pos, EnumFacing facing, boolean update)
	{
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
		TileEntityVent tile = (TileEntityVent) world.func_175625_s(local.position);
		tile.input.onPipeSystemConnect(local, remote, length);
		// Capacity follows pipe length: a pipe of length 4 gives 5 buckets. Disconnecting leaves
		// this value unchanged.
		tile.tankSize = TankContent.bucketsToMicrobuckets(length + 1);
        world.func_180497_b(local.position, this, func_149738_a(world), 0);
	}

	@Override
	public void onPipeSystemDisconnect(World world, PipeEnd local, BlockPos cause)
	{
		System.out.println("Disconnected!");
		TileEntityVent tile = (TileEntityVent) world.func_175625_s(local.position);
		tile.input.onPipeSystemDisconnect(local);
        world.func_180497_b(local.position, this, func_149738_a(world), 0);
	}

	@Override
	public long getAvailableSpace(IBlockAccess access, IBlockState state, BlockPos position)
	{
		TileEntityVent tile = (TileEntityVent) access.func_175625_s(position);
		// Staged and merged contents both count against capacity, so fluid waiting for the next
		// tick is not promised twice.
		return tile.tankSize - TankContent.getTankAmount(tile.currentContent) - TankContent.getTankAmount(tile.addedContent);
	}

	@Override
	public PipeLink getLink(World world, PipeEnd local)
	{
		TileEntityVent tile = (TileEntityVent) world.func_175625_s(local.position);
		return tile.input;
	}
	
	@Override
	public void transfer(World world, IBlockState state, BlockPos position, Map<TankMaterial, TankContent> contents)
	{
		TileEntityVent tile = (TileEntityVent) world.func_175625_s(position);
		// Incoming fluid is staged rather than merged at once; the queued tick merges it.
		TankContent.addContentToTank(tile.addedContent, contents);
		world.func_180497_b(position, this, func_149738_a(world), 0);
	}
	
	@Override
	public void func_180650_b(World world, BlockPos position, IBlockState state, Random rand)
	{
		super.func_180650_b(world, position, state, rand);
		
		TileEntityVent tile = (TileEntityVent) world.func_175625_s(position);
		boolean done = true;
		
		// Only newly staged fluid makes done false, so leftovers that could not be placed wait for
		// the next transfer or neighbour change.
		if (!tile.addedContent.isEmpty())
		{
			TankContent.addContentToTank(tile.currentContent, tile.addedContent);
			tile.addedContent.clear();
			done = false;
		}
		
		long microbuckets = TankContent.getTankAmount(tile.currentContent);
		boolean didPlace = true;
		
		// Place one bucket at a time until the tank runs dry or nothing can be placed
		while (microbuckets >= TankContent.bucketsToMicrobuckets(1) && didPlace)
		{
			Map<TankMaterial, TankContent> bucket = TankContent.drain(tile.currentContent, TankContent.bucketsToMicrobuckets(1));
			// The block placed is the world form of the first material key in the drained bucket.
			IBlockState block = bucket.keySet().iterator().next().getWorldDump();
			didPlace = tryPlace(world, position.func_177972_a(state.func_177229_b(FACING)), block);
			if (didPlace)
				microbuckets = TankContent.getTankAmount(tile.currentContent);
			else
				TankContent.addContentToTank(tile.currentContent, bucket);
		}

		if(!done)
			world.func_180497_b(position, this, func_149738_a(world), 0);
	}
	
	/**
	 * Searches from the block in front for the first spot that takes placeblock. Air or non-source
	 * water or lava is replaced at once, returning true. Source water or lava, or a block matching
	 * placeblock, is passed through. Any other block stops the search at that cell. Returns false
	 * when the queue empties. The failed set holds every position already checked.
	 */
	private boolean tryPlace(World world, BlockPos startoffset, IBlockState placeblock)
	{
		HashSet<BlockPos> failed = new HashSet<BlockPos>();
		LinkedList<BlockPos> query = new LinkedList<BlockPos>();
		
		query.add(startoffset);

		while(!query.isEmpty())
		{
			BlockPos offset = query.pollFirst();
			
			if(failed.contains(offset))
				continue;
			
			failed.add(offset);
			
			boolean recurse = false;
			IBlockState localBlock = world.func_180495_p(offset);
			
			if(localBlock.func_177230_c() == Blocks.field_150350_a)
			{
				world.func_175656_a(offset, placeblock);
				return true;
			}
			else if(localBlock.func_185904_a() == Material.field_151586_h ||
					localBlock.func_185904_a() == Material.field_151587_i)
			{
				if(localBlock.func_177229_b(BlockLiquid.field_176367_b) != 0)
				{
					world.func_175656_a(offset, placeblock);
					return true;
				}
				
				recurse = true;
			}
			else if(localBlock.func_177230_c() == placeblock.func_177230_c())
			{
				recurse = true;
			}
			
			if(recurse)
			{
				// The cell below goes to the front of the queue and the four side cells to the
				// back, so the search sinks to the lowest reachable layer before spreading
				// sideways.
				query.addFirst(offset.func_177977_b());
				query.add(offset.func_177978_c());
				query.add(offset.func_177974_f());
				query.add(offset.func_177968_d());
				query.add(offset.func_177976_e());
			}
		}
		
		return false;
	}
}
