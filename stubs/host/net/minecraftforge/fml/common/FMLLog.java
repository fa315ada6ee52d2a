// Stand-in for net.minecraftforge.fml.common.FMLLog (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common;

public class FMLLog {
    public static void severe(String format, Object... data) {
        System.err.println("[FML] SEVERE: " + String.format(format, data));
    }
}
