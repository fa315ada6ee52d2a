// Stand-in for net.minecraftforge.fml.common.Loader (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import mezz.jei.api.JEIPlugin;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The start: plays FML's part (and, on the client, JEI's) in loading the mods found on the class
 * path, then describes what they registered.
 */
public class Loader {
    private static final List<String> MOD_IDS = new ArrayList<String>();
    private static String summary;

    /** Loads the mods for the side named (client or server) and prints the summary. */
    public static void main(String[] args) throws ReflectiveOperationException {
        if (args.length != 1) {
            System.err.println("usage: Loader client|server");
            return;
        }
        // Forge keeps client code off a dedicated server by stripping members marked with
        // SideOnly. Here the server run instead restarts under a class loader that refuses whole
        // client packages.
        if ("server".equals(args[0])
            && !Loader.class.getClassLoader().getClass().getName().equals(DedicatedServerLoader.class.getName())) {
            // A dedicated server has no client classes: the start runs again where none is found.
            ClassLoader server = new DedicatedServerLoader(Loader.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(server);
            Class.forName(Loader.class.getName(), true, server).getMethod("main", String[].class)
                .invoke(null, (Object) args);
            return;
        }
        System.out.print(load(args[0]));
    }

    /** The class path of a dedicated server: the same, less the client's classes. */
    private static final class DedicatedServerLoader extends URLClassLoader {
        DedicatedServerLoader(ClassLoader from) {
            super(classPath(from), ClassLoader.getSystemClassLoader().getParent());
        }

        private static URL[] classPath(ClassLoader from) {
            if (from instanceof URLClassLoader) {
                return ((URLClassLoader) from).getURLs();
            }
            List<URL> urls = new ArrayList<URL>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                try {
                    urls.add(Paths.get(entry).toUri().toURL());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return urls.toArray(new URL[0]);
        }

        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (name.startsWith("net.minecraft.client.") || name.startsWith("net.minecraftforge.client.")
                || name.startsWith("net.minecraftforge.fml.client.")) {
                throw new ClassNotFoundException(name + " is a client class");
            }
            return super.findClass(name);
        }
    }

    /**
     * Loads the mods once per JVM, for the side named, and returns the summary of what they
     * registered; a later call returns the same summary.
     */
    public static synchronized String load(String sideName) {
        if (summary != null) {
            return summary;
        }
        Side side = Side.valueOf(sideName.toUpperCase(Locale.ROOT));
        FMLCommonHandler.instance().side = side;
        List<Object> mods = new ArrayList<Object>();
        try {
            // Mods are found here only through the Mod annotation in class-path directories,
            // sorted by class name. Forge also reads the jars in the mods folder and orders mods
            // by their declared dependencies.
            for (Class<?> modClass : findAnnotated("Lnet/minecraftforge/fml/common/Mod;", Mod.class)) {
                MOD_IDS.add(modClass.getAnnotation(Mod.class).modid());
                setProxies(modClass, side);
                mods.add(modClass.getDeclaredConstructor().newInstance());
            }
            // Only the recipes registry gets a Register event here, between pre-initialisation and
            // initialisation. Forge posts one for every registry, blocks and items first, and
            // follows initialisation with post-initialisation and load-complete events, which
            // never come here.
            callEventHandlers(mods, new FMLPreInitializationEvent());
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(new ResourceLocation("minecraft:recipes"),
                ForgeRegistries.RECIPES));
            callEventHandlers(mods, new FMLInitializationEvent());
            StringBuilder text = new StringBuilder();
            describe(text, side);
            if (side.isClient()) {
                FMLClientHandler.runPlugins(findAnnotated("Lmezz/jei/api/JEIPlugin;", JEIPlugin.class));
                FMLClientHandler.describe(text);
            }
            summary = text.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return summary;
    }

    /** The ids of the mods loaded so far, in loading order. */
    public static List<String> getModIds() {
        return Collections.unmodifiableList(MOD_IDS);
    }

    /**
     * Appends, one section a kind, what the mods registered (entries of the minecraft domain left
     * out).
     */
    private static void describe(StringBuilder text, Side side) {
        // Forge's Loader writes no such summary and has no section or name helper like the ones
        // below.
        text.append("Side: ").append(side).append('\n');
        section(text, "Mods", MOD_IDS);
        section(text, "Fluids", new ArrayList<String>(FluidRegistry.getRegisteredFluids().keySet()));
        Map<Item, List<String>> oreNames = new LinkedHashMap<Item, List<String>>();
        for (String oreName : OreDictionary.getOreNames()) {
            for (ItemStack stack : OreDictionary.getOres(oreName)) {
                if (!oreNames.containsKey(stack.func_77973_b())) {
                    oreNames.put(stack.func_77973_b(), new ArrayList<String>());
                }
                oreNames.get(stack.func_77973_b()).add(oreName + "@" + stack.func_77960_j());
            }
        }
        List<String> lines = new ArrayList<String>();
        for (Block block : ForgeRegistries.BLOCKS) {
            if (isModded(block.getRegistryName())) {
                Item item = Item.func_150898_a(block);
                lines.add(block.getRegistryName() + " item " + name(item.getClass()) + ores(oreNames, item));
            }
        }
        section(text, "Blocks", lines);
        lines = new ArrayList<String>();
        Map<ResourceLocation, Class<? extends TileEntity>> tileEntities = GameRegistry.getTileEntities();
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : tileEntities.entrySet()) {
            lines.add(entry.getKey() + " " + name(entry.getValue()));
        }
        section(text, "Tile entities", lines);
        lines = new ArrayList<String>();
        for (Item item : ForgeRegistries.ITEMS) {
            if (isModded(item.getRegistryName()) && !ForgeRegistries.BLOCKS.containsKey(item.getRegistryName())) {
                lines.add(item.getRegistryName() + " " + name(item.getClass()) + ores(oreNames, item));
            }
        }
        section(text, "Items", lines);
        text.append("Recipes: ").append(ForgeRegistries.RECIPES.getValues().size()).append(" crafting, ")
            .append(GameRegistry.getSmeltingCount()).append(" smelting\n");
        lines = new ArrayList<String>();
        for (Biome biome : ForgeRegistries.BIOMES) {
            if (isModded(biome.getRegistryName())) {
                StringBuilder line = new StringBuilder(biome.getRegistryName().toString());
                for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
                    for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type)) {
                        if (entry.biome == biome) {
                            line.append(' ').append(type).append(" weight ").append(entry.itemWeight);
                        }
                    }
                }
                if (BiomeManager.getSpawnBiomes().contains(biome)) {
                    line.append(", spawn biome");
                }
                lines.add(line.append(", types ").append(BiomeDictionary.getTypes(biome)).toString());
            }
        }
        section(text, "Biomes", lines);
        lines = new ArrayList<String>();
        for (Map.Entry<IWorldGenerator, Integer> entry : GameRegistry.getWorldGenerators().entrySet()) {
            lines.add(name(entry.getKey().getClass()) + " weight " + entry.getValue());
        }
        section(text, "World generators", lines);
        lines = new ArrayList<String>();
        for (EntityRegistry.EntityRegistration entity : EntityRegistry.getRegistrations()) {
            lines.add(entity.registryName + " id " + entity.modId + " " + name(entity.entityClass));
        }
        section(text, "Entities", lines);
        lines = new ArrayList<String>();
        for (Map.Entry<Object, IGuiHandler> entry : NetworkRegistry.INSTANCE.getGuiHandlers().entrySet()) {
            lines.add(name(entry.getKey().getClass()) + " " + name(entry.getValue().getClass()));
        }
        section(text, "GUI handlers", lines);
    }

    /** Appends a titled section: the count, then one indented line an entry. */
    public static void section(StringBuilder text, String title, List<?> lines) {
        text.append(title).append(" (").append(lines.size()).append("):\n");
        for (Object line : lines) {
            text.append("  ").append(line).append('\n');
        }
    }

    /** The simple name of a class, or its full name when it has none. */
    public static String name(Class<?> type) {
        return type.getSimpleName().isEmpty() ? type.getName() : type.getSimpleName();
    }

    private static boolean isModded(ResourceLocation name) {
        return !"minecraft".equals(name.func_110624_b());
    }

    private static String ores(Map<Item, List<String>> oreNames, Item item) {
        return oreNames.containsKey(item) ? " ores " + oreNames.get(item) : "";
    }

    /** Sets each {@link SidedProxy} field of the mod class to an instance of the side's class. */
    private static void setProxies(Class<?> modClass, Side side) throws ReflectiveOperationException {
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // A SidedProxy field that is not static is silently skipped here, whereas Forge stops
            // the load with an error for it.
            if (proxy != null && Modifier.isStatic(field.getModifiers())) {
                String name = side.isClient() ? proxy.clientSide() : proxy.serverSide();
                field.setAccessible(true);
                field.set(null, Class.forName(name).getDeclaredConstructor().newInstance());
            }
        }
    }

    /** Calls each mod's {@link Mod.EventHandler} methods that take the event. */
    private static void callEventHandlers(List<Object> mods, Object event) throws IllegalAccessException {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == event.getClass()) {
                    method.setAccessible(true);
                    try {
                        method.invoke(mod, event);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause
                            : new IllegalStateException(cause);
                    }
                }
            }
        }
    }

    /**
     * The classes in the class path's directories whose bytes name the annotation's descriptor and
     * that carry it; they are loaded but not initialised, and no other class is loaded.
     */
    private static List<Class<?>> findAnnotated(String descriptor, Class<? extends Annotation> annotation)
        throws ClassNotFoundException {
        ClassLoader loader = Loader.class.getClassLoader();
        Set<String> names = new TreeSet<String>();
        // Jar entries of the class path are dropped by classPathDirectories, so mods or plugins
        // packed in jars are never found here.
        for (Path root : classPathDirectories(loader)) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    if (file.toString().endsWith(".class")
                        && new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(descriptor)) {
                        String name = root.relativize(file).toString();
                        names.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        List<Class<?>> found = new ArrayList<Class<?>>();
        for (String name : names) {
            Class<?> type = Class.forName(name, false, loader);
            if (type.isAnnotationPresent(annotation)) {
                found.add(type);
            }
        }
        return found;
    }

    /** The directories of the java.class.path property and of the class loader's roots. */
    private static Set<Path> classPathDirectories(ClassLoader loader) {
        Set<Path> roots = new LinkedHashSet<Path>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            roots.add(Paths.get(entry).toAbsolutePath().normalize());
        }
        try {
            Enumeration<URL> urls = loader.getResources("");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    roots.add(Paths.get(url.toURI()).toAbsolutePath().normalize());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        roots.removeIf(root -> !Files.isDirectory(root));
        return roots;
    }
}
