/*
 * Saves the rope remaining and the rope maximum under "rope_amount" and "rope_max".
 */
package net.dorvomex.techplus.tileentities;

import javax.annotation.Nonnull;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityWinch extends TileEntity {
	public int ropeRemaining;
	/**
	 * 128 is only the starting value; func_145839_a overwrites it with whatever "rope_max" holds.
	 */
	public int ropeMax = 128;

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		ropeRemaining = compound.func_74762_e("rope_amount");
		ropeMax = compound.func_74762_e("rope_max");
	}

	@Nonnull
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		NBTTagCompound tag = super.func_189515_b(compound);
		tag.func_74768_a("rope_amount", ropeRemaining);
		tag.func_74768_a("rope_max", ropeMax);
		return tag;
	}
}
