// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Collects a mod's blocks and items while they are built and registers them, with their items,
 * tile entities, ore names and (on the client) models, in the pre-init and init steps.
 */
public class BlockRegisterHelper {
    private final String modid;
    private final Map<Block, IBlock> blocks = new LinkedHashMap<>();
    private final Set<Block> fluidBlocks = new HashSet<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<Block, ItemBlock> blockItems = new LinkedHashMap<>();

    private BlockRegisterHelper(String modid) {
        this.modid = modid;
    }

    public static BlockRegisterHelper instantiate(String modid) {
        return new BlockRegisterHelper(modid);
    }

    /**
     * Keeps the block for registration under modid:getName(); its unlocalized name stays its own.
     * Its item is made at once, so that the rest of the block's constructor can name it in stacks
     * (the ore blocks register their ore names there).
     */
    public void register(Block block, IBlock info) {
        block.setRegistryName(modid, info.getName());
        blocks.put(block, info);
        blockItems.put(block, createItem(block, info.getItemClass()));
    }

    /**
     * The block is a fluid's block: its item shows the fluid's model rather than one of its own.
     */
    public void registerBlockWithFluidItem(Block block) {
        fluidBlocks.add(block);
    }

    /**
     * Keeps every item held in a public static field of the class, to be registered under
     * modid:getName().
     */
    public void registerItemClass(Class<?> holder) {
        for (Field field : holder.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Item.class.isAssignableFrom(field.getType())) {
                try {
                    Item item = (Item) field.get(null);
                    item.setRegistryName(modid, ((INamed) item).getName());
                    items.add(item);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Client only: every state of the block shares one model, so no state needs a variant of its
     * own. The block is given twice, as for register.
     */
    public void stripVariants(Block block, IBlock info) {
        ClientSide.stripVariants(block);
    }

    public void doPreInitCommon() {
        for (Map.Entry<Block, IBlock> entry : blocks.entrySet()) {
            Block block = entry.getKey();
            ForgeRegistries.BLOCKS.register(block);
            ItemBlock item = blockItems.get(block);
            item.setRegistryName(block.getRegistryName());
            ForgeRegistries.ITEMS.register(item);
            BlockTileEntity tileEntity = block.getClass().getAnnotation(BlockTileEntity.class);
            if (tileEntity != null) {
                GameRegistry.registerTileEntity(tileEntity.value(), new ResourceLocation(modid, entry.getValue().getName()));
            }
        }
        for (Item item : items) {
            ForgeRegistries.ITEMS.register(item);
            if (item instanceof IOreDictionary) {
                for (Map.Entry<Integer, String> ore : ((IOreDictionary) item).getOreDictionaryItems().entrySet()) {
                    OreDictionary.registerOre(ore.getValue(), new ItemStack(item, 1, ore.getKey()));
                }
            }
        }
        if (FMLCommonHandler.instance().getSide().isClient()) {
            ClientSide.registerModels(blocks, fluidBlocks, items);
        }
    }

    /**
     * Client only: binds the renderer each block's {@link BlockTileEntityRenderer} names to its
     * tile entity.
     */
    public void doInitCommon() {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            ClientSide.bindRenderers(blocks.keySet());
        }
    }

    private static ItemBlock createItem(Block block, Class<? extends ItemBlock> itemClass) {
        if (itemClass == null) {
            return new ItemBlock(block);
        }
        try {
            return itemClass.getConstructor(Block.class).newInstance(block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the item of " + block.getRegistryName(), e);
        }
    }

    /**
     * The client-only steps, apart so that no client class is needed where they do not run.
     */
    @SideOnly(Side.CLIENT)
    private static final class ClientSide {
        static void stripVariants(Block block) {
            IProperty<?>[] properties = block.func_176223_P().func_177228_b().keySet().toArray(new IProperty<?>[0]);
            ModelLoader.setCustomStateMapper(block, new StateMap.Builder().func_178442_a(properties).func_178441_a());
        }

        /**
         * Each block's own assets (a fluid block's item shows the fluid model), then for each item,
         * and for the item of each block whose class has one, one model per subtype of its
         * {@link MultiItemEnum}, named modid:name_subname; an item without one gets one named
         * modid:name.
         */
        static void registerModels(Map<Block, IBlock> blocks, Set<Block> fluidBlocks, List<Item> items) {
            for (Map.Entry<Block, IBlock> entry : blocks.entrySet()) {
                if (fluidBlocks.contains(entry.getKey())) {
                    ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(entry.getKey()), 0,
                        new ModelResourceLocation(entry.getKey().getRegistryName().toString(), "fluid"));
                }
                entry.getValue().registerAssets();
                MultiItemEnum subtypes = entry.getKey().getClass().getAnnotation(MultiItemEnum.class);
                if (subtypes != null) {
                    registerSubtypes(Item.func_150898_a(entry.getKey()), subtypes);
                }
            }
            for (Item item : items) {
                MultiItemEnum subtypes = item.getClass().getAnnotation(MultiItemEnum.class);
                if (subtypes == null) {
                    ModelLoader.setCustomModelResourceLocation(item, 0,
                        new ModelResourceLocation(item.getRegistryName().toString(), "inventory"));
                } else {
                    registerSubtypes(item, subtypes);
                }
            }
        }

        private static void registerSubtypes(Item item, MultiItemEnum subtypes) {
            for (IMultiItemEnum subtype : subtypes.value().getEnumConstants()) {
                ModelLoader.setCustomModelResourceLocation(item, subtype.getID(),
                    new ModelResourceLocation(item.getRegistryName() + "_" + subtype.func_176610_l(), "inventory"));
            }
        }

        /**
         * Binds the renderer each block's {@link BlockTileEntityRenderer} names (built with no
         * arguments) to the tile entity its {@link BlockTileEntity} names.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void bindRenderers(Iterable<Block> blocks) {
            for (Block block : blocks) {
                BlockTileEntityRenderer renderer = block.getClass().getAnnotation(BlockTileEntityRenderer.class);
                if (renderer != null) {
                    Class tileEntity = block.getClass().getAnnotation(BlockTileEntity.class).value();
                    try {
                        ClientRegistry.bindTileEntitySpecialRenderer(tileEntity, renderer.value().getConstructor().newInstance());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot make " + renderer.value().getName(), e);
                    }
                }
            }
        }
    }
}
