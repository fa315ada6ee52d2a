/*
 * Tests for the felling saw. plantTree builds a log column, and using the saw item on a trunk's
 * side places a ring of sawing_tree blocks whose TileEntityLogSaw instances point to one master.
 * Clicks spaced by ticks add progress until the log above the ring turns into a falling_tree,
 * which then lands its logs toward its fall direction. render drives the registered tile entity
 * renderers, and drops gathers the item entities in the world. world, player, use, click, tick,
 * fill and blockAt come from TechTestBase.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.dorvomex.techplus.blocks.BaseDirectionalBlock;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.tileentities.TileEntityFallingTree;
import net.dorvomex.techplus.tileentities.TileEntityLogSaw;
import net.minecraft.block.BlockLog;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class FellingSawTest extends TechTestBase {
    /**
     * Trunk base for a tree planted at x 0, z 0: plantTree puts the first log here, on the dirt at
     * y 63.
     */
    private static final BlockPos ROOT = new BlockPos(0, 64, 0);

    /** A 1x1 trunk: the ring, the renderers, the clicks, the fall and the landing turned toward the fall. */
    @Test
    public void testFellSmallTree() {
        // Four logs at y 64 to 67, with a leaf at y 68.
        plantTree(0, 0, 4);
        ItemStack saw = new ItemStack(TechItems.item_felling_saw);
        // The saw is used on the trunk's north face; the placed ring's master ends up on that
        // clicked side.
        assertEquals(EnumActionResult.SUCCESS, use(saw, ROOT, EnumFacing.NORTH));
        // Placement uses up the single saw in the stack, leaving it empty.
        assertTrue(saw.func_190926_b());
        // Every ring block faces back toward the trunk. The one on the clicked north side is the
        // master and has no masterBlock; the other three store the north position as theirs.
        for (EnumFacing side : EnumFacing.field_176754_o) {
            BlockPos ring = ROOT.func_177972_a(side);
            assertEquals(TechBlocks.sawing_tree, blockAt(ring));
            assertEquals(side.func_176734_d(), world.func_180495_p(ring).func_177229_b(BaseDirectionalBlock.FACING));
            BlockPos master = ((TileEntityLogSaw) world.func_175625_s(ring)).masterBlock;
            assertEquals(side == EnumFacing.NORTH ? null : ROOT.func_177978_c(), master);
        }
        // Only the four side neighbours get saws, so a diagonal such as (1,0,1) stays air.
        assertEquals(Blocks.field_150350_a, blockAt(ROOT.func_177982_a(1, 0, 1)));
        TileEntityLogSaw master = (TileEntityLogSaw) world.func_175625_s(ROOT.func_177978_c());
        // The work needed is fixed when the saw is placed; the save test shows that a 2x2 trunk of
        // three-log columns needs 240.
        assertEquals(60, master.progressRequired);
        TileEntityLogSaw east = (TileEntityLogSaw) world.func_175625_s(ROOT.func_177974_f());
        // render goes through the shared dispatcher, so its world is pointed at the test world
        // first.
        TileEntityRendererDispatcher.field_147556_a.field_147550_f = world;
        // A destroy stage drawn on a slave lands in the master's breakProgress. Here stage 3 on
        // east sets it to 3, and later draws with -1 on the master and on east leave it at -1.
        render(east, 3);
        assertEquals(3, master.breakProgress);
        render(master, -1);
        render(east, -1);
        render(east, -1);
        assertEquals(-1, master.breakProgress);

        // Each click comes after 10 ticks and adds 10, so seven clicks on the east slave give 70,
        // past the 60 required. A click on any ring block counts for the master.
        clickSaw(ROOT.func_177974_f(), 7);
        BlockPos cut = ROOT.func_177984_a();
        // The cut is one block up: the log at y 65 becomes the falling tree, while the base log at
        // ROOT stays a log.
        assertEquals(TechBlocks.falling_tree, blockAt(cut));
        TileEntityFallingTree tree = (TileEntityFallingTree) world.func_175625_s(cut);
        // Four matches the three logs from y 65 to 67 plus the leaf at y 68.
        assertEquals(4, tree.frameblocks.size());
        // The tree falls south, away from the master on the north side.
        assertEquals(EnumFacing.SOUTH, tree.fallDirection);
        // Two draws in a row leave renderID nonzero and unchanged, so the frame is built once and
        // then reused.
        render(tree, -1);
        int frame = tree.renderID;
        render(tree, -1);
        assertTrue(frame != 0 && frame == tree.renderID);
        assertEquals(Blocks.field_150364_r, blockAt(ROOT));
        // The rest of the column has been taken into the falling tree, and the ring blocks, such
        // as the west one, are gone.
        assertEquals(Blocks.field_150350_a, blockAt(cut.func_177984_a()));
        assertEquals(Blocks.field_150350_a, blockAt(ROOT.func_177976_e()));
        // The only item in the world is the saw itself, given back with 1 damage.
        List<EntityItem> drops = drops();
        assertEquals(1, drops.size());
        assertEquals(TechItems.item_felling_saw, drops.get(0).func_92059_d().func_77973_b());
        assertEquals(1, drops.get(0).func_92059_d().func_77952_i());

        // After 20 ticks the falling tree has landed and its cut block is gone.
        tick(20);
        assertEquals(Blocks.field_150350_a, blockAt(cut));
        int logs = 0;
        for (int z = 1; z <= 3; z++) {
            if (blockAt(ROOT.func_177970_e(z)) == Blocks.field_150364_r) {
                assertEquals(BlockLog.EnumAxis.Z, world.func_180495_p(ROOT.func_177970_e(z)).func_177229_b(BlockLog.field_176299_a));
                logs++;
            }
        }
        for (EntityItem drop : drops()) {
            // field_70161_v is the item's z position; only log items whose z lies strictly between
            // 1 and 4, along the fall path, are counted.
            if (drop.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150364_r) && drop.field_70161_v > 1 && drop.field_70161_v < 4) {
                logs++;
            }
        }
        // Each of the frame's three logs ends up either as a Z-axis log at z 1 to 3 or as a
        // dropped log item.
        assertEquals(3, logs);
    }

    /** A top face, a bent layer, a block beside the trunk or a trunk without leaves places no saw. */
    @Test
    public void testRefusedPlacement() {
        plantTree(0, 0, 4);
        ItemStack saw = new ItemStack(TechItems.item_felling_saw);
        // A top-face click is refused outright.
        assertEquals(EnumActionResult.FAIL, use(saw, ROOT, EnumFacing.UP));
        world.func_175656_a(ROOT.func_177974_f(), Blocks.field_150364_r.func_176223_P());
        // Logs east of the trunk and at its corner make the trunk layer a shape other than a
        // square, so placement fails.
        world.func_175656_a(ROOT.func_177982_a(1, 0, 1), Blocks.field_150364_r.func_176223_P());
        assertEquals(EnumActionResult.FAIL, use(saw, ROOT, EnumFacing.NORTH));
        // With the corner turned back to dirt, the east log still stands beside the trunk, and
        // placement still fails.
        world.func_175656_a(ROOT.func_177982_a(1, 0, 1), Blocks.field_150346_d.func_176223_P());
        assertEquals(EnumActionResult.FAIL, use(saw, ROOT, EnumFacing.NORTH));
        plantTree(6, 0, 2);
        world.func_175698_g(new BlockPos(6, 66, 0));
        // A two-log tree at x 6 has lost its leaf at y 66; without leaves the use passes instead
        // of failing.
        assertEquals(EnumActionResult.PASS, use(saw, new BlockPos(6, 64, 0), EnumFacing.NORTH));
        // None of the three refusals used up the saw.
        assertEquals(1, saw.func_190916_E());
        assertEquals(Blocks.field_150350_a, blockAt(ROOT.func_177978_c()));
        assertEquals(Blocks.field_150350_a, blockAt(new BlockPos(6, 64, -1)));
    }

    /** The saw and falling tree keep their data through save, load and the client packet; a worn saw is lost. */
    @Test
    public void testSaveAndLoad() {
        // Four three-log columns form a 2x2 trunk from (0,0) to (1,1).
        plantTree(0, 0, 3);
        plantTree(1, 0, 3);
        plantTree(0, 1, 3);
        plantTree(1, 1, 3);
        ItemStack saw = new ItemStack(TechItems.item_felling_saw, 1, TechItems.item_felling_saw.func_77612_l());
        use(saw, ROOT, EnumFacing.NORTH);
        BlockPos masterPos = ROOT.func_177978_c();
        // Three clicks 10 ticks apart store 30 progress.
        clickSaw(masterPos, 3);
        TileEntityLogSaw loaded = new TileEntityLogSaw();
        // The master's NBT is written and read into a fresh instance, and the fields below are
        // checked on that copy.
        loaded.func_145839_a(world.func_175625_s(masterPos).func_189515_b(new NBTTagCompound()));
        assertNull(loaded.masterBlock);
        assertEquals(1, loaded.blocksLeft);
        assertEquals(240, loaded.progressRequired);
        assertEquals(30, loaded.progressStored);
        assertEquals(EnumFacing.SOUTH, loaded.renderDirection);
        assertEquals(TechItems.item_felling_saw.func_77612_l(), loaded.itemDurability);
        // A click 4 ticks after the last stored one adds 4, taking progress from 30 to 34, so the
        // loaded copy kept the time of the last click.
        loaded.playerClick(player.func_70005_c_(), world.func_82737_E() + 4, false);
        assertEquals(34, loaded.progressStored);
        TileEntityLogSaw client = new TileEntityLogSaw();
        // A client copy built only from the west ring block's update packet still knows where its
        // master is.
        client.onDataPacket(null, ((TileEntityLogSaw) world.func_175625_s(ROOT.func_177985_f(1))).func_189518_D_());
        assertEquals(masterPos, client.masterBlock);

        // Twenty-two more clicks add 220 to the 30 already stored, which gives 250 and passes the
        // 240 required.
        clickSaw(masterPos, 22);
        TileEntityFallingTree tree = (TileEntityFallingTree) world.func_175625_s(new BlockPos(0, 65, 1));
        TileEntityFallingTree loadedTree = new TileEntityFallingTree();
        loadedTree.func_145839_a(tree.func_189515_b(new NBTTagCompound()));
        assertEquals(tree.frameblocks, loadedTree.frameblocks);
        assertEquals(EnumFacing.SOUTH, loadedTree.fallDirection);
        assertEquals(tree.stemHeight, loadedTree.stemHeight);
        // The worn saw breaks instead of dropping, so the world holds no items.
        assertTrue(drops().isEmpty());
    }

    /** Dirt under a column of logs from y 64 with a leaf on top. */
    private void plantTree(int x, int z, int logs) {
        // The dirt floor reaches six blocks south of the trunk, under the path of a tree falling
        // south.
        fill(new BlockPos(x - 2, 63, z - 2), new BlockPos(x + 2, 63, z + 6), Blocks.field_150346_d.func_176223_P());
        fill(new BlockPos(x, 64, z), new BlockPos(x, 63 + logs, z), Blocks.field_150364_r.func_176223_P());
        world.func_175656_a(new BlockPos(x, 64 + logs, z), Blocks.field_150362_t.func_176223_P());
    }

    /**
     * The cast holds only when the renderer registered for te's class accepts that class; the
     * dispatcher's map does not guarantee it.
     */
    @SuppressWarnings("unchecked")
    private <T extends TileEntity> void render(T te, int destroyStage) {
        ((TileEntitySpecialRenderer<T>) TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(te.getClass()))
                .func_192841_a(te, 0, 0, 0, 0, destroyStage, 1);
    }

    private void clickSaw(BlockPos pos, int clicks) {
        for (int i = 0; i < clicks; i++) {
            // The 10-tick wait before each click is what makes every click add 10 progress.
            tick(10);
            click(pos, EnumFacing.SOUTH);
        }
    }

    /**
     * Collects every item entity now loaded in the world, including the saw drop and any log
     * items.
     */
    private List<EntityItem> drops() {
        List<EntityItem> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                drops.add((EntityItem) entity);
            }
        }
        return drops;
    }
}
