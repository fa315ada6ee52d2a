/*
 * Builds the rubber boat's render model from boxes sized off an 18-unit length and width and a
 * 6-unit height, with an optional chest box. It also builds a separate floor-shaped patch that is
 * drawn with colour writes off. The main pass turns the model 90 degrees, lifts it by 0.25, and
 * draws every part in the array. The extra pass draws only the patch, which fills depth alone.
 */
package net.dorvomex.techplus.entities;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBoat;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelRubberBoat extends ModelBoat {
    public ModelRubberBoat(boolean engine, boolean chest) {
        int length = 18;
        int height = 6;
        int width = 18;
        int chestsize = 12;
        // Floor and walls are 4 units shorter than the full size. For example, 18 - 4 gives
        // 14-unit walls and a 14 by 14 floor.
        int floor_length = length-4;
        int texWidth = 64;
        int texHeight = 64;
        int yOffset = 0;
        
        // Six parts, or seven with a chest. The chest must go at index 6 because rendering draws
        // every array entry.
        this.field_78103_a = new ModelRenderer[6+(chest? 1:0)];
        // The floor's texture starts just below the wall texture, at height + 2 = 8.
        this.field_78103_a[0] = (new ModelRenderer(this, 0, height+2)).func_78787_b(texWidth, texHeight);
        this.field_78103_a[1] = (new ModelRenderer(this, 0, 0)).func_78787_b(texWidth, texHeight);
        this.field_78103_a[2] = (new ModelRenderer(this, 0, 0)).func_78787_b(texWidth, texHeight);
        this.field_78103_a[3] = (new ModelRenderer(this, 0, 0)).func_78787_b(texWidth, texHeight);
        this.field_78103_a[4] = (new ModelRenderer(this, 0, 0)).func_78787_b(texWidth, texHeight);
        
        // The floor is 14 by 14 by 3. It is rotated a quarter turn about X below, so it lies flat.
        this.field_78103_a[0].func_78790_a(-floor_length/2, -width/2+1, -3.0F, floor_length, width-4, 3, 0.0F);
        this.field_78103_a[0].func_78793_a(0.0F, yOffset-1, 1.0F);
        // End walls are 14 wide, 6 high and 2 thick, set at x = -8 and x = 8, which is half of 18
        // moved in by one. Each is turned to face along the boat.
        this.field_78103_a[1].func_78790_a(-width/2+2, -height-1, -1.0F, width-4, height, 2, 0.0F);
        this.field_78103_a[1].func_78793_a(-length/2+1, yOffset, 0.0F);
        this.field_78103_a[2].func_78790_a(-width/2+2, -height-1, -1.0F, width-4, height, 2, 0.0F);
        this.field_78103_a[2].func_78793_a(length/2-1, yOffset, 0.0F);
        // Side walls are 14 long, set at z = -8 and z = 8; one is turned half a turn so both face
        // outward.
        this.field_78103_a[3].func_78790_a(-length/2+2, -height-1, -1.0F, length-4, height, 2, 0.0F);
        this.field_78103_a[3].func_78793_a(0.0F, yOffset, -width/2+1);
        this.field_78103_a[4].func_78790_a(-length/2+2, -height-1, -1.0F, length-4, height, 2, 0.0F);
        this.field_78103_a[4].func_78793_a(0.0F, yOffset, width/2-1);
        this.field_78103_a[0].field_78795_f = ((float)Math.PI / 2F);
        this.field_78103_a[1].field_78796_g = ((float)Math.PI * 3F / 2F);
        this.field_78103_a[2].field_78796_g = ((float)Math.PI / 2F);
        this.field_78103_a[3].field_78796_g = (float)Math.PI;
        // A single 1-unit cube whose texture starts at u = 2 × 14 + 2 = 30, to the right of the
        // floor's texture.
        this.field_78103_a[5] = (new ModelRenderer(this, 2*floor_length+2, 0)).func_78787_b(texWidth, texHeight);
        this.field_78103_a[5].func_78790_a(-2.0F, -5.0F, 1.0F, 1, 1, 1, 0.0F);
        this.field_78103_a[5].func_78793_a(0.0F, yOffset, -width/2+1);
        this.field_78103_a[5].field_78796_g = (float)Math.PI;
        
        if(chest){
            // The chest texture sits at v = 64 - 24 = 40. It is a 12-unit cube, spanning x from -6
            // to 6, y from -12 to 0, and z from -14 to -2 around a pivot at z = 8.
            ModelRenderer chestmodel = (new ModelRenderer(this, 0, texHeight-(2*chestsize))).func_78787_b(texWidth, texHeight);
            chestmodel.func_78790_a(chestsize/-2, -chestsize, -chestsize-2, chestsize, chestsize, chestsize, 0.0F);
            chestmodel.func_78793_a(0.0F, yOffset, width/2-1);
            this.field_78103_a[6] = chestmodel;
        }
        
        // The patch has the floor's size but sits 7 units higher, at y = -7, and uses a 128 by 64
        // texture.
        this.field_187058_c = (new ModelRenderer(this, 0, 0)).func_78787_b(128, 64);
        this.field_187058_c.func_78790_a(-floor_length/2, -width/2+1, -3, floor_length, width-4, 3, 0.0F);
        this.field_187058_c.func_78793_a(0.0F, yOffset-7, 1.0F);
        this.field_187058_c.field_78795_f = ((float)Math.PI / 2F);
    }
    
    @Override
    public void func_78088_a(@Nullable Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        // Turns the model a quarter turn about Y and raises it 0.25 before posing, so the boxes
        // line up with the entity.
        GlStateManager.func_179114_b(90.0F, 0, 1, 0);
        GlStateManager.func_179137_b(0, 0.25, 0);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        for(ModelRenderer boatSide : this.field_78103_a){
            boatSide.func_78785_a(scale);
        }
    }
    
    @Override
    public void func_187054_b(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        GlStateManager.func_179114_b(90.0F, 0, 1, 0);
        GlStateManager.func_179109_b(0, 0.25F, 0);
        // Drawing with all colour channels masked writes only depth. Anything drawn behind it
        // afterwards, such as water inside the hull, is hidden, and the mask is then restored.
        GlStateManager.func_179135_a(false, false, false, false);
        this.field_187058_c.func_78785_a(scale);
        GlStateManager.func_179135_a(true, true, true, true);
    }
}
