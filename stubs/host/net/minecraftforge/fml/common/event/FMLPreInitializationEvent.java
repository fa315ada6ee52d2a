// Stand-in for net.minecraftforge.fml.common.event.FMLPreInitializationEvent (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common.event;

/**
 * First loading step: blocks, items and the rest are created and registered.
 */
public class FMLPreInitializationEvent {
}
