/*
 * An invisible, directional saw block that works as a row of TileEntityLogSaw blocks in front of a
 * tree base. A block whose masterBlock is null acts as the master, and the other blocks point to
 * it. A right-click on any block is passed on to the master. The master counts the click through
 * playerClick, and once that reports the cut is finished, breakTree turns the tree into a
 * falling-tree block and removes the saw. Breaking any saw block brings down the rest of the row
 * and drops a felling-saw item that carries the accumulated wear.
 */
package net.dorvomex.techplus.blocks;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.BlockTileEntity;
import net.dorvomex.core.content.BlockTileEntityRenderer;
import net.dorvomex.core.minecraft.TreeUtil;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.render.RenderLogSaw;
import net.dorvomex.techplus.tileentities.TileEntityFallingTree;
import net.dorvomex.techplus.tileentities.TileEntityLogSaw;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@BlockTileEntity(TileEntityLogSaw.class)
@BlockTileEntityRenderer(RenderLogSaw.class)
public class BlockLogSaw extends BaseDirectionalBlock implements ITileEntityProvider {
    private static final String NAME = "logsaw";
    /**
     * Every scan loop runs x from 1 while x < SCAN_MAX, so it reaches at most four blocks in each
     * direction.
     */
    private static final int SCAN_MAX = 5;
    /**
     * Caps how many columns ahead of the trunk are sampled when the drop depth of the fall path is
     * estimated.
     */
    private static final int SCAN_HEIGHT_LIMIT = 6;
    /**
     * Caps how far each sampled column is probed downward.
     */
    private static final int SCAN_DROP_LIMIT = 32;
    
    /**
     * Each cover is a slab 1/16 block (0.0625) thick on the side it is named for; COVER_E, for
     * example, spans x from 0.9375 to 1.0. getBoundingBox picks one by FACING.
     */
    protected static final AxisAlignedBB COVER_W = new AxisAlignedBB(
            0, 0, 0,
            0.0625, 1.0, 1.0);
    protected static final AxisAlignedBB COVER_E = new AxisAlignedBB(
            0.9375, 0.0, 0.0,
            1.0, 1.0, 1.0);
    protected static final AxisAlignedBB COVER_N = new AxisAlignedBB(
            0, 0, 0,
            1.0, 1.0, 0.0625);
    protected static final AxisAlignedBB COVER_S = new AxisAlignedBB(
            0, 0, 0.9375,
            1.0, 1.0, 1.0);

    public BlockLogSaw() {
        super(Material.field_151575_d, NAME);
        this.func_149711_c(0.8F);
    }

