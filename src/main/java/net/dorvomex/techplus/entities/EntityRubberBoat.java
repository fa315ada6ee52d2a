/*
 * Implements a rubber boat entity that replaces the base boat's size, drop item, damage handling
 * and fall handling. Hits build up a damage value until it passes 40, or until a creative player
 * strikes. The boat then removes itself and, when the `doEntityDrops` rule is on, drops its boat
 * item. A hard landing on land also destroys it and drops the item. Subclasses change only which
 * item is dropped and add their own extras by overriding `dropBoat`.
 */
package net.dorvomex.techplus.entities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.techplus.items.TechItems;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityRubberBoat extends EntityBoat {
    /**
     * String name for this entity type.
     */
    public static final String NBT_NAME = "rubberboat";
    
    public EntityRubberBoat(World worldIn) {
        super(worldIn);
        // Collision box of 0.875 wide by 0.5625 tall, set again after the base constructor runs.
        this.func_70105_a(0.875F, 0.5625F);
    }

    public EntityRubberBoat(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        this.func_70105_a(0.875F, 0.5625F);
    }
    
    @Override
    @Nonnull
    public Item func_184455_j() {
        // The item dropped and picked for this boat; subclasses return their own item.
        return TechItems.item_boat_rubber_powered;
    }
    
    @Nullable
    protected Status func_184444_v() {
       // Always reports a null status, whatever the surroundings.
       return null;
    }
    
    /**
     * Drops exactly one boat item at the boat's position. The crashed flag is not used here, so a
     * crash and a break give the same drop.
     */
    protected void dropBoat(boolean crashed) {
        func_145778_a(func_184455_j(), 1, 0.0F);
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount){
        // Invulnerable sources are rejected. On the client, or for an already-dead boat, the hit
        // is accepted without changing any state.
        if(func_180431_b(source)) return false;
        else if(field_70170_p.field_72995_K || field_70128_L){
            return true;
        } else if(source instanceof EntityDamageSourceIndirect && source.func_76346_g() != null && func_184196_w(source.func_76346_g())){
            return false;
        } else {
            // Flips the rocking direction, starts a 10-tick hit timer and adds ten times the
            // amount to the accumulated damage.
            func_70269_c(-func_70267_i());
            func_70265_b(10);
            func_70266_a(func_70271_g() + amount * 10.0F);
            func_70018_K();
            boolean creative = source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d;
            // Breaks only when damage goes above 40. For example, hits of 1 add 10 each: 40 after
            // four hits does not break it, but 50 after the fifth does. A single hit of 5 adds 50
            // and breaks it at once.
            if(creative || func_70271_g() > 40.0F){
                // Creative players remove the boat without getting a drop.
                if(!creative && field_70170_p.func_82736_K().func_82766_b("doEntityDrops")){
                    dropBoat(false);
                }
                func_70106_y();
            }
            return true;
        }
    }
    
    @Override
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos){
        // Stores the current vertical motion before the fall logic runs.
        field_184473_aH = field_70181_x;
        if(!func_184218_aH()){
            if(onGroundIn){
                if(field_70143_R > 3.0F){
                    // A fall of more than 3 blocks only counts when the boat lands on land.
                    // Otherwise the fall distance is cleared and nothing happens.
                    if(field_184469_aF != Status.ON_LAND){
                        field_70143_R = 0.0F;
                        return;
                    }
                    func_180430_e(field_70143_R, 1.0F);
                    // Only the server removes the boat and drops the item, and only once, because
                    // the boat is skipped when it is already dead.
                    if(!field_70170_p.field_72995_K && !field_70128_L){
                        func_70106_y();
                        if(field_70170_p.func_82736_K().func_82766_b("doEntityDrops")){
                            dropBoat(true);
                        }
                    }
                }
                field_70143_R = 0.0F;
            } else if(field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_185904_a() != Material.field_151586_h && y < 0.0D) {
                field_70143_R = (float)(field_70143_R - y);
            }
        }
    }
}
