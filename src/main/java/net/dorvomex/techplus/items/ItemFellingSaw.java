/*
 * Felling saw item that, used on a tree log, checks the trunk slice matching the clicked log's
 * func_177956_o. That slice must be a solid rectangle with only air around it; the item then
 * builds a ring of saw blocks around it. The ring block beside the clicked face becomes the master
 * tile entity, which holds the tool value, side counts and required progress; every other ring
 * block points to it. Each failed check returns before the world is changed.
 */
package net.dorvomex.techplus.items;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nonnull;

import net.dorvomex.core.minecraft.TreeUtil;
import net.dorvomex.techplus.blocks.BaseDirectionalBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.logic.BlockPosBB;
import net.dorvomex.techplus.tileentities.TileEntityLogSaw;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;

public class ItemFellingSaw extends BaseItem {
	public static final String NAME = "fellingsaw";
	public static final int TICKS_PER_LOG = 60;

	public ItemFellingSaw() {
		super(NAME);
		field_77777_bU = 1;
		func_77656_e(Item.ToolMaterial.IRON.func_77997_a());
		func_77637_a(CreativeTabs.field_78040_i);
	}

	@Nonnull
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		if (!TreeUtil.isTree(worldIn, pos)) {
			System.out.println("Not a tree :(");
			return EnumActionResult.PASS;
		}

		// The set is pruned in place while iterating, so later membership checks see only kept or
		// not yet visited positions.
		Set<BlockPos> tree = TreeUtil.getTree(worldIn, pos);
		Iterator<BlockPos> positions = tree.iterator();
		while (positions.hasNext()) {
			BlockPos logoption = positions.next();
			// Drops positions whose func_177956_o differs from the clicked block's, and positions
			// that are not logs, leaving only the slice the saw wraps.
			if (logoption.func_177956_o() != pos.func_177956_o()) {
				positions.remove();
				continue;
			}
			if (!TreeUtil.isLog(worldIn, logoption)) {
				positions.remove();
				continue;
			}
			// Each neighbour of a kept log must be a log of this tree or air (func_175623_d). A
			// foreign log means the slice joins something bigger, and any other block occupies a
			// spot the ring needs.
			for (EnumFacing offset: EnumFacing.field_176754_o) {
				BlockPos edge = logoption.func_177972_a(offset);
				if (TreeUtil.isLog(worldIn, edge)) {
					if (!tree.contains(edge)) {
						System.out.println("oversized: " + edge);
						return EnumActionResult.FAIL;
					}
				} else {
					if (!worldIn.func_175623_d(edge)) {
						System.out.println("not air or log: " + worldIn.func_180495_p(edge).func_177230_c() + edge);
						if (worldIn.field_72995_K) {
							playerIn.func_184185_a(
									SoundEvents.field_187579_bV,
									0.8F,
									0.8F + worldIn.field_73012_v.nextFloat() * 0.4F);
						}
						return EnumActionResult.FAIL;
					}
				}
			}
		}

		// An empty slice leaves no bounding box to build the ring around.
		if (tree.size() == 0) {
			FMLLog.severe("Saw placement failed, tree filter error");
			return EnumActionResult.FAIL;
		}

		// The slice must fill its bounding box: a 2 by 2 trunk has 4 logs in volume 4 and passes,
		// while an L of 3 logs inside a 2 by 2 box fails.
		BlockPosBB trunk = new BlockPosBB(tree);
		if (tree.size() != trunk.volume()) {
			System.out.println("not square: " + tree.size() + " vs " + trunk.volume() + " - " + trunk);
			return EnumActionResult.FAIL;
		}

		// For a horizontal face this block lies in the ring placed below, so the tile entity read
		// later is one of those saw blocks. A top or bottom face has no ring block there.
		if (facing.func_176740_k() == EnumFacing.Axis.Y) {
			return EnumActionResult.FAIL;
		}
		BlockPos master = pos.func_177972_a(facing);
		// Places saw blocks along all four sides of the box but not at its corners, each facing
		// the trunk with masterBlock set to master; a 2 by 2 trunk gets 8 blocks.
		for (int x = trunk.minX; x <= trunk.maxX; x++) {
			BlockPos zNeg = new BlockPos(x, trunk.minY, trunk.minZ - 1);
			worldIn.func_175656_a(
					zNeg,
					TechBlocks.sawing_tree.func_176223_P()
							.func_177226_a(BaseDirectionalBlock.FACING, EnumFacing.SOUTH));
			((TileEntityLogSaw) worldIn.func_175625_s(zNeg)).masterBlock = master;
			BlockPos zPos = new BlockPos(x, trunk.minY, trunk.maxZ + 1);
			worldIn.func_175656_a(
					zPos,
					TechBlocks.sawing_tree.func_176223_P()
							.func_177226_a(BaseDirectionalBlock.FACING, EnumFacing.NORTH));
			((TileEntityLogSaw) worldIn.func_175625_s(zPos)).masterBlock = master;
		}
		for (int z = trunk.minZ; z <= trunk.maxZ; z++) {
			BlockPos xNeg = new BlockPos(trunk.minX - 1, trunk.minY, z);
			worldIn.func_175656_a(
					xNeg,
					TechBlocks.sawing_tree.func_176223_P()
							.func_177226_a(BaseDirectionalBlock.FACING, EnumFacing.EAST));
			((TileEntityLogSaw) worldIn.func_175625_s(xNeg)).masterBlock = master;
			BlockPos xPos = new BlockPos(trunk.maxX + 1, trunk.minY, z);
			worldIn.func_175656_a(
					xPos,
					TechBlocks.sawing_tree.func_176223_P()
							.func_177226_a(BaseDirectionalBlock.FACING, EnumFacing.WEST));
			((TileEntityLogSaw) worldIn.func_175625_s(xPos)).masterBlock = master;
		}
		// The master's masterBlock, set by the loops, is cleared here. It takes the held stack's
		// func_77952_i value and faces opposite the clicked face.
		TileEntityLogSaw tileEntity = (TileEntityLogSaw) worldIn.func_175625_s(master);
		ItemStack stack = playerIn.func_184586_b(hand);
		tileEntity.itemDurability = stack.func_77952_i();
		tileEntity.masterBlock = null;
		tileEntity.renderDirection = facing.func_176734_d();
		// Walks away from the clicked log in each direction while still inside the slice: clicking
		// the middle of a 3 wide side gives blocksLeft 1 and blocksRight 1.
		EnumFacing left = tileEntity.renderDirection.func_176735_f();
		BlockPos probe = pos.func_177972_a(left);
		while (tree.contains(probe)) {
			probe = probe.func_177972_a(left);
			tileEntity.blocksLeft++;
		}
		EnumFacing right = left.func_176734_d();
		probe = pos.func_177972_a(right);
		while (tree.contains(probe)) {
			probe = probe.func_177972_a(right);
			tileEntity.blocksRight++;
		}
		// Required progress scales with slice size: a 2 by 2 trunk needs 4 times 60 = 240.
		tileEntity.progressRequired = trunk.volume() * TICKS_PER_LOG;
		stack.func_190918_g(1);

		if (worldIn.field_72995_K) {
			playerIn.func_184185_a(
					SoundEvents.field_187772_dn,
					0.8F,
					0.8F + worldIn.field_73012_v.nextFloat() * 0.4F);
		}
		return EnumActionResult.SUCCESS;
	}

}
