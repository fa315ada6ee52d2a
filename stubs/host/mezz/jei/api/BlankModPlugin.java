// Stand-in for mezz.jei.api.BlankModPlugin (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mezz.jei.api;

public abstract class BlankModPlugin implements IModPlugin {
    @Override
    public void register(IModRegistry registry) {
    }
}
