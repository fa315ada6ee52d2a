package net.dorvomex.techplus.items;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the three rubber boat items. Used like a vanilla boat: the boat is put where the
 * player's look meets a block, liquids included.
 */
public abstract class ItemRubberBoat extends BaseItem {

	protected ItemRubberBoat(@Nonnull String type) {
		super("rubberboat_" + type);
		func_77625_d(1);
		func_77637_a(CreativeTabs.field_78029_e);
	}

	/**
	 * Makes the boat for a hit on a block; inWater tells whether that block is water.
	 */
	protected abstract EntityBoat createBoatEntity(World world, RayTraceResult raytraceresult, boolean inWater);

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		RayTraceResult hit = func_77621_a(worldIn, playerIn, true);
		if (hit == null || hit.field_72313_a != RayTraceResult.Type.BLOCK) {
			return new ActionResult<>(EnumActionResult.PASS, stack);
		}
		boolean inWater = worldIn.func_180495_p(hit.func_178782_a()).func_185904_a() == Material.field_151586_h;
		EntityBoat boat = createBoatEntity(worldIn, hit, inWater);
		boat.field_70177_z = playerIn.field_70177_z;
		if (!worldIn.field_72995_K) {
			worldIn.func_72838_d(boat);
		}
		if (!playerIn.field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
		}
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}
}
