package net.dorvomex.techplus.render;

import net.dorvomex.techplus.items.Sprites;
import net.dorvomex.techplus.items.TechItems;
import net.dorvomex.techplus.tileentities.TileEntityLogSaw;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderLogSaw extends TileEntitySpecialRenderer<TileEntityLogSaw> {
	@Override
	public void func_192841_a(TileEntityLogSaw te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// Skips exactly one frame, then clears the flag so the next frame draws again.
		if (te.breakBackoff) {
			te.breakBackoff = false;
		}
		else if (te.masterBlock == null) { // if this is the master block
			// only the master block renders the whole blade.
			RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();
			int actualDestroyStage = Math.max(destroyStage, te.breakProgress); // includes break progress passed in by the other blocks of the saw
			int len = te.blocksLeft + te.blocksRight + 1; // number of blade segments
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5d, y, z + 0.5d);
			
			// Quarter turns from the horizontal index. Index 2 gives 0 degrees and index 0 gives
			// 180.
			int direction = 2 - te.renderDirection.func_176736_b(); 
			GlStateManager.func_179114_b(direction * 360 / 4.0F, 0.0F, 1.0F, 0.0F);
			
			float clientProgress = te.progress(func_178459_a().func_82737_E(), partialTicks, true);
			float serverProgress = te.filteredProgress(func_178459_a().func_82737_E(), partialTicks);
			float STROKETICKS = 12f;
			// IEEEremainder keeps stroke in [-0.5, 0.5], so visualstroke swings in [-0.25, 0.25]
			// every 12 progress units. At progress 3, stroke is 0.25 and visualstroke is 0.
			float stroke = ((float) Math.IEEEremainder(clientProgress, STROKETICKS) / STROKETICKS);
			float visualstroke = Math.abs(stroke) - 0.25f;
			float forward = (serverProgress / te.progressRequired) * (te.blocksLeft + te.blocksRight + 1);
			
			GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
			GlStateManager.func_179137_b(-1f - visualstroke - te.blocksLeft, -0.5 - forward, -0.875d); // shift outward to start position of blade
			if (actualDestroyStage >= 0) { // don't render damage to sawblade unless the player really is destroying it.
				// Tilts 5 degrees per stage plus one, so stage 0 gives 5 degrees and stage 4 gives
				// 25.
				GlStateManager.func_179114_b(5 * (actualDestroyStage + 1), 0f, 0f, 1f);
				if (destroyStage >= 0) { // skip the next render while this TileEntity receives destroy stages, so the blade and the block breaking model are not both rendered.
					te.breakBackoff = true; // start backoff
				}
			}
			// The first handle is drawn turned 180 degrees. The next rotation undoes this before
			// the blade segments.
			GlStateManager.func_179114_b(180, 0f, 1f, 0f);
			itemRenderer.func_181564_a(new ItemStack(TechItems.sprites, 1, Sprites.EnumType.SAW_HANDLE.getID()), ItemCameraTransforms.TransformType.FIXED);
			GlStateManager.func_179114_b(180, 0f, 1f, 0f);
			for (int i = 0; i < len; i++) {
				// Steps just under one block, so neighbouring sprites overlap slightly.
				GlStateManager.func_179137_b(0.999d, 0, 0);
				itemRenderer.func_181564_a(new ItemStack(TechItems.sprites, 1, Sprites.EnumType.SAW_BLADE.getID()), ItemCameraTransforms.TransformType.FIXED);
			}
			
			GlStateManager.func_179137_b(0.999d, 0, 0);
			itemRenderer.func_181564_a(new ItemStack(TechItems.sprites, 1, Sprites.EnumType.SAW_HANDLE.getID()), ItemCameraTransforms.TransformType.FIXED);
			GlStateManager.func_179121_F();
		}
		else if (destroyStage >= 0) {
			// pass the destroy stage on to the master block.
			
			TileEntityLogSaw masterTE = (TileEntityLogSaw) func_178459_a().func_175625_s(te.masterBlock);
			// Records which block is breaking, so only that block clears the master's state later.
			masterTE.breakingBlock = te.func_174877_v();
			masterTE.breakProgress = destroyStage;
			// A non-negative breakProgress here makes the last branch run once destroy stages
			// stop, resetting both tile entities.
			te.breakProgress = destroyStage;
			te.breakBackoff = true;
		}
		else if (te.breakProgress >= 0) {
			TileEntityLogSaw masterTE = (TileEntityLogSaw) func_178459_a().func_175625_s(te.masterBlock);
			
			if (masterTE != null && masterTE.breakingBlock != null && masterTE.breakingBlock.equals(te.func_174877_v())) {
				masterTE.breakingBlock = null;
				// only clear breakingBlock & breakProgress if this is the block currently occupying breakingBlock, because this is called for every block.
				masterTE.breakProgress = -1;
			}
			te.breakProgress = -1;
		}
	}
}
