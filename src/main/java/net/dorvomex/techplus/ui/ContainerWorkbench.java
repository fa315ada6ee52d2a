/*
 * Builds the workbench screen's slot list and keeps the result slot equal to the recipe output of
 * the 3x3 grid. The slot list holds one result slot, the grid, the player's inventory and hotbar,
 * twelve storage slots from the tile entity and nine history slots. Shift-clicks move stacks
 * between these groups using index ranges that depend on the order in which the constructor adds
 * slots. Crafting reports go on to the tile entity, and the screen stays open only while the
 * workbench block remains and the player is near it.
 */
package net.dorvomex.techplus.ui;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.techplus.blocks.TechBlocks;
import net.dorvomex.techplus.tileentities.TileEntityWorkbench;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container implements ICraftInterceptor {

	//Slot positions
	public static final int CRAFTING_LEFT = 8, CRAFTING_TOP = 15;
	private static final int RESULT_LEFT = 80, RESULT_TOP = 33;
	public static final int ARROW_LEFT = 62, ARROW_TOP = 33;
	public static final int CHEST_LEFT = 35, CHEST_TOP = 91;
	public static final int HISTORY_LEFT = 116, HISTORY_TOP = 15;
	public static final int PLAYER_LEFT = 8, PLAYER_TOP = 149;
	/**
	 * The hotbar is drawn at y = 207, 58 pixels below the first inventory row, so it sits apart
	 * from the three rows at 149, 167 and 185.
	 */
	private static final int PLAYER_TOP_BAR = PLAYER_TOP + 58;

	//Slot ranges for inventory movements
	private final int SLOT_OFFSET_CRAFT = 1;
	/**
	 * Each offset is the previous one plus the size of the previous group, giving container
	 * indices 0 result, 1–9 grid, 10–36 inventory, 37–45 hotbar, 46–57 storage and 58–66 history,
	 * with END at 67. These ranges hold only while the constructor adds slots in this same order.
	 */
	private final int SLOT_OFFSET_INV = SLOT_OFFSET_CRAFT + 9;
	private final int SLOT_OFFSET_HOTBAR = SLOT_OFFSET_INV + 27;
	private final int SLOT_OFFSET_STORAGE = SLOT_OFFSET_HOTBAR + 9;
	private final int SLOT_OFFSET_HISTORY = SLOT_OFFSET_STORAGE + 12;
	private final int SLOT_OFFSET_END = SLOT_OFFSET_HISTORY + 9;

	private final World world;
	private final BlockPos tablePos;
	private final TileEntityWorkbench workbench;
	private final InventoryCrafting craftMatrix;
	/**
	 * Belongs to this container alone and holds the single output stack at index 0.
	 */
	private final IInventory craftResult = new InventoryCraftResult();

	public ContainerWorkbench(InventoryPlayer inventoryPlayer, TileEntityWorkbench entity, World pworld,
			BlockPos ptablePos) {
		super();
		this.world = pworld;
		this.tablePos = ptablePos;
		workbench = entity;
		// The grid inventory is supplied by the tile entity, which is handed this container.
		craftMatrix = entity.getCrafting(this);
		
		func_75146_a(new SlotInterceptedCrafting(inventoryPlayer.field_70458_d, craftMatrix, craftResult, this, 0, RESULT_LEFT, RESULT_TOP));//0

		// Crafting grid
		for (int i = 0; i < 3; ++i) {//crafting slot 9
			for (int j = 0; j < 3; ++j) {
				// Grid index j + i * 3 runs left to right, then top to bottom; for example, i = 1
				// and j = 1 give index 4 at (26, 33).
				func_75146_a(new Slot(craftMatrix, j + i * 3, CRAFTING_LEFT + j * 18, CRAFTING_TOP + i * 18));
			}
		}

		// player inventory slots
		for (int row = 0; row < 3; ++row) {//every inventory slot 27
			for (int column = 0; column < 9; ++column) {
				// Indices 9–35 are the three main rows, and 0–8 are the hotbar added below.
				func_75146_a(new Slot(inventoryPlayer, column + row * 9 + 9, PLAYER_LEFT + column * 18, PLAYER_TOP + row * 18));
			}
		}
		for (int column = 0; column < 9; ++column) {//hotbar slot 9
			func_75146_a(new Slot(inventoryPlayer, column, PLAYER_LEFT + column * 18, PLAYER_TOP_BAR));
		}

		// storage slot
		for (int column = 0; column < 6; ++column) {//6 storage slot 12
			for (int row = 0; row < 2; ++row) {
				// Slots are added column by column, so container slots 46, 47 and 48 map to
				// workbench indices 0, 6 and 1; indices 0–5 form the top row on screen.
				func_75146_a(new Slot(workbench, column + 6 * row, CHEST_LEFT + 18 * column, CHEST_TOP + 18 * row));
			}
		}
		// history slots
		for (int column = 0; column < 3; ++column) {//9 history slots
			for (int row = 0; row < 3; ++row) {
				// Slots are added by column, but the recipe index column + 3 * row numbers them row
				// by row on screen.
				func_75146_a(new SlotHistory(workbench.getRecipe(column + 3 * row), HISTORY_LEFT + 18 * column,
						HISTORY_TOP + 18 * row, this, inventoryPlayer.field_70458_d,workbench, inventoryPlayer));
			}
		}
		// Fills the result slot once from whatever the grid already holds when the screen opens.
		func_75130_a(craftMatrix);
	}

	@Override
	public void func_75130_a(IInventory inventoryIn) {
		// Ignores which inventory changed and always recomputes from craftMatrix, putting the
		// output of the matching recipe into result slot 0.
		craftResult.func_70299_a(0, CraftingManager.func_82787_a(craftMatrix, world));
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
	}

	/**
	 * Called when a player shift-clicks on a slot. You must override this or
	 * you will crash when someone does that.
	 */
	@Nonnull
	@Override
	public ItemStack func_82846_b(@Nullable EntityPlayer playerIn, int index) {
		ItemStack original = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack slotStack = slot.func_75211_c();
			original = slotStack.func_77946_l();

			// The true flag fills the range from its end, so the hotbar is tried before the main
			// rows, and storage is tried only after that.
			if (index == 0) {// result slot
				if (!func_75135_a(slotStack, SLOT_OFFSET_INV, SLOT_OFFSET_STORAGE, true) 
						&& !func_75135_a(slotStack, SLOT_OFFSET_STORAGE, SLOT_OFFSET_HISTORY, false)) {
					return ItemStack.field_190927_a;
				}

				slot.func_75220_a(slotStack, original);
			} else if (index >= SLOT_OFFSET_INV && index < SLOT_OFFSET_HOTBAR) {// Main player inv
				if (!func_75135_a(slotStack, SLOT_OFFSET_STORAGE, SLOT_OFFSET_HISTORY, false)
						&& !func_75135_a(slotStack, SLOT_OFFSET_HOTBAR, SLOT_OFFSET_STORAGE, false)) { return ItemStack.field_190927_a; }
			} else if (index >= SLOT_OFFSET_HOTBAR && index < SLOT_OFFSET_STORAGE) {//hotbar
				if (!func_75135_a(slotStack, SLOT_OFFSET_STORAGE, SLOT_OFFSET_HISTORY, false)
						&& !func_75135_a(slotStack, SLOT_OFFSET_INV, SLOT_OFFSET_HOTBAR, false)) { return ItemStack.field_190927_a; }
			} else if (index >= SLOT_OFFSET_STORAGE && index < SLOT_OFFSET_HISTORY) {//storage slots
				if (!func_75135_a(slotStack, SLOT_OFFSET_INV, SLOT_OFFSET_HOTBAR, false)
						&& !func_75135_a(slotStack, SLOT_OFFSET_HOTBAR, SLOT_OFFSET_STORAGE, false)) { return ItemStack.field_190927_a; }
			} else{ // history
				if (!func_75135_a(slotStack, SLOT_OFFSET_INV, SLOT_OFFSET_HISTORY, false)){ return ItemStack.field_190927_a; }
				slot.func_75220_a(slotStack, original);
			}

			// The merges above shrink slotStack itself, so its count here is what stayed behind.
			if (slotStack.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}

			// Nothing moved at all, so report nothing.
			if (slotStack.func_190916_E() == original.func_190916_E()) {
				return ItemStack.field_190927_a;
			}

			// Taking crafts the whole output, so the part that found no room is dropped at the player:
			// the result and history slots are refilled from their recipes and would lose it.
			slot.func_190901_a(playerIn, original);
			if (index == 0 || index >= SLOT_OFFSET_HISTORY) {
				playerIn.func_71019_a(slotStack, false);
			}
		}

		// Returns the copy taken before moving, i.e. the stack as it was in the slot.
		return original;
	}

	@Override
	public boolean func_94530_a(ItemStack stack, Slot slotIn) {
		// Answers false for any slot backed by craftResult; every other slot follows the parent
		// rule.
		return slotIn.field_75224_c != craftResult && super.func_94530_a(stack, slotIn);
	}

	@Override
	public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {
		// The screen closes once the block at tablePos is no longer the workbench, or once the
		// value measured from the block centre (+0.5 on each axis) exceeds 64.
		if (world.func_180495_p(tablePos).func_177230_c() != TechBlocks.workbench) {
			return false;
		} else {
			return playerIn.func_70092_e(tablePos.func_177958_n() + 0.5D, tablePos.func_177956_o() + 0.5D,
					tablePos.func_177952_p() + 0.5D) <= 64.0D;
		}
	}

	@Override
	public void onCrafting(IRecipe recipe, InventoryCrafting source) {
		// Reports received through ICraftInterceptor reach the tile entity unchanged.
		workbench.onCrafting(recipe, source);
	}
}
