/*
 * Tank materials backed by a block Material, with static water and lava instances created by
 * initializeMaterials. getWorldDump picks a block state by comparing the Material and otherwise
 * falls back to TankMaterial's default.
 */
package net.dorvomex.techplus.logic;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class TankMaterialVanilla extends TankMaterial {
  public static TankMaterialVanilla water, lava;
  Material material;
  public TankMaterialVanilla(Material material, String name) {
    super(name);
    this.material = material;
  }

  @SuppressWarnings("deprecation")
  @Override
  public IBlockState getWorldDump() {
    if (this.material == Material.field_151587_i) { return Blocks.field_150356_k.func_176223_P(); }
    if (this.material == Material.field_151586_h) { return Blocks.field_150358_i.func_176223_P(); }
    return super.getWorldDump();
  }

  /**
   * Must run before any saved tank is loaded, because constructing these registers the names water
   * and lava that mapFromNBT looks up.
   */
  public static void initializeMaterials() {
    water = new TankMaterialVanilla(Material.field_151586_h, "water");
    lava = new TankMaterialVanilla(Material.field_151587_i, "lava");
  }
}
