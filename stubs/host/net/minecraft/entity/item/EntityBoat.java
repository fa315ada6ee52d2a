// Stand-in for net.minecraft.entity.item.EntityBoat (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.item;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A boat: damage, hit time and rocking direction, its status (in water, on land, in the air),
 * steering from its rider's inputs. The members 1.12.2 keeps private that the mod's boats reach are
 * protected here, as the mod's access transformer makes them.
 */
public class EntityBoat extends Entity {
    protected boolean field_184480_az;
    protected boolean field_184459_aA;
    protected boolean field_184461_aB;
    protected boolean field_184463_aC;
    protected float field_184475_as;
    protected EntityBoat.Status field_184469_aF;
    protected double field_184473_aH;
    private final boolean[] paddleState = new boolean[2];
    private float damageTaken;
    private int timeSinceHit;
    private int forwardDirection = 1;

    public EntityBoat(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.375F, 0.5625F);
    }

    public EntityBoat(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    /** The item a broken boat drops; the mod's boats name their own. */
    public Item func_184455_j() {
        return Items.field_190931_a;
    }

    /**
     * One tick: hit time and damage wear off, the status is found, motion and turning slow down
     * (a boat in the air falls), the rider steers through func_184443_x, and the boat moves.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.timeSinceHit > 0) {
            this.timeSinceHit--;
        }
        if (this.damageTaken > 0.0F) {
            this.damageTaken--;
        }
        this.field_184469_aF = this.getBoatStatus();
        this.field_70159_w *= 0.9D;
        this.field_70179_y *= 0.9D;
        this.field_184475_as *= 0.9F;
        this.field_70181_x = this.field_184469_aF == Status.IN_AIR ? this.field_70181_x - 0.04D : 0.0D;
        this.func_184443_x();
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    /** In water when the boat's cell holds water, on land when a block's box is right below it. */
    private EntityBoat.Status getBoatStatus() {
        EntityBoat.Status underwater = this.func_184444_v();
        if (underwater != null) {
            return underwater;
        }
        BlockPos pos = new BlockPos(this);
        if (this.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h) {
            return Status.IN_WATER;
        }
        BlockPos below = new BlockPos(this.field_70165_t, Math.floor(this.field_70163_u - 1.0E-3D), this.field_70161_v);
        AxisAlignedBB box = this.field_70170_p.func_180495_p(below).func_185890_d(this.field_70170_p, below);
        return box != null && below.func_177956_o() + box.field_72337_e >= this.field_70163_u - 1.0E-3D ? Status.ON_LAND : Status.IN_AIR;
    }

    /** Under water is not told apart here. */
    @Nullable
    protected EntityBoat.Status func_184444_v() {
        return null;
    }

    /** Turns by the left and right inputs and pushes along the yaw by forward and back. */
    protected void func_184443_x() {
        if (!this.func_184207_aI()) {
            return;
        }
        float thrust = 0.0F;
        if (this.field_184480_az) {
            this.field_184475_as -= 1.0F;
        }
        if (this.field_184459_aA) {
            this.field_184475_as += 1.0F;
        }
        if (this.field_184459_aA != this.field_184480_az && !this.field_184461_aB && !this.field_184463_aC) {
            thrust += 0.005F;
        }
        this.field_70177_z += this.field_184475_as;
        if (this.field_184461_aB) {
            thrust += 0.04F;
        }
        if (this.field_184463_aC) {
            thrust -= 0.005F;
        }
        this.field_70159_w += MathHelper.func_76126_a(-this.field_70177_z * 0.017453292F) * thrust;
        this.field_70179_y += MathHelper.func_76134_b(this.field_70177_z * 0.017453292F) * thrust;
        this.func_184445_a(this.field_184459_aA || this.field_184461_aB, this.field_184480_az || this.field_184461_aB);
    }

    public void func_184442_a(boolean left, boolean right, boolean forward, boolean back) {
        this.field_184480_az = left;
        this.field_184459_aA = right;
        this.field_184461_aB = forward;
        this.field_184463_aC = back;
    }

    public void func_184445_a(boolean left, boolean right) {
        this.paddleState[0] = left;
        this.paddleState[1] = right;
    }

    public boolean func_184457_a(int side) {
        return this.paddleState[side];
    }

    /** A player not sneaking gets in (on the server). */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        if (player.func_70093_af()) {
            return false;
        }
        if (!this.field_70170_p.field_72995_K) {
            player.func_184220_m(this);
        }
        return true;
    }

    @Override
    protected boolean func_184219_q(Entity passenger) {
        return this.func_184188_bt().size() < 2;
    }

    public void func_70266_a(float damageTaken) {
        this.damageTaken = damageTaken;
    }

    public float func_70271_g() {
        return this.damageTaken;
    }

    public void func_70265_b(int timeSinceHit) {
        this.timeSinceHit = timeSinceHit;
    }

    public void func_70269_c(int forwardDirection) {
        this.forwardDirection = forwardDirection;
    }

    public int func_70267_i() {
        return this.forwardDirection;
    }

    public enum Status {
        IN_WATER,
        UNDER_WATER,
        UNDER_FLOWING_WATER,
        ON_LAND,
        IN_AIR
    }
}
