/*
 * Adds a PipeLink output to the tank state, saved and restored under the "output" key after
 * TileEntityTank's own data in both directions.
 */
package net.dorvomex.techplus.tileentities;

import javax.annotation.Nonnull;

import net.dorvomex.techplus.logic.PipeLink;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntitySink extends TileEntityTank {
	public PipeLink output = new PipeLink();

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		output.readFromNBT(compound, "output");
	}

	@Nonnull
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		NBTTagCompound result = super.func_189515_b(compound);
		output.writeToNBT(result, "output");
		return result;
	}
}
