// Stand-in for net.minecraft.world.GameRules (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Game rules by name, as strings; only the drop rules have defaults here. */
public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        rules.put("doEntityDrops", "true");
        rules.put("doTileDrops", "true");
    }

    public void func_82764_b(String key, String value) {
        rules.put(key, value);
    }

    public boolean func_82766_b(String name) {
        return "true".equals(rules.get(name));
    }
}
