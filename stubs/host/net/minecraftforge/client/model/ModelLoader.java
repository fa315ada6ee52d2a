// Stand-in for net.minecraftforge.client.model.ModelLoader (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/**
 * Keeps the custom item models and block state mappers mods set before models load.
 */
public class ModelLoader {
    /** Custom models by item, then by metadata. */
    public static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS
        = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();
    public static final Map<Block, IStateMapper> STATE_MAPPERS = new LinkedHashMap<Block, IStateMapper>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        if (!CUSTOM_MODELS.containsKey(item)) {
            CUSTOM_MODELS.put(item, new LinkedHashMap<Integer, ModelResourceLocation>());
        }
        CUSTOM_MODELS.get(item).put(metadata, model);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        STATE_MAPPERS.put(block, mapper);
    }
}
