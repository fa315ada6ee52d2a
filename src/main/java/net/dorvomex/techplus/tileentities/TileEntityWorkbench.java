/*
 * Implements a 21-slot inventory: slots 0 to 11 map to a 12-slot drawer and slots 12 to 20 to a
 * 3x3 crafting grid, which getCrafting hands to a BackedInventoryCrafting. It also keeps a
 * nine-entry list of crafted recipes, filled by onCrafting and resolved against the world by
 * flushRecipes whenever the world is set or the list is loaded. Saving writes both inventories and
 * the recipe list, while the update packet and onDataPacket carry only the recipe list.
 */
package net.dorvomex.techplus.tileentities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.core.content.BackedInventoryCrafting;
import net.dorvomex.core.minecraft.NBTUtil;
import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.logic.StoredRecipe;
import net.dorvomex.techplus.ui.ICraftInterceptor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class TileEntityWorkbench extends TileEntity implements IInventory, ICraftInterceptor {
	private final int DRAWER_SIZE = 12;
	private final NonNullList<ItemStack> drawerContents = NonNullList.func_191197_a(DRAWER_SIZE, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> craftContents = NonNullList.func_191197_a(9, ItemStack.field_190927_a);

	/**
	 * Ring of nine StoredRecipe entries; lastHistory is the next entry to overwrite once none is
	 * empty.
	 */
	private StoredRecipe[] history = new StoredRecipe[9];
	private int lastHistory = 0;

	public TileEntityWorkbench() {
		super();
		init();
	}

	public TileEntityWorkbench(@Nonnull World world) {
		super();
		init();
		this.func_145834_a(world);
		// func_145834_a already calls flushRecipes, so this second call repeats it against the
		// same world.
		this.flushRecipes();
	}

	private void init() {
		for (int i = 0; i < this.history.length; i += 1)
			this.history[i] = new StoredRecipe();
	}

	@Override
	public int func_70302_i_() {
		return DRAWER_SIZE + 9;
	}

	@Override
	@Nonnull
	public ItemStack func_70301_a(int index) {
		// Indices below 12 address the drawer; index 14 reads craftContents[14 − 12] =
		// craftContents[2].
		return index < this.drawerContents.size() ? this.drawerContents.get(index) : this.craftContents.get(index - drawerContents.size());
	}

	@Override
	@Nonnull
	public ItemStack func_70298_a(int index, int count) {
		ItemStack itemstack;
		if (index < this.drawerContents.size()) {
			itemstack = ItemStackHelper.func_188382_a(this.drawerContents, index, count);
		} else {
			itemstack = ItemStackHelper.func_188382_a(this.craftContents, index - this.drawerContents.size(), count);
		}
		if (itemstack != null) {
			this.func_70296_d();
		}
		return itemstack;
	}

	@Override
	@Nonnull
	public ItemStack func_70304_b(int index) {
		if (index < this.drawerContents.size()) {
			return ItemStackHelper.func_188383_a(this.drawerContents, index);
		}
		return ItemStackHelper.func_188383_a(this.craftContents, index - this.drawerContents.size());
	}

	@Override
	public void func_70299_a(int index, @Nonnull ItemStack stack) {
		if (index < this.drawerContents.size()) {
			drawerContents.set(index, stack);
		} else {
			this.craftContents.set(index - this.drawerContents.size(), stack);
		}
		// The check runs on the same stack object already placed in the list, so whatever
		// func_190920_e does to it applies to the stored slot.
		if (stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());

		func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(@Nonnull EntityPlayer player) {
		// Usable while func_70092_e to the block's centre (each coordinate + 0.5) is at most 64.0.
		return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(@Nonnull EntityPlayer player) {
		// NO-OP
	}

	@Override
	public void func_174886_c(@Nonnull EntityPlayer player) {
		// NO-OP
	}

	@Override
	public boolean func_94041_b(int index, @Nonnull ItemStack stack) {
		return true;
	}

	@Override
	public boolean func_191420_l() {
		// Returns false as soon as any stack in either list reports func_190926_b false; true
		// needs all 21 slots.
		for (ItemStack stack : this.craftContents) {
			if (!stack.func_190926_b())
				return false;
		}
		for (ItemStack stack : this.drawerContents) {
			if (!stack.func_190926_b())
				return false;
		}
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		// NO-OP
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < drawerContents.size(); i += 1)
			drawerContents.set(i, ItemStack.field_190927_a);
		for (int i = 0; i < craftContents.size(); i += 1)
			craftContents.set(i, ItemStack.field_190927_a);
	}

	@Override
	@Nonnull
	public String func_70005_c_() {
		return "techplus.container.workbench";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	@Nonnull
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Nonnull
	public BackedInventoryCrafting getCrafting(Container container) {
		// Passes craftContents itself, with 3 by 3 dimensions, rather than a new list.
		return new BackedInventoryCrafting(container, this.craftContents, 3, 3);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		NBTUtil.tagToInventory(compound, drawerContents, "drawer");
		NBTUtil.tagToInventory(compound, craftContents, "crafting");
		// Inventories are read first; the recipe list is loaded after them, and flushRecipes then
		// resolves it if a world is already set.
		readClientFromNBT(compound);
		func_70296_d();
	}

	private void readClientFromNBT(@Nonnull NBTTagCompound compound) {
		this.lastHistory = compound.func_74771_c("history_index");
		for (int i = 0; i < 9; i += 1) {
			this.history[i].loadFromNBT(compound, "history_" + i);
		}
		// Must follow loadFromNBT, because recoverRecipe works on the freshly loaded entries and
		// runs only when func_145831_w is non-null.
		flushRecipes();
	}

	@Override
	@Nonnull
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		NBTTagCompound tag = super.func_189515_b(compound);
		NBTUtil.inventoryToTag(compound, drawerContents, "drawer");
		NBTUtil.inventoryToTag(compound, craftContents, "crafting");
		writeClientToNBT(compound);
		return tag;
	}

	@Nonnull
	private NBTTagCompound writeClientToNBT(@Nonnull NBTTagCompound compound) {
		// lastHistory stays within 0..8, so the byte cast keeps it intact.
		compound.func_74774_a("history_index", (byte)this.lastHistory);
		for (int i = 0; i < 9; i += 1) {
			this.history[i].writeToNBT(compound, "history_" + i);
		}
		return compound;
	}

	private void flushRecipes() {
		// Recreates all nine entries when the first one is null, before recovery runs.
		if (this.history[0] == null) {
			for (int i = 0; i < 9; i += 1) {
				this.history[i] = new StoredRecipe();
			}
		}
		if (func_145831_w() != null) {
			for (int i = 0; i < 9; i += 1) {
				this.history[i].recoverRecipe(func_145831_w());
			}
		}
	}

	@Override
	public void func_145834_a(World worldIn) {
		super.func_145834_a(worldIn);
		flushRecipes();
	}

	@Override
	public void onCrafting(IRecipe recipe, InventoryCrafting source) {
		// An already stored recipe is left where it is. Otherwise the first entry for which
		// isRecipe(null) holds is filled, and only when none does is history[lastHistory]
		// overwritten: with lastHistory 8 it replaces history[8] and wraps lastHistory to 0.
		for (int i = 0; i < this.history.length; i += 1) {
			if (this.history[i].isRecipe(recipe)) {
				return;
			}
		}
		for (int i = 0; i < this.history.length; i += 1) {
			if (this.history[i].isRecipe(null)) {
				this.history[i].onCrafting(recipe, source);
				return;
			}
		}
		this.history[this.lastHistory].onCrafting(recipe, source);
		this.lastHistory = (this.lastHistory + 1) % this.history.length;
	}

	public StoredRecipe getRecipe(int index) {
		return this.history[index];
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// Sends only the recipe list; drawer and grid contents are not in this packet.
		return new SPacketUpdateTileEntity(func_174877_v(), 0, writeClientToNBT(new NBTTagCompound()));
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		readClientFromNBT(pkt.func_148857_g());
	}

	public boolean shouldRefresh(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState oldState, @Nonnull IBlockState newState) {
		// True when the block type changes or the new block is not TechBlocks.workbench, so the
		// entity is kept only while a workbench stays a workbench.
		return oldState.func_177230_c() != newState.func_177230_c() || newState.func_177230_c() != TechBlocks.workbench;
	}
}
