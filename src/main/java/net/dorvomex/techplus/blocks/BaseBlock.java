/*
 * Shared base for the mod's blocks: the constructor stores the name, passes the plain and the
 * "techplus_"-prefixed name to func_149663_c, sets a creative tab and registers the block. The
 * overrides build every name-based string from mName, and client code maps the block's item to a
 * model named after getName().
 */
package net.dorvomex.techplus.blocks;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.IBlock;
import net.dorvomex.core.content.IMultiblock;
import net.dorvomex.techplus.forge.ForgeTech;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 *
 * A base class that blocks can inherit from.  Includes most of the boilerplate
 * for blocks.
 *
 */
public class BaseBlock extends Block implements IMultiblock, IBlock {
  @Nonnull
  protected final String          mName;

  /**
   * Registration happens inside this constructor, so a subclass's own constructor body has not yet
   * run when register receives the block. The block fills both arguments, being both an
   * IMultiblock and an IBlock.
   */
  protected BaseBlock(@Nonnull Material materialIn, @Nonnull String name) {
    super(materialIn);
    mName = name;
    func_149663_c(name);
    func_149647_a(CreativeTabs.field_78030_b);
    func_149663_c("techplus_" + name);
    ForgeTech.registration.register(this, this);
  }

  @Override
  @Nonnull
  public String getName() {
    return mName;
  }
  @Override
  @Nonnull
  public String getSubName(int meta) {
    return mName;
  }
  @Override
  public String func_149739_a() {
    return "tile.techplus_" + mName;
  }
  @Override
  @Nullable
  public Class<? extends ItemBlock> getItemClass() {
    return null;
  }
  @Override
  @SideOnly(Side.CLIENT)
  public void registerAssets() {
    RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

    // For the name "handle", this registers model "techplus:handle" with variant "inventory" for
    // item metadata 0.
    renderItem.func_175037_a().func_178086_a(
        Item.func_150898_a(this),
        0,
        new ModelResourceLocation("techplus:" + getName(), "inventory"));
  }
}
