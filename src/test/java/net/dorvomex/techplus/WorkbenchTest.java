/*
 * Tests a workbench container with the result at slot 0, a 3-by-3 grid at 1 to 9, the player's
 * inventory from 10, a drawer from 46 and a recipe history from 58. openWithRopeRecipe places and
 * opens the block and puts one string in each middle-column cell of the grid. The tests then click
 * container slots and check where items move and what the history offers. Other tests check what a
 * saved tag restores, what a client world shows, and what breaking the block spills.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.tileentities.TileEntityWorkbench;
import net.dorvomex.techplus.ui.ContainerWorkbench;
import net.dorvomex.techplus.ui.GUIWorkbench;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * J9: the workbench opens, crafts, stores and remembers recipes.
 */
public class WorkbenchTest extends TechTestBase {
    private static final BlockPos POS = new BlockPos(1, 64, 1);
    /**
     * The first container slot of each area. The history runs for nine slots, as the first test's
     * last loop checks.
     */
    private static final int RESULT = 0, INVENTORY = 10, DRAWER = 46, HISTORY = 58;

    private static ItemStack string(int count) {
        return new ItemStack(Items.field_151007_F, count);
    }

    private static void assertRope(int count, ItemStack stack) {
        // Compares the whole stack with count rope (resource at metadata 1), and puts the actual
        // stack in the failure message.
        assertTrue(stack.toString(), ItemStack.func_77989_b(new ItemStack(TechItems.item_resource, count, 1), stack));
    }

    /** Places and opens the workbench, with three string in the grid's middle column. */
    private ContainerWorkbench openWithRopeRecipe() {
        use(new ItemStack(TechBlocks.workbench), POS, EnumFacing.UP);
        assertEquals(TechBlocks.workbench, blockAt(POS));
        // Clicking the placed block must succeed and leave the workbench container open for the
        // player.
        assertTrue(click(POS, EnumFacing.NORTH));
        ContainerWorkbench container = (ContainerWorkbench) player.field_71070_bA;
        fillGrid(container);
        return container;
    }

    private static void fillGrid(ContainerWorkbench container) {
        // Slots 2, 5 and 8 are the middle cell of each grid row, which is the column the rope
        // recipe uses.
        for (int slot = 2; slot <= 8; slot += 3) {
            container.func_75139_a(slot).func_75215_d(string(1));
        }
    }

    /** Crafting in the grid fills the history, which then crafts from the drawer and the player's inventory. */
    @Test
    public void workbenchCraftsAndRemembersRecipes() {
        ContainerWorkbench container = openWithRopeRecipe();
        assertRope(1, container.func_75139_a(RESULT).func_75211_c());
        assertFalse(container.func_75139_a(HISTORY).func_75216_d());
        // Taking the result records the recipe but empties the grid, so the history shows it only
        // when the ingredients turn up elsewhere.
        container.func_184996_a(RESULT, 0, ClickType.PICKUP, player);
        assertRope(1, player.field_71071_by.func_70445_o());
        assertFalse(container.func_75139_a(5).func_75216_d());

        // Inventory index 9 appears as container slot 10. Shift-clicking it moves the two string
        // into the drawer, one short of the three the recipe needs, so the history stays empty.
        player.field_71071_by.func_70299_a(9, string(2));
        container.func_184996_a(INVENTORY, 0, ClickType.QUICK_MOVE, player);
        assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
        assertEquals(2, container.func_75139_a(DRAWER).func_75211_c().func_190916_E());
        assertFalse(container.func_75139_a(HISTORY).func_75216_d());
        // A third string in hotbar index 0 makes the recipe craftable from the drawer and the
        // inventory together.
        player.field_71071_by.func_70299_a(0, string(1));
        assertRope(1, container.func_75139_a(HISTORY).func_75211_c());

        // Crafting from the history adds a rope to the one already held and uses the string from
        // both the drawer and the hotbar. That leaves nothing to craft with, so the history slot
        // is empty again.
        container.func_184996_a(HISTORY, 0, ClickType.PICKUP, player);
        assertRope(2, player.field_71071_by.func_70445_o());
        assertTrue(container.func_75139_a(DRAWER).func_75211_c().func_190926_b());
        assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
        assertFalse(container.func_75139_a(HISTORY).func_75216_d());

        fillGrid(container);
        // The same recipe is crafted again and the drawer restocked. The loop checks that it shows
        // in the history only once, with the other eight slots empty.
        container.func_184996_a(RESULT, 0, ClickType.QUICK_MOVE, player);
        assertTrue(container.func_75139_a(5).func_75211_c().func_190926_b());
        container.func_75139_a(DRAWER).func_75215_d(string(3));
        assertRope(1, container.func_75139_a(HISTORY).func_75211_c());
        for (int slot = HISTORY + 1; slot < HISTORY + 9; slot++) {
            assertFalse(container.func_75139_a(slot).func_75216_d());
        }
    }

