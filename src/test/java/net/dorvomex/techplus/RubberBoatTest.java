/*
 * Tests the three rubber boat items and the entities they place. place sets one block under a
 * player looking down at yaw 30 and uses the item. It checks that exactly one entity appears and
 * that the stack is spent unless the player's field_75098_d flag is set. drops collects the item
 * entities left in the world. The tests cover listing and placement, breaking by hits and by a
 * fall, the game rule and flag cases, the unpowered boat's steering thrust, and the chest boat's
 * slots, save and spill.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.dorvomex.techplus.entities.EntityRubberBoat;
import net.dorvomex.techplus.entities.EntityRubberBoatChest;
import net.dorvomex.techplus.entities.EntityRubberBoatUnpowered;
import net.dorvomex.techplus.items.TechItems;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class RubberBoatTest extends TechTestBase {

    /** Each boat item is listed on the transportation tab, puts its boat on water or land; hits and a fall on land break it into its item. */
    @Test
    public void testPlaceAndBreak() {
        // Items and the entity classes they must spawn are paired by index.
        Item[] items = {TechItems.item_boat_rubber, TechItems.item_boat_rubber_powered, TechItems.item_boat_rubber_chest};
        Class<?>[] kinds = {EntityRubberBoatUnpowered.class, EntityRubberBoat.class, EntityRubberBoatChest.class};
        for (int i = 0; i < items.length; i++) {
            NonNullList<ItemStack> listed = NonNullList.func_191196_a();
            items[i].func_150895_a(CreativeTabs.field_78029_e, listed);
            assertEquals(1, listed.size());
            EntityBoat boat = place(items[i], true);
            assertSame(kinds[i], boat.getClass());
            // On water the boat sits at y 63.88, and on stone at 64. Its field_70177_z takes the
            // 30 the player was given.
            assertEquals(63.88, boat.field_70163_u, 1e-6);
            assertEquals(30, boat.field_70177_z, 0);
            // A hit of 2 leaves the boat standing; a second hit of 2.5 breaks it.
            boat.func_70097_a(DamageSource.func_76365_a(player), 2);
            assertFalse(boat.field_70128_L);
            boat.func_70097_a(DamageSource.func_76365_a(player), 2.5F);
            assertTrue(boat.field_70128_L);
            assertEquals(items[i], drops().get(0).func_77973_b());
            // Clearing the entity list stops this round's leftovers from skewing drops() and the
            // entity count in place().
            world.field_72996_f.clear();

            boat = place(items[i], false);
            assertEquals(64, boat.field_70163_u, 1e-6);
            // One update runs on land before field_70143_R is set to 4. The second update must
            // then break the boat.
            boat.func_70071_h_();
            boat.field_70143_R = 4;
            boat.func_70071_h_();
            assertTrue(boat.field_70128_L);
            assertEquals(items[i], drops().get(0).func_77973_b());
            world.field_72996_f.clear();
        }

        world.func_82736_K().func_82764_b("doEntityDrops", "false");
        EntityBoat boat = place(TechItems.item_boat_rubber, true);
        // No clear follows this break, so the isEmpty check further down also proves that the
        // doEntityDrops rule stopped this drop.
        boat.func_70097_a(DamageSource.field_76377_j, 5);
        assertTrue(boat.field_70128_L);
        world.func_82736_K().func_82764_b("doEntityDrops", "true");
        player.field_71075_bZ.field_75098_d = true;
        // With the flag set, place expects the stack to stay at 1, and a hit of only 1 breaks the
        // boat without a drop.
        boat = place(TechItems.item_boat_rubber, true);
        boat.func_70097_a(DamageSource.func_76365_a(player), 1);
        assertTrue(boat.field_70128_L);
        assertTrue(drops().isEmpty());
        player.field_70125_A = -90;
        // At pitch −90 the item returns PASS.
        assertEquals(EnumActionResult.PASS, TechItems.item_boat_rubber.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
    }

    /** The unpowered boat turns and pushes by its rider's inputs at its own small thrust. */
    @Test
    public void testSteering() {
        EntityBoat boat = place(TechItems.item_boat_rubber, true);
        boat.field_70177_z = 0;
        boat.func_184442_a(false, false, true, false);
        boat.func_70071_h_();
        // Without a rider the forward input adds no motion.
        assertEquals(0, boat.field_70179_y, 0);
        assertTrue(player.func_184220_m(boat));
        boat.func_70071_h_();
        // With the player aboard, one update at yaw 0 gives z motion 0.0025 and moves the boat
        // from z 0.5 to 0.5025. func_184457_a reports true for both 0 and 1.
        assertEquals(0.0025, boat.field_70179_y, 1e-6);
        assertEquals(0.5025, boat.field_70161_v, 1e-6);
        assertTrue(boat.func_184457_a(0) && boat.func_184457_a(1));
        boat.func_184442_a(true, false, false, false);
        boat.func_70071_h_();
        assertEquals(-1, boat.field_70177_z, 1e-6);
        // The input changes and yaw turns to −1. The earlier 0.0025 kept at 0.9 gives 0.00225, and
        // new thrust of 0.001 is added along the turned heading, split by the cosine and sine of
        // 1°.
        assertEquals(0.00225 + 0.001 * Math.cos(Math.toRadians(1)), boat.field_70179_y, 1e-6);
        assertEquals(0.001 * Math.sin(Math.toRadians(1)), boat.field_70159_w, 1e-7);
        assertFalse(boat.func_184457_a(0));
        assertTrue(boat.func_184457_a(1));
    }

    /** The chest boat takes no rider, opens its 27 slots on a click, saves them and spills them when broken. */
    @Test
    public void testChestBoat() {
        EntityRubberBoatChest boat = (EntityRubberBoatChest) place(TechItems.item_boat_rubber_chest, true);
        assertFalse(player.func_184220_m(boat));
        assertTrue(boat.func_184230_a(player, EnumHand.MAIN_HAND));
        // The boat's 27 slots come first, followed by the player's 36.
        ContainerChest container = (ContainerChest) player.field_71070_bA;
        assertSame(boat, container.func_75139_a(0).field_75224_c);
        assertEquals(27 + 36, container.field_75151_b.size());
        // Slot 26 is the boat's last slot, so filling it checks the far end of the saved range.
        container.func_75139_a(26).func_75215_d(new ItemStack(Items.field_151055_y, 5));

        NBTTagCompound tag = boat.func_189511_e(new NBTTagCompound());
        EntityRubberBoatChest loaded = new EntityRubberBoatChest(world);
        // A fresh entity loads the tag, so the stacks must come from NBT alone.
        loaded.func_70020_e(tag);
        assertEquals(5, loaded.func_70301_a(26).func_190916_E());
        assertTrue(loaded.func_70301_a(0).func_190926_b());
        loaded.func_70097_a(DamageSource.func_76365_a(player), 5);
        List<ItemStack> drops = drops();
        // Breaking gives two drops in order: the boat item first, then the 5 stacked items from
        // slot 26.
        assertEquals(2, drops.size());
        assertEquals(TechItems.item_boat_rubber_chest, drops.get(0).func_77973_b());
        assertEquals(Items.field_151055_y, drops.get(1).func_77973_b());
        assertEquals(5, drops.get(1).func_190916_E());
    }

    /** The player, looking down at yaw 30 over water at y 63 or stone at y 63, uses the boat item. */
    private EntityBoat place(Item item, boolean water) {
        // Water goes at x 0 and stone at x 8, so one test can place on both without the second
        // block replacing the first.
        BlockPos ground = new BlockPos(water ? 0 : 8, 63, 0);
        world.func_175656_a(ground, (water ? Blocks.field_150358_i : Blocks.field_150348_b).func_176223_P());
        // The player stands centred on the block's top face, at yaw 30 and pitch 90.
        player.func_70012_b(ground.func_177958_n() + 0.5, 64, 0.5, 30, 90);
        ItemStack stack = new ItemStack(item);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // The entity count before use is the index the new boat gets, which relies on use adding
        // exactly one entity.
        int entities = world.field_72996_f.size();
        assertEquals(EnumActionResult.SUCCESS, item.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(player.field_71075_bZ.field_75098_d ? 1 : 0, stack.func_190916_E());
        assertEquals(entities + 1, world.field_72996_f.size());
        return (EntityBoat) world.field_72996_f.get(entities);
    }

    private List<ItemStack> drops() {
        // Drops are returned in entity-list order.
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                drops.add(((EntityItem) entity).func_92059_d());
            }
        }
        return drops;
    }
}
