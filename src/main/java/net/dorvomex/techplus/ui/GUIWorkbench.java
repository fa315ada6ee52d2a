/*
 * Client-side screen for the workbench container. It builds a ContainerWorkbench from the player
 * inventory, tile entity, world and position. It draws the workbench texture centred on screen as
 * the background. It writes four translated section titles above the crafting, player, chest and
 * history slot areas, using the layout constants that ContainerWorkbench exposes.
 */
package net.dorvomex.techplus.ui;

import net.dorvomex.techplus.tileentities.TileEntityWorkbench;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GUIWorkbench extends GuiContainer {
	/**
	 * Background texture, drawn from its top-left corner at the panel's size.
	 */
	private static final ResourceLocation WORKBENCH_TEXTURES = new ResourceLocation("techplus:textures/gui/container/workbench.png");
	private static final int GUI_HEIGHT = 231;
	private static final int GUI_HEADER = -10;
	private static final int TEXT_COLOUR = 0x404040;
	
	public GUIWorkbench(InventoryPlayer playerInv, TileEntityWorkbench entity, World worldIn, BlockPos blockPosition) {
		super(new ContainerWorkbench(playerInv, entity, worldIn, blockPosition));
		// Sets the panel height to 231 pixels, which the background draw below uses for both
		// centring and the texture region.
		this.field_147000_g = GUI_HEIGHT;
	}
		
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner; each label is offset by
		// GUI_HEADER from the top of its section's slots.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.crafting"), ContainerWorkbench.CRAFTING_LEFT, ContainerWorkbench.CRAFTING_TOP + GUI_HEADER, TEXT_COLOUR);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), ContainerWorkbench.PLAYER_LEFT, ContainerWorkbench.PLAYER_TOP + GUI_HEADER, TEXT_COLOUR);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.techplus.workbench"), ContainerWorkbench.CHEST_LEFT, ContainerWorkbench.CHEST_TOP + GUI_HEADER, TEXT_COLOUR);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.techplus.history"), ContainerWorkbench.HISTORY_LEFT, ContainerWorkbench.HISTORY_TOP + GUI_HEADER, TEXT_COLOUR);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the tint to opaque white so the texture draws in its own colours.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);		
        this.field_146297_k.func_110434_K().func_110577_a(WORKBENCH_TEXTURES);
        // Centres the panel with integer division, so a 300-pixel-high screen gives y = (300 -
        // 231) / 2 = 34.
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	}
	

}
