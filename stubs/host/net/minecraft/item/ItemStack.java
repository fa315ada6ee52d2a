// Stand-in for net.minecraft.item.ItemStack (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block blockIn) {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount) {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta) {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(meta, 0);
    }

    /** Reads a stack saved by func_77955_b: the item by registry name, "Count", "Damage", "tag". */
    public ItemStack(NBTTagCompound compound) {
        this(itemByName(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.stackTagCompound = compound.func_74775_l("tag");
        }
    }

    private static Item itemByName(String id) {
        Item air = Items.field_190931_a;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        return item == null ? air : item;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = this.item == null ? null : this.item.getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.stackSize);
        nbt.func_74777_a("Damage", (short) this.itemDamage);
        if (this.stackTagCompound != null) {
            nbt.func_74782_a("tag", this.stackTagCompound);
        }
        return nbt;
    }

    public boolean func_190926_b() {
        // Minecraft also counts a stack as empty when its damage lies outside -32768 to 65535;
        // this stub has no such check.
        return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.stackSize <= 0;
    }

    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public void func_190917_f(int quantity) {
        this.func_190920_e(this.stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        this.func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, this.stackSize);
        ItemStack split = this.func_77946_l();
        split.func_190920_e(taken);
        this.func_190918_g(taken);
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
        if (this.stackTagCompound != null) {
            copy.stackTagCompound = this.stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public int func_77960_j() {
        return this.itemDamage;
    }

    public int func_77952_i() {
        return this.itemDamage;
    }

    public int func_77958_k() {
        return this.func_77973_b().func_77612_l();
    }

    public boolean func_77984_f() {
        // Minecraft also returns false when the stack's tag holds a true Unbreakable flag; this
        // stub ignores the tag.
        return !this.func_190926_b() && this.item.func_77645_m();
    }

    public boolean func_77951_h() {
        return this.func_77984_f() && this.itemDamage > 0;
    }

    public int func_77976_d() {
        return this.func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && !this.func_77951_h();
    }

    public boolean func_77981_g() {
        return this.func_77973_b().func_77614_k();
    }

    public String func_77977_a() {
        return this.func_77973_b().func_77667_c(this);
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot equipmentSlot) {
        // Minecraft first uses an AttributeModifiers list from the stack's tag when there is one;
        // this stub always asks the item.
        return this.func_77973_b().func_111205_h(equipmentSlot);
    }

    /** Called when a player crafts this stack; nothing here reacts to it. */
    public void func_77980_a(World worldIn, EntityPlayer playerIn, int amount) {
    }

    /** Same item and damage, count and tag ignored. */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    /** Same item, and same damage too unless the stack wears out. */
    public boolean func_185136_b(ItemStack stack) {
        if (!this.func_77984_f()) {
            return this.func_77969_a(stack);
        }
        return !stack.func_190926_b() && this.item == stack.item;
    }

    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        if (stackA == stackB) {
            return true;
        }
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.func_77969_a(stackB);
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) {
            return true;
        }
        if (stackA.func_190926_b() || stackB.func_190926_b()) {
            return false;
        }
        NBTTagCompound tagA = stackA.stackTagCompound;
        NBTTagCompound tagB = stackB.stackTagCompound;
        return tagA == null ? tagB == null : tagA.equals(tagB);
    }

    /** Same count, item, damage and tag. */
    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) {
            return true;
        }
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.stackSize == stackB.stackSize
                && stackA.func_77969_a(stackB) && func_77970_a(stackA, stackB);
    }

    @Override
    public String toString() {
        // Minecraft prints the raw stack size; this stub prints 0 for an empty stack.
        return this.func_190916_E() + "x" + this.func_77973_b().func_77658_a() + "@" + this.itemDamage;
    }
}
