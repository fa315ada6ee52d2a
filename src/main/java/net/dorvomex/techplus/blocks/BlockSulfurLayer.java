/*
 * Defines a thin, non-solid cover block, one eighth of a block tall, that is dug with a shovel.
 * When broken it drops a single resource item whose metadata selects the sulfur variant.
 */
package net.dorvomex.techplus.blocks;

import java.util.Random;

import javax.annotation.Nonnull;

import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.items.TemplateItemResource;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSulfurLayer extends BaseBlock
{
	public static final String NAME = "sulfur_cover";
	
	/**
	 * Spans the full width and depth but only 1/8 of the height.
	 */
	public static final AxisAlignedBB COVER_BB = new AxisAlignedBB(0, 0, 0, 1, 1/8f, 1);
	
	protected BlockSulfurLayer()
	{
		super(Material.field_151597_y, NAME);
		func_149711_c(0.1F);
		setHarvestLevel("shovel", 0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return COVER_BB; 
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		// Not opaque and not a full cube, so neighbouring faces still render and the thin box is
		// respected.
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	@Nonnull
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// The drop is the shared resource item; the metadata below picks which resource it is.
		return TechItems.item_resource;
	}	
	
	@Override
	public int func_149745_a(Random random)
	{
    	// One item per break, whatever the fortune level.
    	return 1;
	}
	
    @Override
	public int func_180651_a(IBlockState state)
	{
		return TemplateItemResource.EnumType.SULFUR.getID();
	}

}
