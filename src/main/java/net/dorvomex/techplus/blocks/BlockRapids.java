/*
 * A water-material block whose state holds FACING, the direction of the block that feeds it, and
 * LEVEL, a depth that survives metadata only as 1 or 2. getFlowVector turns FACING, plus any
 * neighbouring rapids that face back at this block, into a clamped per-axis flow direction.
 * getFlowDirection converts that vector to an angle, the entity hook pushes swimming entities
 * along it, and getExtendedState hands the angle and four corner heights from getFluidHeight to
 * Forge's fluid render properties. The active subclass reads FACING to find its parent.
 */
package net.dorvomex.techplus.blocks;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.minecraft.MathUtil;
import net.dorvomex.core.minecraft.WorldUtil;
import net.dorvomex.techplus.forge.ForgeTech;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockRapids extends BaseBlock {
    /**
     * Points from this block toward the block that feeds it; getFlowVector subtracts its offset,
     * so flow runs away from the feeder.
     */
    public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
    /**
     * The vanilla liquid level property is reused here; only levels 1 and 2 survive a metadata
     * round trip, as the two conversions below show.
     */
    public static final PropertyInteger LEVEL = BlockLiquid.field_176367_b;

    /**
     * Registration with the fluid item happens inside the constructor, so each subclass instance
     * registers itself as it is built.
     */
    public BlockRapids(String name) {
        super(Material.field_151586_h, name);
        ForgeTech.registration.registerBlockWithFluidItem( this );
        func_149647_a(CreativeTabs.field_78026_f);
    }

    @Nonnull
    @Override
    protected BlockStateContainer func_180661_e() {
        // The unlisted Forge fluid render properties are declared here so getExtendedState can
        // fill in the flow direction and the four corner levels.
        return new ExtendedBlockState(this, new IProperty[]{FACING, LEVEL}, BlockFluidBase.FLUID_RENDER_PROPS.toArray(new IUnlistedProperty[0]));
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Only FACING is rotated; LEVEL is carried over unchanged.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The low three bits decode to FACING and bit 3 to LEVEL minus one, so metadata 11 gives
        // facing meta 3 at level 2.
        return func_176223_P()
                .func_177226_a(FACING, WorldUtil.metaToFacing(meta & 7))
                .func_177226_a(LEVEL, 1 + (meta >> 3));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int level = state.func_177229_b(LEVEL);
        // Level 1 stores facing meta f and level 2 stores f + 8; level 0, or anything above 2,
        // collapses to 15, which decodes back as level 2, so those levels are not preserved.
        return (level == 0 || level > 2) ? 15 : (WorldUtil.facingToMeta(state.func_177229_b(FACING)) + ((level - 1) << 3));
    }

    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
        // Only a level-0 state can be hit, and only when the caller asks to hit liquids.
        return hitIfLiquid && state.func_177229_b(LEVEL) == 0;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return field_185505_j;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    /**
     * The home facing's offset is subtracted and each horizontal neighbour fed by this block adds
     * its offset. Example: a block fed from the north with one child to the east gets dz = +1 and
     * dx = +1, giving (1, 0, 1).
     */
    public Vec3d getFlowVector(IBlockAccess world, BlockPos pos) {
        IBlockState home = world.func_180495_p(pos);
        EnumFacing homesource = home.func_177229_b(FACING);

        int dx = 0;
        int dz = 0;

        for (EnumFacing facing : EnumFacing.field_176754_o) {
            if (facing == homesource) {
                dx -= facing.func_82601_c();
                dz -= facing.func_82599_e();
            }
            else {
                // Neighbours pointing towards us add to the flow
                IBlockState neighbour = world.func_180495_p(pos.func_177972_a(facing));
                // The instanceof test comes first, so FACING is only read from states that carry
                // it.
                if (neighbour.func_177230_c() instanceof BlockRapids && neighbour.func_177229_b(FACING).func_176734_d() == facing) {
                    dx += facing.func_82601_c();
                    dz += facing.func_82599_e();
                }
            }
        }

        // Clamping keeps each axis in -1..1, so opposing contributions cancel to 0 and two on the
        // same side still give 1.
        dx = MathUtil.sign(dx);
        dz = MathUtil.sign(dz);

        // Only a block fed from above flows downward; UP is never a horizontal facing, so in that
        // case only neighbours add to dx and dz.
        int dy = homesource == EnumFacing.UP ? -1 : 0;

        return new Vec3d(dx, dy, dz);
    }

    public static double getFlowDirection(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);

        // Not a rapids block, so there is no flow
        if (!(state.func_177230_c() instanceof BlockRapids)) {
            // -1000 is the no-flow sentinel, also returned below when the vector has no horizontal
            // part.
            return -1000;
        }

        Vec3d vec = ((BlockRapids)state.func_177230_c()).getFlowVector(world, pos);
        // The atan2(z, x) angle is shifted back by a quarter turn: (0, 0, 1) gives 0 and (1, 0, 0)
        // gives -π/2.
        return vec.field_72450_a == 0 && vec.field_72449_c == 0 ? -1000 : Math.atan2(vec.field_72449_c, vec.field_72450_a) - (Math.PI / 2);
    }

    @Nonnull
    @Override
    public Vec3d func_176197_a(World worldIn, BlockPos pos, Entity entityIn, Vec3d motion) {
        // Only entities the game marks as pushed by water, and whose x and z lie inside this
        // block's one-block column, are affected; y is not checked.
        if (entityIn.func_96092_aw() &&
                pos.func_177958_n() <= entityIn.field_70165_t && entityIn.field_70165_t < pos.func_177958_n() + 1 &&
                pos.func_177952_p() <= entityIn.field_70161_v && entityIn.field_70161_v < pos.func_177952_p() + 1) {
            // Each component is scaled to 0.08, so a diagonal flow (1, 0, -1) adds 0.08 to x
            // motion and -0.08 to z motion on every call.
            Vec3d vector = this.getFlowVector(worldIn, pos).func_186678_a(0.08);
            entityIn.field_70159_w += vector.field_72450_a;
            entityIn.field_70181_x += vector.field_72448_b;
            entityIn.field_70179_y += vector.field_72449_c;
        }

        // The push goes straight into the entity's own motion fields, so the incoming motion is
        // returned unchanged.
        return motion;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // Faces against the same material are hidden so adjacent rapids render as one body; the
        // top face is always drawn, and other sides defer to the parent.
        return blockAccess.func_180495_p(pos.func_177972_a(side)).func_185904_a() == field_149764_J ? false :
                side == EnumFacing.UP ? true : super.func_176225_a(blockState, blockAccess, pos, side);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        Material material = world.func_180495_p(pos).func_185904_a();

        // The material is read at this block's own position; a match with this block's material
        // returns false before the UP rule, then the second listed material returns false, and
        // only after that does the parent decide.
        return material == field_149764_J ? false :
                side == EnumFacing.UP ? true :
                        material == Material.field_151588_w ? false : super.isSideSolid(base_state, world, pos, side);
    }

    @Override
    public IBlockState getExtendedState(IBlockState oldState, IBlockAccess worldIn, BlockPos pos) {
        IExtendedBlockState state = (IExtendedBlockState)oldState;
        // The cast relies on oldState coming from the ExtendedBlockState built above; the flow
        // angle is narrowed to float, and the -1000 sentinel passes through as is.
        state = state.withProperty(BlockFluidBase.FLOW_DIRECTION, (float) BlockRapids.getFlowDirection(worldIn, pos));
        // Corners are sampled at this position, south, south-east and east; each getFluidHeight
        // call looks back one step on x and z, so the four results cover this block's four top
        // corners.
        state = state.withProperty(BlockFluidBase.LEVEL_CORNERS[0], getFluidHeight(worldIn, pos, Material.field_151586_h));
        state = state.withProperty(BlockFluidBase.LEVEL_CORNERS[1], getFluidHeight(worldIn, pos.func_177968_d(), Material.field_151586_h));
        state = state.withProperty(BlockFluidBase.LEVEL_CORNERS[2], getFluidHeight(worldIn, pos.func_177968_d().func_177974_f(), Material.field_151586_h));
        state = state.withProperty(BlockFluidBase.LEVEL_CORNERS[3], getFluidHeight(worldIn, pos.func_177974_f(), Material.field_151586_h));
        return state;
    }

    // Averages the fluid height over the four blocks sharing this corner
    public static float getFluidHeight(IBlockAccess blockAccess, BlockPos blockPosIn, Material blockMaterial) {
        int sampleCount = 0;
        float heightSum = 0;

        for (int sample = 0; sample < 4; ++sample) {
            // Bit 0 of the sample index selects a -1 x offset and bit 1 a -1 z offset, so samples
            // 0..3 visit (0,0), (-1,0), (0,-1) and (-1,-1).
            BlockPos samplePos = blockPosIn.func_177982_a(-(sample & 1), 0, -(sample >> 1 & 1));

            // Matching material above any sample makes the corner full, so 1 is returned at once
            // without finishing the loop.
            if (blockAccess.func_180495_p(samplePos.func_177984_a()).func_185904_a() == blockMaterial) {
                return 1f;
            }

            IBlockState sampleState = blockAccess.func_180495_p(samplePos);
            Material material = sampleState.func_185904_a();

            if (material != blockMaterial) {
                // A non-matching, non-solid sample counts as empty: it adds a full 1 to the sum,
                // which is later subtracted from 1. Solid samples add nothing and are left out of
                // the average.
                if (!material.func_76220_a()) {
                    ++heightSum;
                    ++sampleCount;
                }
            }
            else {
                int level = sampleState.func_177229_b(BlockLiquid.field_176367_b);

                // Level 0 or 8 and up get ten extra weights, so such a sample counts eleven times;
                // four level-0 samples with height h each add 11·h to the sum and 11 to the count,
                // giving 1 − h.
                if (level >= 8 || level == 0) {
                    heightSum += BlockLiquid.func_149801_b(level) * 10.0F;
                    sampleCount += 10;
                }

                heightSum += BlockLiquid.func_149801_b(level);
                ++sampleCount;
            }
        }

        // Example: two level-0 samples with height h and two air samples give 1 − (22h + 2) / 24.
        return 1.0F - heightSum / sampleCount;
    }

    @Override
    public void registerAssets() {
        // Left intentionally blank
    }
}
