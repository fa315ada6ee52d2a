// Stand-in for net.minecraft.client.renderer.block.model.ItemCameraTransforms (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    /** How an item is placed when drawn. */
    public enum TransformType {
        FIXED
    }
}
