// Stand-in for net.minecraft.entity.ai.attributes.IAttribute (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();
}
