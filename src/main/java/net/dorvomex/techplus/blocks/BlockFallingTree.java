/*
 * Invisible tile-entity block that lands a recorded tree once its fall time has passed. Being
 * added and neighbour changes call resetTimer, which hands the world the ticks left from
 * breakTickDelta. When func_180650_b runs with no time left, it maps each entry of the tile
 * entity's frameblocks to a landing position, sets most there, turns the rest into item drops,
 * then removes itself.
 */
package net.dorvomex.techplus.blocks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;

import net.dorvomex.core.content.BlockTileEntity;
import net.dorvomex.core.content.BlockTileEntityRenderer;
import net.dorvomex.core.minecraft.MathUtil;
import net.dorvomex.core.minecraft.WorldUtil;
import net.dorvomex.techplus.render.RenderFallingTree;
import net.dorvomex.techplus.tileentities.TileEntityFallingTree;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@BlockTileEntity(TileEntityFallingTree.class)
@BlockTileEntityRenderer(RenderFallingTree.class)
public class BlockFallingTree extends BaseBlock implements ITileEntityProvider {
  public final static String NAME = "falling_tree";

  /**
   * It is compared as rand.nextInt(100) > DROP_PERCENTAGE, so draws 0 to 33 (34 of 100) turn a
   * placeable block into drops and draws 34 to 99 set it in the world.
   */
  public final static int DROP_PERCENTAGE = 33;

  BlockFallingTree() {
    super(Material.field_175972_I, NAME);
  }

  @Override
  @Nonnull
  public TileEntity func_149915_a(@Nonnull World worldIn, int meta) {
    return new TileEntityFallingTree(worldIn);
  }

  @Override
  @SideOnly(Side.CLIENT)
  @Nonnull
  public EnumBlockRenderType func_149645_b(IBlockState state)
  {
    return EnumBlockRenderType.INVISIBLE;
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  @Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    super.func_176213_c(worldIn, pos, state);
    resetTimer(worldIn, pos);
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
    resetTimer(worldIn, pos);
  }

  @Override
  public void func_180650_b(@Nonnull World worldIn, @Nonnull BlockPos pos,
      @Nonnull IBlockState state, @Nonnull Random rand)
  {
    TileEntityFallingTree te = (TileEntityFallingTree)worldIn.func_175625_s(pos);
    if (te == null) { return; }

    int remaining = breakTickDelta(worldIn, te);
    System.out.println("> updateTick(" + remaining + ")");
    if (remaining > 0) {
      // Too early to break; reset timer for later
      resetTimer(worldIn, pos);
    } else {
      // Calculate new positions
      Map<BlockPos, IBlockState> droppedBlocks = new HashMap<>();
      // The axis for the CW rotation comes from CROSS_PRODUCT_FACING, indexed by UP and by the
      // fall direction.
      EnumFacing fallAxis = MathUtil.CROSS_PRODUCT_FACING
          [EnumFacing.UP.func_176745_a()]
          [te.fallDirection.func_176745_a()];
      for (BlockPos treepos : te.frameblocks.keySet())
      {
        // Each frame block's offset from this block is rotated about fallAxis, shifted one step
        // along fallDirection and stemHeight steps down, then made absolute again.
        BlockPos fallpos = MathUtil.rotateAroundAxisCW(
            treepos.func_177973_b(pos), fallAxis)
            .func_177972_a(te.fallDirection)
            .func_177979_c(te.stemHeight)
            .func_177971_a(pos);
        IBlockState existing = worldIn.func_180495_p(fallpos);
        // If func_181623_g() is false for the block already at the landing spot, the frame block's
        // state goes to droppedBlocks regardless of the random draw.
        if (existing.func_177230_c().func_181623_g()) {
          if (rand.nextInt(100) > BlockFallingTree.DROP_PERCENTAGE) {
            IBlockState rotated = WorldUtil.rotateFacing(te.frameblocks.get(treepos),
                EnumFacing.UP, te.fallDirection);
            // reset decays
            if (rotated.func_177228_b().containsKey(BlockLeaves.field_176236_b)) {
              rotated = rotated.func_177226_a(BlockLeaves.field_176236_b, true);
            }
            worldIn.func_175656_a(fallpos, rotated);
            System.out.println("dropping (" + treepos + " at " + fallpos + ")");
          } else {
            // droppedBlocks is keyed by landing position, so two frame blocks landing on the same
            // spot keep only the later state.
            droppedBlocks.put(fallpos, te.frameblocks.get(treepos));
          }
        } else {
          droppedBlocks.put(fallpos, te.frameblocks.get(treepos));
        }
      }
      // The frame data is cleared only after every landing position is decided; droppedBlocks
      // already holds the states the drop loop needs.
      te.frameblocks.clear();
      te.renderID=0;

      // Drop blocks
      for (BlockPos fallpos : droppedBlocks.keySet()) {
        IBlockState droppedState = droppedBlocks.get(fallpos);
        // Drops are computed with this block's pos and fortune 0, not with the landing position.
        List<ItemStack> items = droppedState.func_177230_c()
            .getDrops(worldIn, pos, droppedState, 0);
        if (items != null && items.size() > 0) {
          boolean dropped = false;
          // Searches up to nine positions above the landing spot (i = 1 to 9) for
          // Blocks.field_150350_a and spawns all items centred in the first match. If none match,
          // that entry's items are not spawned.
          for (int i = 1; i < 10 && !dropped; ++i) {
            BlockPos dropPos = fallpos.func_177981_b(i);
            IBlockState dropInfo = worldIn.func_180495_p(dropPos);
            if (dropInfo.func_177230_c() == Blocks.field_150350_a) {
              for (ItemStack drop : items) {
                worldIn.func_72838_d(new EntityItem(worldIn,
                    dropPos.func_177958_n() + 0.5,
                    dropPos.func_177956_o() + 0.5,
                    dropPos.func_177952_p() + 0.5,
                    drop));
              }
              dropped = true;
            }
          }
        }
      }
      // destroy entity (block)
      worldIn.func_175698_g(pos);
    }
  }

  private void resetTimer(@Nonnull World world, @Nonnull BlockPos pos) {
    TileEntityFallingTree te = (TileEntityFallingTree)world.func_175625_s(pos);
    if (te == null) { return; }

    int remaining = breakTickDelta(world, te);
    // The delay passed below is clamped to at least 1, even when the fall time has already passed.
    if (remaining <= 0) { remaining = 1; }
    world.func_180497_b(pos, this, remaining, 0);
  }

  private int breakTickDelta(@Nonnull World world,
      @Nonnull TileEntityFallingTree te) {
    float duration = te.getFallDuration();
    // Ticks left are func_76123_f(duration) + startingTime - func_82737_E(); e.g. with 13, 1000
    // and 1005 this gives 8, and it reaches zero or below once the fall time is up.
    return (int) (MathHelper.func_76123_f(duration) +
                  te.startingTime -
                  world.func_82737_E());
  }
}
