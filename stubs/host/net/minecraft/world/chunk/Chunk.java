// Stand-in for net.minecraft.world.chunk.Chunk (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.world.chunk;

import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/** A 16x256x16 column of the world: sixteen sections, each null until something is stored there. */
public class Chunk {
    public static final ExtendedBlockStorage field_186036_a = null;

    private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];

    public ExtendedBlockStorage[] func_76587_i() {
        return storageArrays;
    }
}