    @Nonnull
    @Override
    public TileEntity func_149915_a(@Nonnull World worldIn, int meta) {
        // The metadata is ignored, so every block gets its own fresh saw tile entity.
        return new TileEntityLogSaw();
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        switch (state.func_177229_b(FACING)) {
            case SOUTH: return COVER_S;
            case NORTH: return COVER_N;
            case EAST: return COVER_E;
            case WEST: return COVER_W;
            // Any facing outside the four horizontal ones falls back to a full-block box.
            default: return field_185505_j;
        }
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_190946_v(IBlockState state) {
        return true;
    }

    /**
     * Returns true on every path, so the click always counts as handled, even when nothing
     * happens.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
            EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        TileEntity rawTE = worldIn.func_175625_s(pos);
        if(rawTE != null && rawTE instanceof TileEntityLogSaw) {
            TileEntityLogSaw te = (TileEntityLogSaw) rawTE;
            // A non-master block passes the click on to its master. It does so only when the
            // master's own masterBlock is null, so the link is followed at most one step; a longer
            // chain or a missing tile entity is logged instead.
            if(te.masterBlock != null) {
                BlockPos master = te.masterBlock;
                IBlockState actualBlock = worldIn.func_180495_p(master);
                TileEntity rawTE2 = worldIn.func_175625_s(master);
                if(rawTE2 != null && rawTE2 instanceof TileEntityLogSaw) {
                    TileEntityLogSaw te2 = (TileEntityLogSaw) rawTE2;
                    if(te2.masterBlock != null) {
                        FMLLog.severe("Master desync: " + pos + " -> " + te.masterBlock + " -> " + te2.masterBlock + ", client: " + worldIn.field_72995_K);
                    } else {
                        actualBlock.func_177230_c().func_180639_a(worldIn, master, actualBlock, playerIn, hand, side, hitX, hitY, hitZ);
                    }
                } else {
                    FMLLog.severe("Incomplete multiblock: TileEntityLogSaw missing at " + te.masterBlock);
                }
            } else {
                
                // playerClick receives the player name, the total world time and the client flag,
                // and reports whether the cut has finished.
                boolean breaking = te.playerClick(playerIn.func_70005_c_(), worldIn.func_82737_E(), worldIn.field_72995_K);
                if(!worldIn.field_72995_K) {
                    if(breaking) {
                        breakTree(worldIn, pos, state, te);
                    } else {
                        // The cut line moves from 0.5 blocks in front of the saw outward as
                        // progress grows. For example, blocksLeft 1 and blocksRight 0 give a width
                        // of 2, and a progress of 5 out of 10 gives 0.5 + 2*5/10 = 1.5.
                        float depth = 0.5f + ((float) ((te.blocksRight+te.blocksLeft+1)*te.progressStored)) / te.progressRequired;
                        EnumFacing sawDirection = state.func_177229_b(FACING);
                        // Rotating the facing about Y gives the axis along which the row of saws
                        // extends.
                        EnumFacing particleDirection = sawDirection.func_176746_e();
                        // Starts from the block centre, moves depth blocks forward, then half a
                        // block back along the row axis to reach the saw's edge.
                        float x = sawDirection.func_82601_c() * depth + pos.func_177958_n() + 0.5f - 0.5f*particleDirection.func_82601_c();
                        float z = sawDirection.func_82599_e() * depth + pos.func_177952_p() + 0.5f - 0.5f*particleDirection.func_82599_e();
                        // x1/z1 mark the far left end of the row and x2/z2 the far right end,
                        // blocksRight+1 blocks along; dust bursts at each end, 0.9 above the base.
                        float x1 = x - te.blocksLeft*particleDirection.func_82601_c();
                        float x2 = x + (te.blocksRight+1)*particleDirection.func_82601_c();
                        float z1 = z - te.blocksLeft*particleDirection.func_82599_e();
                        float z2 = z + (te.blocksRight+1)*particleDirection.func_82599_e();
                        float y = pos.func_177956_o() + 0.9f;
                        // Using the state id of default planks makes the dust look like wood.
                        int particletype = Block.func_176210_f(Blocks.field_150344_f.func_176223_P());
                        // This branch runs only when isRemote is false, which the cast to the
                        // server world depends on.
                        WorldServer server = (WorldServer) worldIn;
                        server.func_175739_a(EnumParticleTypes.BLOCK_DUST, x1, y, z1, 5, 0, 0, 0, 0.05, particletype);
                        server.func_175739_a(EnumParticleTypes.BLOCK_DUST, x2, y, z2, 5, 0, 0, 0, 0.05, particletype);
                    }
                } else {
                    // On the client the click plays a sound at a random pitch between 0.8 and 1.2.
                    playerIn.func_184185_a(SoundEvents.field_187881_gQ, 0.6f, 0.8f + (worldIn.field_73012_v.nextFloat()*0.4f));
                }
            }
        }
        return true;
    }

    /**
     * The tree base sits width blocks ahead of the saw and one block up. With a width of 3 and a
     * facing of north from (0,64,0), that is (0,65,-3).
     */
    private void breakTree(World world, BlockPos te_pos, IBlockState te_state, TileEntityLogSaw te_log) {
        EnumFacing facing = te_state.func_177229_b(FACING);
        int tree_base_size = te_log.blocksRight+te_log.blocksLeft+1;
        BlockPos pos = te_pos.func_177967_a(facing, tree_base_size).func_177984_a();
        
        // Scan the tree
        if(TreeUtil.isTree(world, pos)) {
            System.out.println("Is a tree :)");
            Collection<BlockPos> tree = TreeUtil.getTree(world, pos);
            // One point of wear for each tree felled; breakBlock later uses it as the damage of
            // the dropped item.
            te_log.itemDurability++;
            
            // Create a pseudo tree and replace the one we're breaking
            Map<BlockPos, IBlockState> cut_tree = new HashMap<BlockPos, IBlockState>();
            // Height is the largest y offset of any tree block above the base, and never less than
            // 1.
            int height = 1;
            for(BlockPos treepos : tree) {
                height = Math.max(height, treepos.func_177956_o() - pos.func_177956_o());
                cut_tree.put(treepos, world.func_180495_p(treepos));
            }
            // The base is swapped for a falling-tree block, whose tile entity takes the original
            // states, the height and the fall direction. The cast assumes that the block creates a
            // TileEntityFallingTree.
            world.func_175656_a(pos, TechBlocks.falling_tree.func_176223_P());
            TileEntityFallingTree te = (TileEntityFallingTree) world.func_175625_s(pos);
            te.frameblocks = cut_tree;
            te.treeHeight = height;
            te.fallDirection = facing;
            
            // Pre-calculate the stem height
            int depth_scan = Math.min(height, SCAN_HEIGHT_LIMIT);
            int scans = 0;
            int depths = 0;
            for(int forward=1; forward < depth_scan; forward++) {
                for(int right=-te_log.blocksLeft; right<=te_log.blocksRight; right++) {
                    int depth = 0;
                    BlockPos checkpos = pos.func_177967_a(facing, forward).func_177967_a(facing.func_176746_e(), right);
                    IBlockState checkstate = world.func_180495_p(checkpos);
                    while((checkstate.func_177230_c().func_176200_f(world, checkpos) 
                                || checkstate.func_177230_c() == this) 
                            && depth < SCAN_DROP_LIMIT) {
                        depth++;
                        checkpos = checkpos.func_177977_b();
                        checkstate = world.func_180495_p(checkpos);
                    }
                    scans++;
                    depths += depth;
                }
            }
            // Average drop depth along the fall path
            int dropheight = scans == 0 ? 0 : Math.max(0, (depths - (scans / 2) - 1) / scans);
            te.stemHeight = dropheight;
            // Marked dirty after all of its fields are set, so they are saved.
            te.func_70296_d();
            
            // Schedule the falling tree and remove the original blocks
            world.func_180497_b(pos, TechBlocks.falling_tree, 1, 2);
            for(BlockPos treepos : tree) {
                // The base is skipped because it now holds the falling tree; every other tree
                // block becomes air.
                if(!treepos.equals(pos)) {
                    world.func_175656_a(treepos, Blocks.field_150350_a.func_176223_P());
                }
            }
            System.out.println(te.frameblocks.toString());
        } else {
            System.out.println("Is not a tree :(");
        }
        // The saw is destroyed with drops whether or not a tree was found, which runs breakBlock
        // below.
        world.func_175655_b(te_pos, true);
    }
    
    /**
     * Removes the whole saw row whichever block is broken. rootpos is the block the saw faces.
     */
    @Override
    public void func_180663_b(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
        EnumFacing rootfacing = state.func_177229_b(FACING);
        BlockPos rootpos = pos.func_177972_a(rootfacing);
        TileEntityLogSaw te = (TileEntityLogSaw) worldIn.func_175625_s(pos);
        //           5
        //           4
        // 1 2 3 S x x   
        //           x
        //           x
        //           x
        if(te == null) {
            // XXX avoid crashes...
            super.func_180663_b(worldIn, pos, state);
            return;
        }
        
        // Master path: drop the item, then clear the saws connected to the row across logs.
        if(te.masterBlock == null) {
            // Drop item w/ durability
            System.out.println("Durabilitiy: " + te.itemDurability);
            ItemStack stack = new ItemStack(TechItems.item_felling_saw, 1, te.itemDurability);
            // If the wear exceeds the item's maximum damage, a sound plays in place of the drop.
            if(stack.func_77952_i() > stack.func_77958_k()) {
                worldIn.func_184133_a(null, pos, SoundEvents.field_187635_cQ, SoundCategory.PLAYERS, 0.8f, 0.8f + (worldIn.field_73012_v.nextFloat()*0.4f));
            } else {
                InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
            }
            
            // Find any chained partial blocks + the chained saw blocks
            for(int x=1; x < SCAN_MAX; x++) {
                BlockPos scanPos = rootpos.func_177964_d(x);
                IBlockState scanState = worldIn.func_180495_p(scanPos);
                if(scanState.func_177230_c() == this || scanPos.equals(pos)) {
                    EnumFacing filter = scanPos.equals(pos) ? rootfacing : scanState.func_177229_b(FACING);
                    clearSaw(worldIn, scanPos, pos, filter);
                    break;
                } else if(!TreeUtil.isLog(scanState)) {
                    break;
                } else {
                    clearWood(worldIn, scanPos, pos);
                }
            }
            // The same walk, going south.
            for(int x=1; x < SCAN_MAX; x++) {
                BlockPos scanPos = rootpos.func_177970_e(x);
                IBlockState scanState = worldIn.func_180495_p(scanPos);
                if(scanState.func_177230_c() == this || scanPos.equals(pos)) {
                    EnumFacing filter = scanPos.equals(pos) ? rootfacing : scanState.func_177229_b(FACING);
                    clearSaw(worldIn, scanPos, pos, filter);
                    break;
                } else if(!TreeUtil.isLog(scanState)) {
                    break;
                } else {
                    clearWood(worldIn, scanPos, pos);
                }
            }
            
            // Find the core tree to chop down
            clearWood(worldIn, rootpos, pos);
        } else {
            // Ask the master block to cleanup its mess
            IBlockState master = worldIn.func_180495_p(te.masterBlock);
            if(master.func_177230_c() == this) {
                worldIn.func_175655_b(te.masterBlock, true);
            }
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // No normal drop; breakBlock spawns the felling-saw item itself.
        return null;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Walks east and then west from edge, up to four blocks each way, destroying saw blocks whose
     * facing matches filter. The excluded position (the block already being broken) is passed over
     * without ending the walk, and any other block ends it. edge itself is destroyed last.
     */
    private void clearSaw(@Nonnull World world, @Nonnull BlockPos edge, @Nonnull BlockPos exclude, @Nonnull EnumFacing filter) 
    {
        for(int x=1; x<SCAN_MAX; x++) {
            BlockPos pos = edge.func_177965_g(x);
            IBlockState state = world.func_180495_p(pos);
            if(state.func_177230_c() == this && state.func_177229_b(FACING) == filter && !pos.equals(exclude)) {
                world.func_175655_b(pos, true);
            } else if (!pos.equals(exclude)) {
                break;
            }
        }

        for(int x=1; x<SCAN_MAX; x++) {
            BlockPos pos = edge.func_177985_f(x);
            IBlockState state = world.func_180495_p(pos);
            if(state.func_177230_c() == this && state.func_177229_b(FACING) == filter && !pos.equals(exclude)) {
                world.func_175655_b(pos, true);
            } else if (!pos.equals(exclude)) {
                break;
            }
        }
        world.func_175655_b(edge, true);
    }

    /**
     * Walks east and then west through logs, up to four blocks each way. It destroys the first saw
     * it meets and stops there, or stops at the first block that is not a log.
     */
    private void clearWood(@Nonnull World world, @Nonnull BlockPos scan, @Nonnull BlockPos exclude) {
        for(int x=1; x < SCAN_MAX; x++) {
            BlockPos pos = scan.func_177965_g(x);
            IBlockState state = world.func_180495_p(pos);
            if(state.func_177230_c() == this) {
                world.func_175655_b(pos, true);
                break;
            } else if(!TreeUtil.isLog(state)) {
                break;
            }
        }
        for(int x=1; x < SCAN_MAX; x++) {
            BlockPos pos = scan.func_177985_f(x);
            IBlockState state = world.func_180495_p(pos);
            if(state.func_177230_c() == this) {
                world.func_175655_b(pos, true);
                break;
            } else if(!TreeUtil.isLog(state)) {
                break;
            }
        }
    }
    
    @Override
    protected EnumFacing getPreferredPlacementDirection(EnumFacing facing, Vec3d playerLook)
    {
        // The saw is placed facing the reverse of the given facing.
        return facing.func_176734_d();
    }
    
    @Nonnull
    @SideOnly(Side.CLIENT)
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        // The block model draws nothing, so all drawing is left to other renderers.
        return EnumBlockRenderType.INVISIBLE;
    }
}
