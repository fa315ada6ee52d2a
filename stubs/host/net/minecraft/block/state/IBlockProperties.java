// Stand-in for net.minecraft.block.state.IBlockProperties (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.block.state;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** What a state tells of itself; each state asks its block, passing itself. */
public interface IBlockProperties {
    Material func_185904_a();

    IBlockState func_185907_a(Rotation rot);

    @Nullable
    AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos);
}
