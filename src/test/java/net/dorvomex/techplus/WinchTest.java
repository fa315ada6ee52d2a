/*
 * Drives a winch in a test world and checks where rope ends up after each step. rigWinch hangs the
 * winch facing down from a block above it, with a rope handle below the winch and a load block
 * under the handle. Clicks with rope in hand then move rope between the player's hand, the winch's
 * store and rope segments placed below it. The first test follows the column of blocks down and
 * back up, then reads the counts back from a saved tag. The second test breaks the winch and lists
 * the items it drops.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.dorvomex.techplus.blocks.BaseDirectionalBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.tileentities.TileEntityWinch;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

/**
 * J6: the winch takes rope, lowers and raises its roped handle and load, and drops its rope.
 */
public class WinchTest extends TechTestBase {
    private final BlockPos winch = new BlockPos(0, 70, 0);

    private TileEntityWinch rigWinch() {
        world.func_175656_a(winch.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        // Using the winch on the underside of the block above places it at winch facing down,
        // which the first test asserts.
        use(new ItemStack(TechBlocks.winch), winch.func_177984_a(), EnumFacing.DOWN);
        use(new ItemStack(TechBlocks.rope_handle), winch, EnumFacing.DOWN);
        world.func_175656_a(winch.func_177979_c(2), Blocks.field_150348_b.func_176223_P());
        return (TileEntityWinch) world.func_175625_s(winch);
    }

    /**
     * Lists every entity in the world as "count registryName@metadata", for example "2
     * techplus:resource@1".
     */
    private List<String> drops() {
        List<String> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            drops.add(stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j());
        }
        return drops;
    }

    /** A click takes held rope in; sneak-clicks lower the load, each adding a rope segment; a click raises it. */
    @Test
    public void winchTakesRopeLowersAndRaises() {
        TileEntityWinch tile = rigWinch();
        assertEquals(EnumFacing.DOWN, world.func_180495_p(winch).func_177229_b(BaseDirectionalBlock.FACING));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(TechItems.item_resource, 3, 1));
        click(winch, EnumFacing.DOWN);
        // With three rope held, one click stores one rope and leaves two in the hand.
        assertEquals(1, tile.ropeRemaining);
        assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

        player.func_70095_a(true);
        // The hand goes from two rope to none while the store stays at one, so the hand's two rope
        // became the two new segments. The handle moves from one to three below the winch, and the
        // load from two to four below.
        click(winch, EnumFacing.DOWN);
        click(winch, EnumFacing.DOWN);
        assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
        assertEquals(1, tile.ropeRemaining);
        assertEquals(TechBlocks.rope, blockAt(winch.func_177979_c(2)));
        assertEquals(TechBlocks.rope_handle, blockAt(winch.func_177979_c(3)));
        assertEquals(Blocks.field_150348_b, blockAt(winch.func_177979_c(4)));

        player.func_70095_a(false);
        // A plain click pulls one segment back in: the store rises from one to two, the handle and
        // load each rise a block, and the load's old place becomes air.
        click(winch, EnumFacing.DOWN);
        assertEquals(2, tile.ropeRemaining);
        assertEquals(TechBlocks.rope, blockAt(winch.func_177977_b()));
        assertEquals(TechBlocks.rope_handle, blockAt(winch.func_177979_c(2)));
        assertEquals(Blocks.field_150348_b, blockAt(winch.func_177979_c(3)));
        assertEquals(Blocks.field_150350_a, blockAt(winch.func_177979_c(4)));

        TileEntityWinch loaded = new TileEntityWinch();
        // Round trip through the saved tag; the maximum of 128 comes back along with the count.
        loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
        assertEquals(2, loaded.ropeRemaining);
        assertEquals(128, loaded.ropeMax);
    }

    /** A broken winch drops its stored rope as one stack, and the rope segment it held breaks and drops. */
    @Test
    public void brokenWinchDropsItsRope() {
        TileEntityWinch tile = rigWinch();
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(TechItems.item_resource, 4, 1));
        click(winch, EnumFacing.DOWN);
        click(winch, EnumFacing.DOWN);
        player.func_70095_a(true);
        click(winch, EnumFacing.DOWN);
        assertEquals(2, tile.ropeRemaining);
        // The three drops are the two stored rope as one stack, the one rope from the segment that
        // breaks under the winch, and the winch itself. The size check rules out any other drop.
        world.func_175655_b(winch, true);
        assertEquals(Blocks.field_150350_a, blockAt(winch.func_177977_b()));
        List<String> drops = drops();
        assertTrue(drops.toString(), drops.contains("2 techplus:resource@1"));
        assertTrue(drops.toString(), drops.contains("1 techplus:resource@1"));
        assertTrue(drops.toString(), drops.contains("1 techplus:winch@0"));
        assertEquals(3, drops.size());
    }
}
