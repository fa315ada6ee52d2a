// Stand-in for mezz.jei.api.JEIPlugin (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an {@link IModPlugin} that JEI constructs and calls on the client.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JEIPlugin {
}
