/*
 * Chest variant of the rubber boat item that spawns an EntityRubberBoatChest at the ray trace hit.
 */
package net.dorvomex.techplus.items;

import net.dorvomex.techplus.entities.EntityRubberBoatChest;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class ItemRubberBoatChest extends ItemRubberBoat {
	public ItemRubberBoatChest() {
		super("chest");
	}

	@Override
	protected EntityBoat createBoatEntity(World world, RayTraceResult raytraceresult, boolean inWater) {
		// Uses the hit vector's coordinates; in water the second one is lowered by 0.12, so a hit
		// at 63.0 spawns at 62.88.
		return new EntityRubberBoatChest(
				world,
				raytraceresult.field_72307_f.field_72450_a,
				inWater ? raytraceresult.field_72307_f.field_72448_b - 0.12 : raytraceresult.field_72307_f.field_72448_b,
				raytraceresult.field_72307_f.field_72449_c);
	}
}
