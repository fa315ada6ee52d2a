// Stand-in for net.minecraftforge.fml.common.event.FMLInitializationEvent (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common.event;

/**
 * Second loading step, after the registry events.
 */
public class FMLInitializationEvent {
}
