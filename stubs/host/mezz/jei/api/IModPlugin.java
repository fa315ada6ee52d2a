// Stand-in for mezz.jei.api.IModPlugin (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mezz.jei.api;

/**
 * A mod's part in JEI.
 */
public interface IModPlugin {
    void register(IModRegistry registry);
}
