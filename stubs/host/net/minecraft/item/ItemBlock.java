// Stand-in for net.minecraft.item.ItemBlock (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        // Minecraft's constructor only stores the block, and the block-to-item map is filled when
        // the item is registered; this stub fills it on construction.
        Item.field_179220_a.put(block, this);
    }

    /**
     * Places the block: into the clicked cell when that is replaceable, else into the cell on the
     * clicked face; the state comes from the block's Forge getStateForPlacement.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        Block clicked = worldIn.func_180495_p(pos).func_177230_c();
        if (!clicked.func_176200_f(worldIn, pos)) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack)
                || !worldIn.func_190527_a(this.field_150939_a, pos, false, facing, null)) {
            return EnumActionResult.FAIL;
        }
        int meta = this.func_77647_b(stack.func_77960_j());
        IBlockState state = this.field_150939_a.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, player, hand);
        // Minecraft places through placeBlockAt, which also copies block-entity data from the
        // stack's tag and plays the placement sound; this stub does neither.
        if (worldIn.func_180501_a(pos, state, 11)) {
            IBlockState placed = worldIn.func_180495_p(pos);
            if (placed.func_177230_c() == this.field_150939_a) {
                this.field_150939_a.func_180633_a(worldIn, pos, placed, player, stack);
            }
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    @Override
    public String func_77658_a() {
        return this.field_150939_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return this.field_150939_a.func_149739_a();
    }

    @Override
    public CreativeTabs func_77640_w() {
        return this.field_150939_a.func_149708_J();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            this.field_150939_a.func_149666_a(tab, items);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        this.field_150939_a.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
