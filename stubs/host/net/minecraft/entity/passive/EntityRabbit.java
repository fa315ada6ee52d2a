// Stand-in for net.minecraft.entity.passive.EntityRabbit (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Named only as a biome's spawn entry. */
public class EntityRabbit extends EntityLiving {
    public EntityRabbit(World worldIn) {
        super(worldIn);
    }
}
