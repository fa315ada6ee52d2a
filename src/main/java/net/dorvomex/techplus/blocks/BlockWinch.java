/*
 * Implements a winch block that, when clicked on the server, raises or lowers a column of rope
 * blocks ending in a rope handle, carrying along one extra block that hangs below the handle. The
 * rope supply for each winch is stored in its TileEntityWinch. onBlockActivated reads and changes
 * that supply, and breakBlock drops it as items. ropeLength first walks the column to find the
 * handle, and its result fixes how many blocks move and to which cells. Every cell that is moved
 * from or to is collected and passed to BlockMovement.updateFrameNeighbours once, at the end of
 * the click.
 */
package net.dorvomex.techplus.blocks;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.BlockTileEntity;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.items.TemplateItemResource;
import net.dorvomex.techplus.logic.BlockMovement;
import net.dorvomex.techplus.tileentities.TileEntityWinch;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@BlockTileEntity(TileEntityWinch.class)
public class BlockWinch extends BaseDirectionalBlock implements ITileEntityProvider {
    /**
     * Sets hardness 3 and blast resistance 5.
     */
    public BlockWinch() {
        super(Material.field_151576_e, "winch");
        func_149647_a(CreativeTabs.field_78029_e);
        func_149711_c(3.0f);
        func_149752_b(5.0f);
        func_149672_a(SoundType.field_185852_e);
    }

    /**
     * Each placed winch gets its own TileEntityWinch, which holds the ropeRemaining and ropeMax
     * values used below.
     */
    @Nonnull
    @Override
    public TileEntity func_149915_a(@Nonnull World worldIn, int meta) {
        return new TileEntityWinch();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
                                 EnumFacing side, float hitX, float hitY, float hitZ) {
        return onBlockActivated(worldIn, pos, state, playerIn, hand, playerIn.func_184586_b(hand), side, hitX, hitY, hitZ);
    }

