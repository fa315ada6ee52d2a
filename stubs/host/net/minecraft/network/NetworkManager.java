// Stand-in for net.minecraft.network.NetworkManager (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.network;

/** No network here; only the type that packet handlers receive. */
public class NetworkManager {
}
