/*
 * Mod entry point that sets up content in a fixed order across the loader's two startup phases.
 * preInit creates the shared registration helper first, registers this object on the event bus and
 * the rapids fluid, then creates blocks, items and tank materials before the side proxy runs. init
 * adds the hotspot biome, the ore world generator and the three boat entity mappings, and then
 * hands off to the proxy again. Recipes come through the event bus to initRecipes rather than from
 * either phase.
 */
package net.dorvomex.techplus.forge;

import net.dorvomex.core.content.BlockRegisterHelper;
import net.dorvomex.core.minecraft.RegisterUtil;
import net.dorvomex.core.network.GuiHandler;
import net.dorvomex.techplus.biome.HotSpotBiome;
import net.dorvomex.techplus.biome.OreDecorator;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.entities.EntityRubberBoat;
import net.dorvomex.techplus.entities.EntityRubberBoatChest;
import net.dorvomex.techplus.entities.EntityRubberBoatUnpowered;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.logic.TankMaterialVanilla;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(
    modid = ForgeTech.MODID,
    name = "Fuzzy Newtonians",
    version = Version.VERSION,
    dependencies = "required-after:fuzzycore",
    acceptedMinecraftVersions = "[1.12.2]"
)
public class ForgeTech {

    public static final String MODID = "techplus";

    /**
     * Stays null until preInit sets it; both proxies read it, so they must not run earlier.
     */
    public static BlockRegisterHelper
        registration = null;

    public static GuiHandler guiHandler;

    /**
     * The loader fills this with the client proxy on a client and the base proxy otherwise.
     */
    @SidedProxy(clientSide = "net.dorvomex.techplus.forge.TechClientProxy",
                serverSide = "net.dorvomex.techplus.forge.TechBaseProxy")
    public static TechBaseProxy sProxy;

    @Mod.EventHandler
    void preInit(FMLPreInitializationEvent event) {
        // Runs first because block and item creation, registerItemClass and the proxies all go
        // through this helper.
        registration = BlockRegisterHelper.instantiate(MODID);
        guiHandler = new GuiHandler(this);
        // Subscribes this instance to the event bus so that initRecipes receives recipe registry
        // events.
        MinecraftForge.EVENT_BUS.register(this);

        FluidRegistry.registerFluid(FluidRapids.instance);

        TechBlocks.createBlocks();
        TechItems.createItems();
        TankMaterialVanilla.initializeMaterials();

        // Takes the class object itself, so it comes after createItems has filled TechItems.
        registration.registerItemClass(TechItems.class);

        // Runs last so that the proxy sees every block and item already created.
        sProxy.preInit();
    }

    @Mod.EventHandler
    void init(FMLInitializationEvent event) {

        {
            // Builds the biome, names it techplus:hotspot, registers it, adds it to desert
            // generation with weight 15, allows spawning in it, and tags it dead and sandy.
            Biome hotSpotBiome = new HotSpotBiome(HotSpotBiome.getDefaultProperties());
            hotSpotBiome.setRegistryName(MODID, "hotspot");
            ForgeRegistries.BIOMES.register(hotSpotBiome);
            BiomeManager.addBiome(
                BiomeManager.BiomeType.DESERT,
                new BiomeManager.BiomeEntry(hotSpotBiome, 15)
            );
            BiomeManager.addSpawnBiome(hotSpotBiome);
            BiomeDictionary.addTypes(hotSpotBiome,
                BiomeDictionary.Type.DEAD, BiomeDictionary.Type.SANDY
            );

        }

        // The ore decorator is registered with generation weight 0.
        GameRegistry.registerWorldGenerator(new OreDecorator(), 0);



        // Each boat type is mapped under its own NBT name and this mod instance before the proxy
        // adds its renderers.
        RegisterUtil.addMapping(EntityRubberBoat.class, EntityRubberBoat.NBT_NAME, this);
        RegisterUtil.addMapping(EntityRubberBoatUnpowered.class, EntityRubberBoatUnpowered.NBT_NAME, this);
        RegisterUtil.addMapping(EntityRubberBoatChest.class, EntityRubberBoatChest.NBT_NAME, this);

        sProxy.init();
    }

    /**
     * Prints a marker to standard error, then adds the crafting recipes before the furnace
     * recipes.
     */
    @SubscribeEvent
    public void initRecipes(RegistryEvent<IRecipe> event) {
        System.err.println("> Registering recipes");
        TechRecipes.registerCraftingRecipes();
        TechRecipes.registerFurnaceRecipes();
    }
}
