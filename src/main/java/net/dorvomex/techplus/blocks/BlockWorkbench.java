/*
 * A block that owns a TileEntityWorkbench. Placing it creates that tile entity through
 * func_149915_a, and a right-click opens the mod's GUI through ForgeTech.guiHandler for the
 * clicked position. Breaking it first spills whatever slots the tile entity exposes as an
 * IInventory, then runs the parent's break.
 */
package net.dorvomex.techplus.blocks;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.BlockTileEntity;
import net.dorvomex.techplus.forge.ForgeTech;
import net.dorvomex.techplus.tileentities.TileEntityWorkbench;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A crafting table with a drawer and a recipe history, kept in its TileEntityWorkbench.
 */
@BlockTileEntity(TileEntityWorkbench.class)
public class BlockWorkbench extends BaseBlock implements ITileEntityProvider {
    public static final String NAME = "workbench";

    protected BlockWorkbench() {
        super(Material.field_151575_d, NAME);
    }

    @Override
    @Nonnull
    public TileEntity func_149915_a(@Nonnull World worldIn, int meta) {
        // Each block gets a fresh tile entity bound to the world passed in; meta is ignored, so
        // every state gets the same type.
        return new TileEntityWorkbench(worldIn);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Returns true for any side, hand or hit point, so the click is consumed and no held item
        // is used on the block. The handler chooses the screen from pos alone.
        ForgeTech.guiHandler.openGui(playerIn, worldIn, pos);
        return true;
    }

    @Override
    public void func_180663_b(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
        // The drawer and the grid spill, as a broken chest boat spills its slots.
        TileEntity tile = worldIn.func_175625_s(pos);
        // If pos holds no tile entity, or one that is not an IInventory, nothing is dropped and
        // the break still goes on.
        if (tile instanceof IInventory) {
            InventoryHelper.func_180175_a(worldIn, pos, (IInventory) tile);
        }
        // The parent runs only after the slots have been read and spilled, so the items are taken
        // from the tile entity before the block's own teardown.
        super.func_180663_b(worldIn, pos, state);
    }
}
