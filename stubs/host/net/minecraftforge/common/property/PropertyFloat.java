// Stand-in for net.minecraftforge.common.property.PropertyFloat (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraftforge.common.property;

public class PropertyFloat implements IUnlistedProperty<Float> {
    private final String name;

    public PropertyFloat(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isValid(Float value) {
        // Every value is valid here; Forge gives the same for a property made from a name alone,
        // but its min/max constructor, absent in this stub, checks the range.
        return true;
    }

    @Override
    public Class<Float> getType() {
        return Float.class;
    }

    @Override
    public String valueToString(Float value) {
        return value.toString();
    }
}
