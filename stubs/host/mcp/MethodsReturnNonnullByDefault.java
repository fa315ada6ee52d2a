// Stand-in for mcp.MethodsReturnNonnullByDefault (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package mcp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/** Methods return non-null unless marked otherwise. */
@Nonnull
@TypeQualifierDefault(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodsReturnNonnullByDefault {
}
