/*
 * Stores a tank size and three TankMaterial-to-TankContent maps (current, added, previous), all
 * nested in one "tank" compound. Reading fills these fields from that compound before
 * super.func_145839_a runs; writing lets super fill the compound first and then adds the nested
 * tag.
 */
package net.dorvomex.techplus.tileentities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import mcp.MethodsReturnNonnullByDefault;

import net.dorvomex.techplus.logic.TankContent;
import net.dorvomex.techplus.logic.TankMaterial;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityTank extends TileEntity {
	public boolean blockStable;
	public boolean tankStable;
	public long stableTime;
	public long tankSize;
	/**
	 * On read, each map is replaced by TankContent.mapFromNBT of its own sub-tag ("t_cur",
	 * "t_add", "t_prev") rather than merged.
	 */
	public Map<TankMaterial, TankContent> currentContent = new HashMap<>();
	public Map<TankMaterial, TankContent> addedContent = new HashMap<>();
	public Map<TankMaterial, TankContent> previousContent = new HashMap<>();

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		NBTTagCompound tank = compound.func_74775_l("tank");
		tankSize = tank.func_74763_f("size");
		currentContent = TankContent.mapFromNBT(tank.func_74775_l("t_cur"));
		addedContent = TankContent.mapFromNBT(tank.func_74775_l("t_add"));
		previousContent = TankContent.mapFromNBT(tank.func_74775_l("t_prev"));

		super.func_145839_a(compound);
	}

	@Nonnull
	@Override
	@MethodsReturnNonnullByDefault
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		NBTTagCompound result = super.func_189515_b(compound);

		NBTTagCompound tank = new NBTTagCompound();
		tank.func_74772_a("size", tankSize);
		tank.func_74782_a("t_cur", TankContent.NBTFromMap(currentContent));
		tank.func_74782_a("t_add", TankContent.NBTFromMap(addedContent));
		tank.func_74782_a("t_prev", TankContent.NBTFromMap(previousContent));
		result.func_74782_a("tank", tank);

		return result;
	}
}
