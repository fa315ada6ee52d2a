// Stand-in for net.minecraft.tileentity.TileEntity (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** Data kept with one block position; saved as NBT under its registered id. */
public abstract class TileEntity {
    /** Registered tile entity classes by id. */
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    private boolean invalid;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        REGISTRY.put(new ResourceLocation(id), clazz);
    }

    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == clazz) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Makes the tile entity named by the tag's "id" and reads the tag into it; null for an unknown id. */
    @Nullable
    public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) {
        Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id")));
        if (clazz == null) {
            return null;
        }
        TileEntity tileEntity;
        try {
            tileEntity = clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            // Minecraft logs a failed creation or read and returns null instead of throwing.
            throw new RuntimeException("Cannot create tile entity " + clazz, e);
        }
        tileEntity.func_145839_a(compound);
        return tileEntity;
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World worldIn) {
        this.field_145850_b = worldIn;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos posIn) {
        this.field_174879_c = posIn;
    }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        return writeInternal(compound);
    }

    /** Writes the id and position only. */
    private NBTTagCompound writeInternal(NBTTagCompound compound) {
        ResourceLocation id = func_190559_a(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public NBTTagCompound func_189517_E_() {
        return writeInternal(new NBTTagCompound());
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    /** Whether the world drops this tile entity when the state at its position changes. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    /**
     * Empty here; Minecraft marks the chunk as needing a save and updates comparators near the
     * block.
     */
    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return invalid;
    }

    public void func_145843_s() {
        this.invalid = true;
    }

    public void func_145829_t() {
        this.invalid = false;
    }

    public void onLoad() {
    }

    public void onChunkUnload() {
    }

    public boolean canRenderBreaking() {
        return false;
    }

    @Nullable
    public ITextComponent func_145748_c_() {
        return null;
    }
}
