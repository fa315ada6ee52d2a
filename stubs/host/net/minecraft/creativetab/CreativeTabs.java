// Stand-in for net.minecraft.creativetab.CreativeTabs (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.creativetab;

/**
 * Concrete here with only a label, while the game's class is abstract and also keeps an index, an
 * icon and the tab list.
 */
public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
    public static final CreativeTabs field_78029_e = new CreativeTabs("transportation");
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
    public static final CreativeTabs field_78027_g = new CreativeTabs("search");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat");
    /** Materials share the miscellaneous tab. */
    public static final CreativeTabs field_78035_l = field_78026_f;

    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }
}
