// Stand-in for net.minecraft.entity.Entity (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * Position, motion, rotation, size, riding and saving of an entity. Moving adds the motion to the
 * position and stops a fall on the top of the block below.
 */
public abstract class Entity implements ICommandSender {
    /**
     * Keeps the game entity's position, motion, rotation, size, riding, sneaking and NBT fields,
     * but has no data manager, and its tick and move do far less than the game's.
     */
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    private AxisAlignedBB boundingBox;
    private final List<Entity> riddenByEntities = new ArrayList<>();
    private Entity ridingEntity;
    private boolean sneaking;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** Moves the entity; its box is width wide and height tall, standing on y. */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = this.field_70130_N / 2.0D;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = this.field_70126_B = yaw;
        this.field_70125_A = this.field_70127_C = pitch;
        this.func_70107_b(x, y, z);
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    /** The unit vector the entity looks along, from its yaw and pitch. */
    public Vec3d func_70040_Z() {
        float yaw = this.field_70177_z * 0.017453292F;
        float pitch = this.field_70125_A * 0.017453292F;
        float horizontal = MathHelper.func_76134_b(pitch);
        return new Vec3d(-MathHelper.func_76126_a(yaw) * horizontal, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * horizontal);
    }

    /** One tick: remembers the previous position and rotation. */
    public void func_70071_h_() {
        // The game's tick also handles fire, water, portals and more; here it only records the
        // previous position and rotation.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * Adds the offset to the position. Going down (or resting), the entity stands on the top of
     * the collision box of the block under its feet when it reaches it; then it is on the ground.
     * Reports the fall through func_184231_a.
     */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        // Unlike the game, which clips the move against every colliding box, only the one block
        // under the new feet stops a downward move; walls and ceilings do not block it.
        double newY = this.field_70163_u + y;
        BlockPos below = new BlockPos(this.field_70165_t + x, Math.floor(newY - 1.0E-3D), this.field_70161_v + z);
        IBlockState state = this.field_70170_p.func_180495_p(below);
        AxisAlignedBB box = state.func_185890_d(this.field_70170_p, below);
        this.field_70122_E = false;
        if (y <= 0.0D && box != null && below.func_177956_o() + box.field_72337_e >= newY - 1.0E-3D) {
            newY = below.func_177956_o() + box.field_72337_e;
            y = newY - this.field_70163_u;
            this.field_70181_x = 0.0D;
            this.field_70122_E = true;
        }
        this.func_70107_b(this.field_70165_t + x, newY, this.field_70161_v + z);
        this.func_184231_a(y, this.field_70122_E, state, below);
    }

    /** Counts the distance fallen and lands it on the ground. */
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        if (onGroundIn) {
            if (this.field_70143_R > 0.0F) {
                this.func_180430_e(this.field_70143_R, 1.0F);
            }
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R = (float) (this.field_70143_R - y);
        }
    }

    /** Landing after a fall; harms nothing here. */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (!this.func_180431_b(source)) {
            this.func_70018_K();
        }
        return false;
    }

    protected void func_70018_K() {
        this.field_70133_I = true;
    }

    /**
     * Plays nothing in this stub, while the game plays the sound at the entity's position.
     */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
    }

    @Nullable
    public EntityItem func_145778_a(Item itemIn, int size, float offsetY) {
        return this.func_70099_a(new ItemStack(itemIn, size, 0), offsetY);
    }

    /** Spawns the stack as an item entity offsetY above the entity. */
    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public boolean func_184220_m(Entity entityIn) {
        // Unlike the game, which first dismounts an entity that is already riding, here such an
        // entity is refused.
        if (this.ridingEntity != null || !entityIn.func_184219_q(this)) {
            return false;
        }
        this.ridingEntity = entityIn;
        entityIn.riddenByEntities.add(this);
        return true;
    }

    protected boolean func_184219_q(Entity passenger) {
        return this.riddenByEntities.isEmpty();
    }

    public List<Entity> func_184188_bt() {
        return this.riddenByEntities;
    }

    public boolean func_184196_w(Entity entityIn) {
        return this.riddenByEntities.contains(entityIn);
    }

    public boolean func_184207_aI() {
        return !this.riddenByEntities.isEmpty();
    }

    public boolean func_184218_aH() {
        return this.ridingEntity != null;
    }

    public boolean func_70093_af() {
        return this.sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entityIn) {
        return this.func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
    }

    @Override
    public String func_70005_c_() {
        return "entity.generic.name";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }

    /** Saves position, motion, rotation, fall distance and ground state, then the entity's own data. */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTTagDouble(this.field_70165_t));
        pos.func_74742_a(new NBTTagDouble(this.field_70163_u));
        pos.func_74742_a(new NBTTagDouble(this.field_70161_v));
        compound.func_74782_a("Pos", pos);
        NBTTagList motion = new NBTTagList();
        motion.func_74742_a(new NBTTagDouble(this.field_70159_w));
        motion.func_74742_a(new NBTTagDouble(this.field_70181_x));
        motion.func_74742_a(new NBTTagDouble(this.field_70179_y));
        compound.func_74782_a("Motion", motion);
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(this.field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(this.field_70125_A));
        compound.func_74782_a("Rotation", rotation);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74757_a("OnGround", this.field_70122_E);
        this.func_70014_b(compound);
        return compound;
    }

    /**
     * Reads back only the tags func_189511_e writes here; the game's entity reads more.
     */
    public void func_70020_e(NBTTagCompound compound) {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        NBTTagList motion = compound.func_150295_c("Motion", 6);
        NBTTagList rotation = compound.func_150295_c("Rotation", 5);
        this.field_70159_w = motion.func_150309_d(0);
        this.field_70181_x = motion.func_150309_d(1);
        this.field_70179_y = motion.func_150309_d(2);
        this.func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.func_70037_a(compound);
    }

    protected void func_70037_a(NBTTagCompound compound) {
    }

    protected void func_70014_b(NBTTagCompound compound) {
    }
}
