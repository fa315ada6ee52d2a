// Stand-in for net.minecraftforge.common.ForgeHooks (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;

public class ForgeHooks {
    private static EntityPlayer craftingPlayer;

    /** The player crafting right now, while a recipe's remainders are worked out. */
    public static void setCraftingPlayer(@Nullable EntityPlayer player) {
        craftingPlayer = player;
    }
}
