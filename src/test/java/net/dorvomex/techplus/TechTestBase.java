package net.dorvomex.techplus;

import org.junit.Before;
import org.junit.BeforeClass;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/**
 * Loads the mod through the host's start once per test JVM, then gives each test a fresh server
 * world and a player standing in it, with the actions Minecraft would take for that player.
 */
public abstract class TechTestBase {
    protected static String summary;
    protected WorldServer world;
    protected EntityPlayer player;

    @BeforeClass
    public static void loadMod() {
        summary = Loader.load("client");
    }

    @Before
    public void makeWorld() {
        world = new WorldServer(4242L);
        player = new EntityPlayer(world, "tester");
        player.func_70107_b(0.5, 70, 0.5);
    }

    /** Fills the box between the two corners with one state. */
    protected void fill(BlockPos from, BlockPos to, IBlockState state) {
        for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++) {
            for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++) {
                for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++) {
                    world.func_180501_a(new BlockPos(x, y, z), state, 2);
                }
            }
        }
    }

    /** The player uses the stack on the given side of the block at pos, as a right-click does. */
    protected EnumActionResult use(ItemStack stack, BlockPos pos, EnumFacing side) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F);
    }

    /** The player right-clicks the given side of the block at pos. */
    protected boolean click(BlockPos pos, EnumFacing side) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F);
    }

    protected Block blockAt(BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.func_72835_b();
        }
    }
}
