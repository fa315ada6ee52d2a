// Stand-in for net.minecraft.client.resources.I18n (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

/**
 * Translates keys through the en_us lang files of the loaded mods
 * ({@code assets/<modid>/lang/en_us.lang}, {@code key=value} lines).
 */
public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();
    /** How many of the loaded mods' lang files have been read. */
    private static int modsRead;

    /** The translation formatted with the arguments, or the key when there is none. */
    public static synchronized String func_135052_a(String key, Object... args) {
        List<String> modIds = Loader.getModIds();
        for (; modsRead < modIds.size(); modsRead++) {
            read("/assets/" + modIds.get(modsRead) + "/lang/en_us.lang");
        }
        String format = TRANSLATIONS.get(key);
        return format == null ? key : String.format(format, args);
    }

    private static void read(String path) {
        InputStream in = I18n.class.getResourceAsStream(path);
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) {
                    TRANSLATIONS.put(line.substring(0, equals).trim(), line.substring(equals + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
