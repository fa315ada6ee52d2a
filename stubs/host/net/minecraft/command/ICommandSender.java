// Stand-in for net.minecraft.command.ICommandSender (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.command;

import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    World func_130014_f_();
}
