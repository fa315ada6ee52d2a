/*
 * Provides a rubber boat steered by its rider's inputs instead of the base movement code. Left and
 * right input change the turn rate, and forward or back add a small push along the facing
 * direction. Breaking it drops the plain rubber boat item.
 */
package net.dorvomex.techplus.entities;

import javax.annotation.Nonnull;

import net.dorvomex.techplus.items.TechItems;
import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityRubberBoatUnpowered extends EntityRubberBoat {
    /**
     * String name for this entity type.
     */
    public static final String NBT_NAME = "rubberboatunpowered";
    
    public EntityRubberBoatUnpowered(World worldIn) {
        super(worldIn);
    }

    public EntityRubberBoatUnpowered(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
    
    @Override
    @Nonnull
    public Item func_184455_j() {
        return TechItems.item_boat_rubber;
    }
    
    protected void func_184443_x(){
        // Steering runs only while something is riding the boat.
        if(this.func_184207_aI()){
            float thrust = 0.0F;
            // Left input lowers the turn rate by 1 each tick and right raises it by 1. That rate
            // is then added to the heading, so holding one side keeps speeding up the turn.
            if(field_184480_az){
                field_184475_as += -1.0F;
            }
            if(field_184459_aA) {
                ++field_184475_as;
            }
            // Turning with just one side held and no forward or back input still gives a slight
            // push of 0.001.
            if(field_184459_aA != field_184480_az && !field_184461_aB && !field_184463_aC){
                thrust += 0.001F;
            }
            field_70177_z += field_184475_as;
            if(field_184461_aB){
                thrust += 0.0025F;
            }
            if(field_184463_aC){
                thrust -= 0.0025F;
            }
            // The heading in degrees is converted to radians. For example, a heading of 0 with
            // forward held adds 0.0025 to z motion and nothing to x.
            field_70159_w += MathHelper.func_76126_a(-field_70177_z * 0.017453292F) * thrust;
            field_70179_y += MathHelper.func_76134_b(field_70177_z * 0.017453292F) * thrust;
            // Sets the paddle state: the first flag follows right or forward input, the second
            // follows left or forward.
            this.func_184445_a(field_184459_aA || field_184461_aB, field_184480_az || field_184461_aB);
        }
    }
}
