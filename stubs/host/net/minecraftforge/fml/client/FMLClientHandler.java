// Stand-in for net.minecraftforge.fml.client.FMLClientHandler (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.ModRegistry;
import mezz.jei.api.IModPlugin;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;

/**
 * The client's part of the start: runs the JEI plugins and describes what the client registered.
 * Only the client calls it, so the server loads none of these classes.
 */
public class FMLClientHandler {
    /** What the JEI plugins registered. */
    public static final ModRegistry JEI_REGISTRY = new ModRegistry();
    private static final List<String> JEI_PLUGINS = new ArrayList<String>();

    /** Constructs each JEI plugin class and lets it register. */
    public static void runPlugins(List<Class<?>> pluginClasses) throws ReflectiveOperationException {
        for (Class<?> pluginClass : pluginClasses) {
            ((IModPlugin) pluginClass.getDeclaredConstructor().newInstance()).register(JEI_REGISTRY);
            JEI_PLUGINS.add(Loader.name(pluginClass));
        }
    }

    /** Appends the client's sections to the start's summary. */
    public static void describe(StringBuilder text) {
        // Forge writes no such summary. This method only reads what the stub registries collected:
        // state mappers, renderers, item models and the JEI registrations.
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<Block, IStateMapper> entry : ModelLoader.STATE_MAPPERS.entrySet()) {
            List<String> ignored = new ArrayList<String>();
            if (entry.getValue() instanceof StateMap) {
                for (IProperty<?> property : ((StateMap) entry.getValue()).ignored) {
                    ignored.add(property.func_177701_a());
                }
            }
            lines.add(entry.getKey().getRegistryName() + " ignores " + ignored);
        }
        Loader.section(text, "State mappers", lines);
        lines = new ArrayList<String>();
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry
            : RenderingRegistry.ENTITY_RENDERERS.entrySet()) {
            lines.add(Loader.name(entry.getKey()) + " " + Loader.name(entry.getValue().getClass()));
        }
        Loader.section(text, "Entity renderers", lines);
        lines = new ArrayList<String>();
        for (Map.Entry<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> entry
            : TileEntityRendererDispatcher.field_147556_a.field_147559_m.entrySet()) {
            lines.add(Loader.name(entry.getKey()) + " " + Loader.name(entry.getValue().getClass()));
        }
        Loader.section(text, "Tile entity renderers", lines);
        text.append("Item models: ").append(count(Minecraft.func_71410_x().func_175599_af().func_175037_a().models))
            .append(" through the item model mesher, ").append(count(ModelLoader.CUSTOM_MODELS))
            .append(" through ModelLoader, variants of ").append(ModelBakery.ITEM_VARIANTS.size()).append(" item(s)\n");
        lines = new ArrayList<String>();
        lines.add("plugins " + JEI_PLUGINS);
        for (String item : JEI_REGISTRY.craftingItems) {
            lines.add("crafting item " + item);
        }
        for (String handler : JEI_REGISTRY.transferHandlers) {
            lines.add("transfer handler " + handler);
        }
        for (String area : JEI_REGISTRY.clickAreas) {
            lines.add("click area " + area);
        }
        Loader.section(text, "JEI", lines);
    }

    /** How many item and metadata pairs have a model. */
    private static int count(Map<Item, Map<Integer, ModelResourceLocation>> models) {
        int count = 0;
        for (Map<Integer, ModelResourceLocation> byMeta : models.values()) {
            count += byMeta.size();
        }
        return count;
    }
}
