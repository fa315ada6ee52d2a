/*
 * Checks what a client start registered, both through Forge registries and through the summary
 * text the base class provides. A second test runs Loader.main as a server while capturing
 * standard output. It then checks that the shared registrations appear and that no client-side
 * renderer or integration line does.
 */
package net.dorvomex.techplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import net.dorvomex.core.content.MultiblockItem;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.tileentities.TileEntityWinch;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

/**
 * J1: the client start registers what the mod's registration code says.
 */
public class LoadTest extends TechTestBase {

    @Test
    public void clientStartRegistersTheMod() {
        assertEquals(TechBlocks.winch, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("techplus:winch")));
        assertTrue(Item.func_150898_a(TechBlocks.ore_stone_1) instanceof MultiblockItem);
        // The model for ore_stone_1 at meta 10 comes from the custom model map.
        assertEquals("techplus:ore_st_misc_cassiterite#inventory",
            ModelLoader.CUSTOM_MODELS.get(Item.func_150898_a(TechBlocks.ore_stone_1)).get(10).toString());
        // The handle's item is a plain ItemBlock, not a MultiblockItem.
        assertEquals(Item.func_150898_a(TechBlocks.handle).getClass().getSimpleName(), "ItemBlock");
        assertEquals(TileEntityWinch.class, GameRegistry.getTileEntities().get(new ResourceLocation("techplus:winch")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("techplus:quarterstaff")));
        // Exactly one stack is registered under ingotSteel.
        assertEquals(1, OreDictionary.getOres("ingotSteel").size());
        // The recipe total is exact, so any recipe added or removed changes this count.
        assertEquals(19, ForgeRegistries.RECIPES.getValues().size());
        // Each line only has to appear somewhere in summary; their order is not checked.
        String[] expected = {
            "  rapids",
            "  techplus:hotspot DESERT weight 15, spawn biome, types [DEAD, SANDY]",
            "  OreDecorator weight 0",
            "  techplus:rubberboatchest id 2 EntityRubberBoatChest",
            "  ForgeTech GuiHandler",
            "  techplus:rapids_active ignores [facing, level]",
            "  EntityRubberBoatChest RenderRubberBoatChest",
            "  TileEntityLogSaw RenderLogSaw",
            "  crafting item techplus:workbench@0 for [minecraft.crafting]",
            "recipe slots 1+9, inventory slots 10+48",
            "  click area GUIWorkbench at 62,33 size 16x16",
        };
        for (String line : expected) {
            assertTrue(line, summary.contains(line));
        }
    }

    /** The server start loads the same where no client class can be found, and shows no client part. */
    @Test
    public void serverStartNeedsNoClientClass() throws Exception {
        // Standard output is swapped for a buffer and put back in finally, even when the start
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Loader.main(new String[] {"server"});
        } finally {
            System.setOut(out);
        }
        String server = printed.toString();
        // The captured text is the failure message, so a failed run shows what was printed.
        assertTrue(server, server.contains("Side: SERVER"));
        assertTrue(server.contains("  techplus:rubberboatchest id 2 EntityRubberBoatChest"));
        assertTrue(server.contains("  ForgeTech GuiHandler"));
        // No renderer line and no JEI line may appear on the server side.
        assertTrue(!server.contains("RenderLogSaw") && !server.contains("JEI"));
    }
}
