// Stand-in for net.minecraftforge.fml.common.eventhandler.Event (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Base of everything posted on an {@link EventBus}.
 */
public class Event {
}
