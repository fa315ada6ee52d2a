// Stand-in for net.minecraft.util.ActionResult (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult typeIn, T resultIn) {
        this.type = typeIn;
        this.result = resultIn;
    }

    public EnumActionResult func_188397_a() {
        return type;
    }
}
