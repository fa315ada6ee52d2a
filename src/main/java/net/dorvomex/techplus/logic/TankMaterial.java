/*
 * Names a kind of tank content. Each instance registers itself in both static maps, which
 * TankContent uses for NBT, and getWorldDump gives its block state.
 */
package net.dorvomex.techplus.logic;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class TankMaterial {
  public static final Map<String, TankMaterial> nbt_load_map = new HashMap<>();
  public static final Map<TankMaterial, String> nbt_save_map = new HashMap<>();

  /**
   * A second material with the same name replaces the first in nbt_load_map.
   */
  public TankMaterial(String name) {
    nbt_load_map.put(name, this);
    nbt_save_map.put(this, name);
  }

  @SuppressWarnings("deprecation")
  public IBlockState getWorldDump() { return Blocks.field_150350_a.func_176223_P(); }
}
