// Stand-in for net.minecraft.block.state.IBlockProperties (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block.state;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** What a state tells of itself; each state asks its block, passing itself. */
public interface IBlockProperties {
    Material func_185904_a();

    IBlockState func_185907_a(Rotation rot);

    boolean func_185917_h();

    boolean func_185914_p();

    AxisAlignedBB func_185900_c(IBlockAccess worldIn, BlockPos pos);

    @Nullable
    AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos);

    void func_185908_a(World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState);

    @Nullable
    RayTraceResult func_185910_a(World worldIn, BlockPos pos, Vec3d start, Vec3d end);
}
