// Stand-in for net.minecraft.entity.player.EntityPlayer (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.stats.RecipeBook;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/** A player, concrete here: a name, an inventory, capabilities, the open container and a recipe book. */
public class EntityPlayer extends EntityLivingBase {
    /**
     * Concrete here, unlike the game's abstract player, and keeps only a name, an inventory,
     * capabilities, containers and a recipe book.
     */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz;
    public Container field_71070_bA;
    private final String name;
    private final RecipeBook recipeBook = new RecipeBook();

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        this.func_70105_a(0.6F, 1.8F);
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, !worldIn.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
    }

    @Override
    public String func_70005_c_() {
        return this.name;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    /** Main hand: the selected hotbar slot; off hand: the off-hand slot; armour: the armour slots. */
    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        switch (slotIn) {
            case MAINHAND:
                return this.field_71071_by.func_70448_g();
            case OFFHAND:
                return this.field_71071_by.field_184439_c.get(0);
            default:
                return this.field_71071_by.field_70460_b.get(slotIn.ordinal() - 2);
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        switch (slotIn) {
            case MAINHAND:
                this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                this.field_71071_by.field_184439_c.set(0, stack);
                break;
            default:
                this.field_71071_by.field_70460_b.set(slotIn.ordinal() - 2, stack);
        }
    }

    /**
     * The game also returns true when the stack may be placed on that block without the edit
     * capability; here only the capability flag decides.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        return this.field_71075_bZ.field_75099_e;
    }

    /** Throws the stack from the player's eyes as an item entity. */
    @Nullable
    public EntityItem func_71019_a(ItemStack itemStackIn, boolean traceItem) {
        if (itemStackIn.func_190926_b()) {
            return null;
        }
        // Unlike the game, the dropped item gets no throw motion or pickup delay, and traceItem is
        // ignored.
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, itemStackIn);
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_71007_a(IInventory chestInventory) {
        this.field_71070_bA = new ContainerChest(this.field_71071_by, chestInventory, this);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    public void func_192021_a(List<IRecipe> recipes) {
        for (IRecipe recipe : recipes) {
            this.recipeBook.func_194073_a(recipe);
        }
    }

    public RecipeBook func_192037_E() {
        return this.recipeBook;
    }
}
