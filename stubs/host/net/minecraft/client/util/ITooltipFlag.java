// Stand-in for net.minecraft.client.util.ITooltipFlag (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.util;

/**
 * Whether tooltips show their advanced lines.
 */
public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;

        @Override
        public boolean func_194127_a() {
            return this == ADVANCED;
        }
    }
}
