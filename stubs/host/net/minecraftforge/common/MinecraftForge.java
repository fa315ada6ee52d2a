// Stand-in for net.minecraftforge.common.MinecraftForge (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** Where registry, crafting and pickup events are posted. */
    public static final EventBus EVENT_BUS = new EventBus();
}