    /** Shift-clicking a history slot crafts the whole output: the event gets it all, and what finds no room drops. */
    @Test
    public void historyShiftClickKeepsWholeOutput() {
        ContainerWorkbench container = openWithRopeRecipe();
        // Swaps the string for a block, so the single recipe remembered in this test turns that
        // block into rope.
        for (int slot = 2; slot <= 8; slot += 3) {
            container.func_75139_a(slot).func_75215_d(new ItemStack(Blocks.field_150325_L));
        }
        container.func_184996_a(RESULT, 0, ClickType.PICKUP, player);
        // Clears the held stack so the result just taken has no part in the shift-click.
        player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        // Fills every inventory and drawer slot with full stacks, leaving room only where the
        // output can stack.
        for (int slot = INVENTORY; slot < HISTORY; slot++) {
            container.func_75139_a(slot).func_75215_d(new ItemStack(Items.field_151055_y, 64));
        }
        // Three of the block feed one craft, and 62 rope in the next slot leave room for exactly
        // two more.
        container.func_75139_a(INVENTORY).func_75215_d(new ItemStack(Blocks.field_150325_L, 3));
        container.func_75139_a(INVENTORY + 1).func_75215_d(new ItemStack(TechItems.item_resource, 62, 1));
        List<ItemStack> crafted = new ArrayList<>();
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onCrafted(PlayerEvent.ItemCraftedEvent event) {
                // Stores a copy, so a later change to the event's stack cannot alter what the test
                // checks.
                crafted.add(event.crafting.func_77946_l());
            }
        });
        // Clears the entity list so any item entity counted afterwards comes from this click.
        world.field_72996_f.clear();
        // One craft gives four rope: two fill the stack up to 64, and the other two drop as one
        // item. The event fires once and carries all four.
        container.func_184996_a(HISTORY, 0, ClickType.QUICK_MOVE, player);
        assertTrue(container.func_75139_a(INVENTORY).func_75211_c().func_190926_b());
        assertRope(64, container.func_75139_a(INVENTORY + 1).func_75211_c());
        assertEquals(1, world.field_72996_f.size());
        assertRope(2, ((EntityItem) world.field_72996_f.get(0)).func_92059_d());
        assertEquals(1, crafted.size());
        assertRope(4, crafted.get(0));
    }

    /** On a client world the click shows the workbench screen, with its labels and texture. */
    @Test
    public void clientShowsTheScreen() {
        world.func_175656_a(POS, TechBlocks.workbench.func_176223_P());
        world.field_72995_K = true;
        // Clears the open screen so that the cast below reads the screen this click opens.
        Minecraft.func_71410_x().func_147108_a(null);
        assertTrue(click(POS, EnumFacing.UP));
        GUIWorkbench screen = (GUIWorkbench) Minecraft.func_71410_x().field_71462_r;
        assertTrue(screen.field_147002_h instanceof ContainerWorkbench);
        screen.func_73863_a(0, 0, 0F);
        // The drawer's label uses the key gui.techplus.workbench, while the title comes from the
        // tile entity's own name.
        assertEquals("Drawer", I18n.func_135052_a("gui.techplus.workbench"));
        assertEquals("History", I18n.func_135052_a("gui.techplus.history"));
        assertEquals("Workbench", I18n.func_135052_a(((TileEntityWorkbench) world.func_175625_s(POS)).func_70005_c_()));
        assertNotNull(getClass().getResource("/assets/techplus/textures/gui/container/workbench.png"));
    }

    /** The drawer, the grid and the history come back from the saved tag. */
    @Test
    public void workbenchSurvivesSaveAndLoad() {
        ContainerWorkbench container = openWithRopeRecipe();
        container.func_184996_a(RESULT, 0, ClickType.PICKUP, player);
        container.func_75139_a(DRAWER + 2).func_75215_d(string(7));
        container.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151055_y, 3));
        NBTTagCompound tag = world.func_175625_s(POS).func_189515_b(new NBTTagCompound());

        WorldServer later = new WorldServer(1L);
        later.func_175656_a(POS, TechBlocks.workbench.func_176223_P());
        // Rebuilds the tile entity from the saved tag in a second world, at the same position.
        later.func_175690_a(POS, TileEntity.func_190200_a(later, tag));
        TileEntityWorkbench loaded = (TileEntityWorkbench) later.func_175625_s(POS);
        // Tile indices differ from container indices: container slot DRAWER+2 reads back as tile
        // slot 1, and grid slot 1 as tile slot 12.
        assertEquals(7, loaded.func_70301_a(1).func_190916_E());
        assertTrue(ItemStack.func_77989_b(new ItemStack(Items.field_151055_y, 3), loaded.func_70301_a(12)));
        // The remembered recipe keeps its preview and ingredients. Index 4 is the grid's centre,
        // one of the string cells.
        assertRope(1, loaded.getRecipe(0).getPreview());
        assertEquals(Items.field_151007_F, loaded.getRecipe(0).getRecipeItem(4).func_77973_b());
    }

    /** Breaking the workbench spills its drawer and grid and drops itself. */
    @Test
    public void brokenWorkbenchSpills() {
        openWithRopeRecipe();
        TileEntityWorkbench workbench = (TileEntityWorkbench) world.func_175625_s(POS);
        workbench.func_70299_a(11, new ItemStack(Items.field_151055_y, 4));
        world.field_72996_f.clear();
        world.func_175655_b(POS, true);
        List<String> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            drops.add(((EntityItem) entity).func_92059_d().toString());
        }
        // Five drops: the stack of four placed in tile slot 11, three single string from the grid,
        // and the workbench itself.
        assertEquals(5, drops.size());
        assertTrue(drops.toString(), drops.containsAll(Arrays.asList(new ItemStack(Items.field_151055_y, 4).toString(),
                string(1).toString(), new ItemStack(TechBlocks.workbench).toString())));
    }
}
