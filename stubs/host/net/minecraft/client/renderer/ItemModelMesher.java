// Stand-in for net.minecraft.client.renderer.ItemModelMesher (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/**
 * The model of each item and metadata.
 */
public class ItemModelMesher {
    /** Models by item, then by metadata. */
    public final Map<Item, Map<Integer, ModelResourceLocation>> models
        = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        if (!models.containsKey(item)) {
            models.put(item, new LinkedHashMap<Integer, ModelResourceLocation>());
        }
        models.get(item).put(meta, location);
    }
}
