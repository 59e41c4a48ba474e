/*
 * Draws a sign block entity in three parts: the board model, a picture quad on its face, and the
 * text lines. Each part gets its own pushed matrix under one outer transform that turns the sign
 * to its post or wall facing. Text color is the sign's color scaled by world brightness; glowing
 * signs instead use full brightness plus an offset. doRender only forwards to
 * renderTileEntitySignAt.
 */
package net.minecraft.client.render.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.model.SignModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.SignBlockEntity;
import net.minecraft.core.enums.EnumSignPicture;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.opengl.GL11;

public class SignBlockEntityRenderer extends BlockEntityRenderer<SignBlockEntity> {
	private final Minecraft mc = Minecraft.getMinecraft(this);
	private final SignModel signModel = new SignModel();

	public SignBlockEntityRenderer() {
	}

	public void renderTileEntitySignAt(SignBlockEntity tileEntity, double x, double y, double z, float partialTick) {
		Block block = tileEntity.getBlockType();
		GL11.glPushMatrix();
		{
			float scale = 0.6666667F;
			if (block == Blocks.SIGN_POST_PLANKS_OAK) {
				GL11.glTranslatef((float)x + 0.5F, (float)y + 0.75F * scale, (float)z + 0.5F);
				// Post data counts sixteenths of a turn, so data 4 gives 4 × 360 / 16 = 90
				// degrees.
				float rotation = (float)(tileEntity.getMovedData() * 360) / 16.0F;
				GL11.glRotatef(-rotation, 0.0F, 1.0F, 0.0F);
				this.signModel.signStick.visible = true;
			} else {
				int meta = tileEntity.getMovedData();
				float wallRotation = 0.0F;
				// Wall data 2, 4 and 5 map to 180, 90 and −90 degrees; any other value keeps 0.
				if (meta == 2) {
					wallRotation = 180.0F;
				}

				if (meta == 4) {
					wallRotation = 90.0F;
				}

				if (meta == 5) {
					wallRotation = -90.0F;
				}

				GL11.glTranslatef((float)x + 0.5F, (float)y + 0.75F * scale, (float)z + 0.5F);
				GL11.glRotatef(-wallRotation, 0.0F, 1.0F, 0.0F);
				// Applied after the rotation, so this shift back and down follows the sign's
				// facing.
				GL11.glTranslatef(0.0F, -0.3125F, -0.4375F);
				this.signModel.signStick.visible = false;
			}

			this.loadTexture("/assets/minecraft/textures/entity/sign.png");
			GL11.glPushMatrix();
			// The scale is applied inside an inner push so the flipped, shrunk board space does
			// not carry over to the picture and the text.
			GL11.glScalef(scale, -scale, -scale);
			this.signModel.func_887_a();
			GL11.glPopMatrix();
			FontRenderer fontrenderer = this.getFontRenderer();

			GL11.glPushMatrix();

			float textScale = 0.01566F * scale;
			GL11.glTranslatef(0.0F, 0.5F * scale, 0.065F * scale);
			GL11.glScalef(textScale, -textScale, textScale);
			GL11.glNormal3f(0.0F, 0.0F, -1.0F * textScale);
			// Depth writes stay off through both the picture and the text, and come back on only
			// after the text is drawn.
			GL11.glDepthMask(false);
			EnumSignPicture picture = tileEntity.getPicture();
			// The helper doubles the width and height from the top-left corner, so (-48, -24, 48,
			// 24) covers -48 to 48 and -24 to 24, centered on the face.
			this.drawTexturedModalRect(-48, -24, 48, 24, TextureRegistry.getTexture(picture.getTextureKey()));
			GL11.glPopMatrix();

			float lightLevel = mc.theWorld.getLightBrightness(tileEntity.x, tileEntity.y, tileEntity.z);
			float lightOffset = 0.0F;
			if (tileEntity.isGlowing()) {
				lightLevel = 1.0F;
				lightOffset = 96.0F;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				if (LightmapHelper.isLightmapEnabled()) {
					LightmapHelper.setLightmapCoord(LightmapHelper.getLightmapCoord(15, 15));
				}
			}

			GL11.glPushMatrix();
			textScale = 0.01666667F * scale;
			GL11.glTranslatef(0.0F, 0.5F * scale, 0.065F * scale);
			GL11.glScalef(textScale, -textScale, textScale);
			GL11.glNormal3f(0.0F, 0.0F, -1.0F * textScale);
			GL11.glDepthMask(false);

			int color = Colors.allSignColors[tileEntity.getColor().id].getARGB();

			// For example, a red channel of 200 at brightness 0.5 gives 100. A glowing sign uses
			// 1.0 and adds 96, giving 296, which is clamped to 255.
			int r = (int) MathHelper.clamp(((color >> 16) & 255) * lightLevel + lightOffset, 0.0F, 255.0F);
			int g = (int) MathHelper.clamp(((color >> 8) & 255) * lightLevel + lightOffset, 0.0F, 255.0F);
			int b = (int) MathHelper.clamp(((color >> 0) & 255) * lightLevel + lightOffset, 0.0F, 255.0F);
			color = r << 16 | g << 8 | b << 0;
			for(int line = 0; line < tileEntity.signText.length; ++line) {
				String text = tileEntity.signText[line];
				if (line == tileEntity.lineBeingEdited) {
					text = "> " + text + " <";
				}

				// Each line is centered on x by half its width, and the block is centered on y by
				// starting half its height above zero: four lines land at -20, -10, 0 and 10.
				fontrenderer.drawString(text, -fontrenderer.getStringWidth(text) / 2, line * 10 - tileEntity.signText.length * 5, color);
			}
			GL11.glPopMatrix();
			GL11.glDepthMask(true);

			// Leaves the GL color at opaque white for whatever is drawn next.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
		GL11.glPopMatrix();
	}

	@Override
	public void doRender(Tessellator tessellator, SignBlockEntity tileEntity, double x, double y, double z, float partialTick) {
		this.renderTileEntitySignAt(tileEntity, x, y, z, partialTick);
	}

	private void drawTexturedModalRect(int x, int y, int width, int height, IconCoordinate coordinate) {
		coordinate.parentAtlas.bind();
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(x + 0, y + height * 2, 0.0D, coordinate.getIconUMin(), coordinate.getIconVMax());
		tessellator.addVertexWithUV(x + width * 2, y + height * 2, 0.0D, coordinate.getIconUMax(), coordinate.getIconVMax());
		tessellator.addVertexWithUV(x + width * 2,         y + 0, 0.0D, coordinate.getIconUMax(), coordinate.getIconVMin());
		tessellator.addVertexWithUV(         x + 0,         y + 0, 0.0D, coordinate.getIconUMin(), coordinate.getIconVMin());
		tessellator.draw();
	}
}
