// Stand-in for net.minecraft.entity.item.EntityItem (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** A stack lying in the world. */
public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;

    public EntityItem(World worldIn, double x, double y, double z) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        this.func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return this.item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    /**
     * A player touching the item picks up what fits in the inventory; the pickup event then sees
     * this entity holding the part picked up. The entity dies once nothing is left.
     */
    public void func_70100_b_(EntityPlayer entityIn) {
        if (this.field_70170_p.field_72995_K || this.field_70128_L) {
            return;
        }
        ItemStack rest = this.item;
        ItemStack picked = rest.func_77946_l();
        if (!entityIn.field_71071_by.func_70441_a(rest)) {
            return;
        }
        picked.func_190918_g(rest.func_190916_E());
        this.item = picked;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(entityIn, this));
        this.item = rest;
        if (rest.func_190926_b()) {
            this.func_70106_y();
        }
    }
}
