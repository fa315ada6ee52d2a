// Stand-in for net.minecraft.world.IWorldNameable (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public interface IWorldNameable {
    String func_70005_c_();

    boolean func_145818_k_();

    ITextComponent func_145748_c_();
}
