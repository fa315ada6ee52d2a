// Stand-in for net.minecraft.client.renderer.block.model.ModelBakery (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
    /** The model variants each item may show, by item (Forge). */
    public static final Map<Item, List<ResourceLocation>> ITEM_VARIANTS
        = new LinkedHashMap<Item, List<ResourceLocation>>();

    public static void registerItemVariants(Item item, ResourceLocation... names) {
        if (!ITEM_VARIANTS.containsKey(item)) {
            ITEM_VARIANTS.put(item, new ArrayList<ResourceLocation>());
        }
        Collections.addAll(ITEM_VARIANTS.get(item), names);
    }
}
