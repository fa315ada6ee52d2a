// Stand-in for net.minecraft.init.SoundEvents (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    /**
     * Made here and never registered; vanilla takes each one from the sound registry.
     */
    public static final SoundEvent field_187579_bV = new SoundEvent(new ResourceLocation("block.grass.step"));
    public static final SoundEvent field_187635_cQ = new SoundEvent(new ResourceLocation("entity.item.break"));
    public static final SoundEvent field_187772_dn = new SoundEvent(new ResourceLocation("block.metal.place"));
    public static final SoundEvent field_187778_dq = new SoundEvent(new ResourceLocation("block.metal.step"));
    public static final SoundEvent field_187881_gQ = new SoundEvent(new ResourceLocation("block.wood.break"));
}
