/*
 * Holds a falling tree: frameblocks maps absolute block positions to states, alongside tree and
 * stem heights and a horizontal fall direction. func_174878_a rebuilds a default frame around the
 * new position, and func_145834_a records startingTime from the world. One tag layout, written by
 * writeClientToNBT and read by readClientFromNBT, serves both saving (func_189515_b, read back by
 * func_145839_a) and the client update packet (func_189518_D_, decoded in onDataPacket).
 */
package net.dorvomex.techplus.tileentities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class TileEntityFallingTree extends TileEntity {
	/**
	 * Set only in func_145834_a; the tag methods neither write nor read it, so each copy keeps its
	 * own value.
	 */
	public long startingTime = 0;
	public int renderID = 0;
	public int treeHeight = 6;
	public int stemHeight = 2;
	public float fallAcceleration = 0.1f;
	@Nonnull
	public EnumFacing fallDirection = EnumFacing.WEST;

	/**
	 * One state per position; the map's size is stored as the frame count.
	 */
	public Map<BlockPos, IBlockState> frameblocks = new HashMap<>();

	private static final String KEY_STEM = "stem";
	private static final String KEY_HEIGHT = "height";
	private static final String KEY_FRAMESIZE = "size";
	private static final String KEY_DIRECTION = "direction";

	private static final String KEY_X = "u";
	private static final String KEY_Y = "v";
	private static final String KEY_Z = "w";
	private static final String KEY_BLOCK = "b";
	private static final String KEY_META = "m";

	public TileEntityFallingTree() {
		super();
	}

	public TileEntityFallingTree(@Nonnull World world) {
		super();
		this.func_145834_a(world);
	}

	@Override
	public void func_145834_a(@Nonnull World worldIn) {
		super.func_145834_a(worldIn);
		startingTime = worldIn.func_82737_E();
	}

	@Override
	public void func_174878_a(@Nonnull BlockPos pos) {
		super.func_174878_a(pos);
		frameblocks.clear();
		renderID = 0;
		IBlockState tree = Blocks.field_150364_r.func_176203_a(0);
		IBlockState leaves = Blocks.field_150362_t.func_176203_a(0);
		// Layer i of 0 to 5 puts tree at pos.func_177981_b(i), and layers 2 to 5 add a 5x5 leaves
		// grid for sx and sy in -2..2. That gives at most 6 + 4 × 25 = 106 entries, and a leaves
		// key equal to a stem key replaces that stem.
		for (int i = 0; i < 6; i += 1) {
			frameblocks.put(pos.func_177981_b(i), tree);
			if (i >= 2)
				for (int sx = -2; sx <= 2; sx += 1)
					for (int sy = -2; sy <= 2; sy += 1)
						frameblocks.put(pos.func_177981_b(i).func_177965_g(sx).func_177964_d(sy), leaves);
		}

	}

	public boolean shouldRefresh(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState oldState, @Nonnull IBlockState newState) {
		System.out.println(">shouldRefresh");
		// True when the block type changes or the old block is not TechBlocks.falling_tree;
		// otherwise true only if no TileEntityFallingTree currently sits at pos.
		if (oldState.func_177230_c() != newState.func_177230_c() || oldState.func_177230_c() != TechBlocks.falling_tree) {
			return true;
		}
		TileEntity te = world.func_175625_s(pos);
		return !(te instanceof TileEntityFallingTree);
	}

	@Override
	@Nonnull
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound tag = super.func_189517_E_();
		func_189515_b(tag);
		return tag;
	}

	@Override
	public void handleUpdateTag(@Nonnull NBTTagCompound tag) {
		super.handleUpdateTag(tag);
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// Carries only the writeClientToNBT fields, which onDataPacket decodes with
		// readClientFromNBT.
		return new SPacketUpdateTileEntity(func_174877_v(), 0, writeClientToNBT(new NBTTagCompound()));
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		readClientFromNBT(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readClientFromNBT(compound);
		this.func_70296_d();
	}
	private void readClientFromNBT(@Nonnull NBTTagCompound compound) {
		treeHeight = compound.func_74762_e(KEY_HEIGHT);
		stemHeight = compound.func_74762_e(KEY_STEM);
		int blocks = compound.func_74762_e(KEY_FRAMESIZE);
		EnumFacing storedDirection = EnumFacing.func_176739_a(compound.func_74779_i(KEY_DIRECTION));
		// A null or axis-Y facing is rejected and the previous fallDirection is kept, so the field
		// stays horizontal and non-null.
		fallDirection = storedDirection != null && storedDirection.func_176740_k() != EnumFacing.Axis.Y ? storedDirection : fallDirection;
		this.frameblocks.clear();
		// Entries 0..size-1 use index-suffixed keys; an unknown block id is logged and skipped, so
		// the map can end up smaller than the stored count.
		for (int index = 0; index < blocks; index += 1) {
			String blockid = compound.func_74779_i(KEY_BLOCK + index);
			int meta = compound.func_74771_c(KEY_META + index);

			Block block = Block.func_149684_b(blockid);
			if (block == null) {
				System.err.println("Unable to decode frameblock '" + blockid + "'");
			} else {
				int x = compound.func_74762_e(KEY_X + index);
				int y = compound.func_74762_e(KEY_Y + index);
				int z = compound.func_74762_e(KEY_Z + index);

				IBlockState state = block.func_176203_a(meta);
				frameblocks.put(new BlockPos(x, y, z), state);
			}
		}
		renderID = 0;
	}

	@Override
	@Nonnull
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		System.out.println(">writeToNBT");
		NBTTagCompound tag = super.func_189515_b(compound);
		writeClientToNBT(compound);
		return tag;
	}

	@Nonnull
	private NBTTagCompound writeClientToNBT(@Nonnull NBTTagCompound compound) {
		compound.func_74768_a(KEY_HEIGHT, treeHeight);
		compound.func_74768_a(KEY_STEM, stemHeight);
		compound.func_74768_a(KEY_FRAMESIZE, this.frameblocks.size());
		compound.func_74778_a(KEY_DIRECTION, fallDirection.func_176610_l());

		// Entry 3 is stored under "u3", "v3", "w3", "b3" and "m3"; numbering follows the map's
		// iteration order, and meta is narrowed to a byte.
		int index = 0;
		for (BlockPos pos : this.frameblocks.keySet()) {
			IBlockState block = this.frameblocks.get(pos);
			compound.func_74768_a(KEY_X + index, pos.func_177958_n());
			compound.func_74768_a(KEY_Y + index, pos.func_177956_o());
			compound.func_74768_a(KEY_Z + index, pos.func_177952_p());
			compound.func_74778_a(KEY_BLOCK + index, block.func_177230_c().getRegistryName().toString());
			compound.func_74774_a(KEY_META + index, (byte)block.func_177230_c().func_176201_c(block));
			index += 1;
		}
		return compound;
	}

	public float getFallDuration() {
		// With the defaults, (6 + 2) / (0.5f × 0.1f) is about 160 before func_76129_c is applied;
		// a fallAcceleration of 0 makes the quotient infinite.
		return MathHelper.func_76129_c((treeHeight + stemHeight) / (.5f * this.fallAcceleration));
	}
}