    /**
     * Returns true on every path, so the click always counts as handled. The rope length and
     * payload size are both measured before any item is taken or any block moves, so each branch
     * works from the column as it stood at the moment of the click.
     */
    public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem,
                                    EnumFacing side, float hitX, float hitY, float hitZ) {
        // The client side only reports success; the world and the tile data change only on the
        // server.
        if (worldIn.field_72995_K) {
            return true;
        }

        EnumFacing blockdirection = state.func_177229_b(FACING); // TODO Debug for other facings
        Set<BlockPos> changedBlocks = new HashSet<>();
        TileEntityWinch data = (TileEntityWinch) worldIn.func_175625_s(pos);
        int length = ropeLength(worldIn, pos, blockdirection); // TODO handle when ropes are broken by a piston
        int blocks = 0;
        // blocks is 1 when the cell just past the handle is air, so the handle moves alone, and 2
        // otherwise, so the handle and the block below it move. Example: a winch at y 100 facing
        // down, with rope at y 99 and 98, gives length 2 and a handle at y 97; offset 4 then
        // checks y 96.
        if (length >= 0) { // TODO retract handle when ropesegment is removed
            blocks = (worldIn.func_180495_p(pos.func_177967_a(blockdirection, length + 2)).func_177230_c() == Blocks.field_150350_a) ? 1 : 2;
        }

        // TODO add sound effects!

        if (heldItem != null && heldItem.func_77969_a(new ItemStack(TechItems.item_resource, 1, TemplateItemResource.EnumType.ROPE.getID()))) {
            // A held rope item adds one to the stored supply only while stored rope plus deployed
            // rope stays below ropeMax. This runs before the sneak check, so the same click can
            // also move the column.
            if (data.ropeRemaining + length < data.ropeMax) {
                data.ropeRemaining += 1;
                heldItem.func_190918_g(1);
                if (heldItem.func_190916_E() == 0) {
                    playerIn.func_184611_a(hand, ItemStack.field_190927_a);
                }
            }
        }

        if (playerIn.func_70093_af()) {
            // Lowering needs a downward-facing winch, a handle that was found, and at least one
            // stored rope.
            if (blockdirection == EnumFacing.DOWN && length >= 0 && data.ropeRemaining > 0) {
                IBlockState destination = worldIn.func_180495_p(pos.func_177967_a(blockdirection, length + blocks + 1));
                if (destination.func_177230_c() == Blocks.field_150350_a) {
                    // Moves the bottom block first so nothing is overwritten before it has moved.
                    // In the example with blocks 2, the destination is offset 5; i 0 moves offset
                    // 4 to 5, then i 1 moves the handle from 3 to 4.
                    for (int i = 0; i < blocks; i++) {
                        BlockPos from = pos.func_177967_a(blockdirection, length + blocks - i);
                        BlockPos to = pos.func_177967_a(blockdirection, length + blocks + 1 - i);
                        BlockMovement.blockMove(worldIn, from, to);
                        changedBlocks.add(from);
                        changedBlocks.add(to);
                    }
                    // Fills the cell the handle left with a new rope segment facing the winch
                    // direction, which uses one stored rope.
                    worldIn.func_175656_a(pos.func_177967_a(blockdirection, length + 1),
                            TechBlocks.rope.func_176223_P().func_177226_a(FACING, blockdirection));
                    data.ropeRemaining--;
                }
            }
        } else {
            // Raising needs at least one rope segment. It has no facing check and no supply check.
            if (length > 0) {
                // Moves the top block first: the handle moves into the lowest rope cell and
                // replaces that segment, then the payload follows. With length 2 and blocks 2,
                // offset 3 moves to 2, then offset 4 moves to 3.
                for (int i = 0; i < blocks; i++) {
                    BlockPos from = pos.func_177967_a(blockdirection, length + 1 + i);
                    BlockPos to = pos.func_177967_a(blockdirection, length + 0 + i);
                    BlockMovement.blockMove(worldIn, from, to);
                    changedBlocks.add(from);
                    changedBlocks.add(to);
                }
                // Sets the bottom cell that was vacated (offset 4 in the example) to air, and
                // returns the replaced segment to the stored supply.
                worldIn.func_175656_a(pos.func_177967_a(blockdirection, length + blocks), Blocks.field_150350_a.func_176223_P());
                data.ropeRemaining += 1;
            }
        }

        BlockMovement.updateFrameNeighbours(worldIn, changedBlocks);

        return true;
    }

    /**
     * Steps out from the winch along direction and counts consecutive rope blocks, returning the
     * count when a rope handle ends the run. It returns -1 if any other block ends the run, if the
     * walk reaches y 1 or lower, or if it passes 64 ropes. A result is therefore at most 64, and 0
     * means the handle touches the winch.
     */
    private int ropeLength(@Nonnull World world, BlockPos pos, EnumFacing direction) {
        int length = 0;
        IBlockState state;
        while (true) {
            pos = pos.func_177972_a(direction);
            if (pos.func_177956_o() <= 1) { // Prevent out of bounds checking
                return -1;
            } else if (length > 64) { // Prevent broken/no handle bug
                return -1;
            }
            state = world.func_180495_p(pos);
            if (state.func_177230_c() == TechBlocks.rope) {
                length++;
                continue;
            } else if (state.func_177230_c() == TechBlocks.rope_handle) {
                return length;
            } else {
                return -1;
            }
        }
    }

    /**
     * Drops the stored rope supply as one stack of rope items at the winch position. Rope blocks
     * still in the world are not counted here.
     */
    @Override
    public void func_180663_b(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
        TileEntityWinch data = (TileEntityWinch) worldIn.func_175625_s(pos);
        if (data.ropeRemaining > 0) {
            ItemStack items = new ItemStack(TechItems.item_resource, data.ropeRemaining, TemplateItemResource.EnumType.ROPE.getID());
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), items);
        }
    }

    /**
     * Ignores both the clicked face and the look vector.
     */
    @Override
    protected EnumFacing getPreferredPlacementDirection(EnumFacing facing, Vec3d playerLook) {
        return EnumFacing.DOWN;
    }

    /**
     * Always drops the winch item, whatever the state, random value or fortune level.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(TechBlocks.winch);
    }

    /**
     * Together with the opaque-cube override below, this marks the winch as neither a full nor an
     * opaque cube, so neighbouring faces still render around it.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
