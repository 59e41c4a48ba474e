/*
 * Draws a wall painting as a grid of tiles, each 16 by 16 units, in a model space scaled by 1/16,
 * so each tile covers one block. render positions and rotates the matrix. renderArt then draws the
 * picture on the front face and puts the shared backing texture on the back and outer edges. If a
 * border item is attached, renderBorder draws an overlay from a 4x4 atlas of border tiles. Both
 * tile loops call setupPaintingBrightness once per tile, so each tile is lit from the block it
 * covers, and each tile is drawn as its own tessellator batch.
 */
package net.minecraft.client.render.entity;

import java.util.Random;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.Global;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.collection.NamespaceID;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class PaintingRenderer extends EntityRenderer<PaintingEntity> {
	/**
	 * Shared by every painting for the back face and the edge strips, whatever the art is; it is
	 * resolved once when the class loads.
	 */
	private final static IconCoordinate paintingBack = TextureRegistry.getTexture("minecraft:art/backing");
	
    private final Random rand = new Random();

    /**
     * sizeX and sizeY are in pixels, the same units as the scaled model space, so 16 units make
     * one tile. The icon's parent atlas must be bound before drawing because all UVs come from
     * that icon.
     */
    private void renderArt(Tessellator tessellator, PaintingEntity entity, int sizeX, int sizeY, IconCoordinate iconCoordinate) {
    	
        iconCoordinate.parentAtlas.bind();

        // Centers the painting on the entity origin. For sizeX = 32, negCenterX = -16, so tile 0
        // spans -16..0 and tile 1 spans 0..16.
        float negCenterX = (-sizeX) / 2.0F;
        float negCenterY = (-sizeY) / 2.0F;
        float zFront = -0.5F;
        float zBack = 0.5F;
        // Integer division drops any remainder, so a size under 16 draws no tiles and a size of 40
        // draws only two columns.
        int xSize = sizeX / 16;
        int ySize = sizeY / 16;

        for(int x = 0; x < xSize; ++x) {
            for(int y = 0; y < ySize; ++y) {
                float maxX = negCenterX + (float)((x + 1) * 16);
                float minX = negCenterX + (float)(x * 16);
                float maxY = negCenterY + (float)((y + 1) * 16);
                float minY = negCenterY + (float)(y * 16);

                // The tile center is passed in model units; setupPaintingBrightness divides it by
                // 16 to find the block that lights this tile.
                setupPaintingBrightness(entity, (maxX + minX) / 2.0F, (maxY + minY) / 2.0F);

                // U runs opposite to x: with xSize = 2, tile 0 samples fractions 1.0 to 0.5 and
                // tile 1 samples 0.5 to 0.0. V likewise runs opposite to y, so the bottom tile
                // samples the last rows of the icon.
                double frontMinU = iconCoordinate.getSubIconU((xSize - x) / (sizeX / 16.0f));
                double frontMaxU = iconCoordinate.getSubIconU((xSize - x - 1) / (sizeX / 16.0f));
                double frontMinV = iconCoordinate.getSubIconV((ySize - y) / (sizeY / 16.0f));
                double frontMaxV = iconCoordinate.getSubIconV((ySize - y - 1) / (sizeY / 16.0f));

                double backMinU = paintingBack.getIconUMin();
                double backMaxU = paintingBack.getIconUMax();
                double backMinV = paintingBack.getIconVMin();
                double backMaxV = paintingBack.getIconVMax();

                double topBottomMinU = paintingBack.getIconUMin();
                double topBottomMaxU = paintingBack.getIconUMax();
                // Min and max are the same value here, so the top and bottom faces stretch a
                // single texel row across the thickness. The side faces below do the same with a
                // single column.
                double topBottomMinV = paintingBack.getSubIconV(1/16d);
                double topBottomMaxV = paintingBack.getSubIconV(1/16d);

                double sidesMinU = paintingBack.getSubIconU(1/16d);
                double sidesMaxU = paintingBack.getSubIconU(1/16d);
                double sidesMinV = paintingBack.getIconVMin();
                double sidesMaxV = paintingBack.getIconVMax();

				// Each tile opens and flushes its own batch, so the colour and lightmap set by
				// setupPaintingBrightness apply only to that tile's quads.
				tessellator.startDrawingQuads();
				
				// Front
				tessellator.setNormal(0.0F, 0.0F, -1.0F);
				tessellator.addVertexWithUV(maxX, minY, zFront, frontMaxU, frontMinV);
				tessellator.addVertexWithUV(minX, minY, zFront, frontMinU, frontMinV);
				tessellator.addVertexWithUV(minX, maxY, zFront, frontMinU, frontMaxV);
				tessellator.addVertexWithUV(maxX, maxY, zFront, frontMaxU, frontMaxV);
				
				// Back
				tessellator.setNormal(0.0F, 0.0F, 1.0F);
				tessellator.addVertexWithUV(maxX, maxY, zBack, backMinU, backMinV);
				tessellator.addVertexWithUV(minX, maxY, zBack, backMaxU, backMinV);
				tessellator.addVertexWithUV(minX, minY, zBack, backMaxU, backMaxV);
				tessellator.addVertexWithUV(maxX, minY, zBack, backMinU, backMaxV);
				
				// Top side
				if (y == ySize - 1) {
					tessellator.setNormal(0.0F, 1.0F, 0.0F);
					tessellator.addVertexWithUV(maxX, maxY, zFront, topBottomMinU, topBottomMinV);
					tessellator.addVertexWithUV(minX, maxY, zFront, topBottomMaxU, topBottomMinV);
					tessellator.addVertexWithUV(minX, maxY, zBack, topBottomMaxU, topBottomMaxV);
					tessellator.addVertexWithUV(maxX, maxY, zBack, topBottomMinU, topBottomMaxV);
				}
				
				// Bottom side
				if (y == 0) {
					tessellator.setNormal(0.0F, -1.0F, 0.0F);
					tessellator.addVertexWithUV(maxX, minY, zBack, topBottomMinU, topBottomMinV);
					tessellator.addVertexWithUV(minX, minY, zBack, topBottomMaxU, topBottomMinV);
					tessellator.addVertexWithUV(minX, minY, zFront, topBottomMaxU, topBottomMaxV);
					tessellator.addVertexWithUV(maxX, minY, zFront, topBottomMinU, topBottomMaxV);
				}
				
				// Left side
				if (x == xSize - 1) {
					tessellator.setNormal(-1.0F, 0.0F, 0.0F);
					tessellator.addVertexWithUV(maxX, maxY, zBack, sidesMaxU, sidesMinV);
					tessellator.addVertexWithUV(maxX, minY, zBack, sidesMaxU, sidesMaxV);
					tessellator.addVertexWithUV(maxX, minY, zFront, sidesMinU, sidesMaxV);
					tessellator.addVertexWithUV(maxX, maxY, zFront, sidesMinU, sidesMinV);
				}
				
				// Right side
				if (x == 0) 	{
					tessellator.setNormal(1.0F, 0.0F, 0.0F);
					tessellator.addVertexWithUV(minX, maxY, zFront, sidesMaxU, sidesMinV);
					tessellator.addVertexWithUV(minX, minY, zFront, sidesMaxU, sidesMaxV);
					tessellator.addVertexWithUV(minX, minY, zBack, sidesMinU, sidesMaxV);
					tessellator.addVertexWithUV(minX, maxY, zBack, sidesMinU, sidesMinV);
				}

                tessellator.draw();
            }
        }

    }

    /**
     * Offsets arrive in model units and are divided by 16 to become block offsets. The vertical
     * offset always moves y. The horizontal offset moves x or z, with a sign that depends on the
     * facing; any other direction value leaves x and z at the entity's floored position.
     */
    private void setupPaintingBrightness(PaintingEntity painting, float offsetX, float offsetY) {
        int x = MathHelper.floor(painting.x);
        int y = MathHelper.floor(painting.y + offsetY / 16.0F);
        int z = MathHelper.floor(painting.z);
        // Example: with painting.x = 10.5, direction 0 and offsetX = -8, x becomes floor(10.5 -
        // 0.5) = 10.
        if (painting.direction == 0) {
        	x = MathHelper.floor(painting.x + offsetX / 16.0F);
        }

        if (painting.direction == 1) {
        	z = MathHelper.floor(painting.z - offsetX / 16.0F);
        }

        if (painting.direction == 2) {
        	x = MathHelper.floor(painting.x - offsetX / 16.0F);
        }

        if (painting.direction == 3) {
        	z = MathHelper.floor(painting.z + offsetX / 16.0F);
        }
        
        float brightness = renderDispatcher.world.getLightBrightness(x, y, z);
        // When the lightmap or fullbright is active, light comes from the lightmap coordinate
        // instead. The colour is then forced to 1 so the world brightness does not darken the tile
        // a second time.
        if (Global.accessor.isFullbrightEnabled() || LightmapHelper.isLightmapEnabled()) {
        	LightmapHelper.setLightmapCoord(painting.world.getLightmapCoord(x, y, z, painting.world.getBlockLightValue(x, y, z)));
        	brightness = 1.0F;
        }
        GL11.glColor3f(brightness, brightness, brightness);
    }

    @Override
    public void render(Tessellator tessellator, PaintingEntity painting, double x, double y, double z, float yaw, float partialTick) {
        this.rand.setSeed(187L);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        ArtType art = painting.art;
        // One sixteenth, so pixel-sized art dimensions become block-sized, and a 16-unit tile
        // spans one block.
        float artScale = 0.0625F;
        GL11.glScalef(artScale, artScale, artScale);

        this.renderArt(tessellator, painting, art.sizeX, art.sizeY, TextureRegistry.getTexture(art.texture));
        
        ItemStack border= painting.getBorderStack();
        // Blending is turned on only for the border pass so the border texture's alpha can show
        // the art underneath. The colour is reset to white before the border texture is bound.
        if (border != null) {
	        GL11.glEnable(GL11.GL_BLEND);
	        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        GL11.glColor4f(1F, 1F, 1F, 1F);
	        NamespaceID id = PaintingEntity.getBorder(border);
	        this.bindTexture(String.format("/assets/%s/textures/art/borders/%s.png", id.namespace, id.value));
	        this.renderBorder(painting, painting.art.sizeX, painting.art.sizeY);
	        GL11.glDisable(GL11.GL_BLEND);
        }
        
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    /**
     * Uses the same tile grid as renderArt, but samples a 4x4 atlas of border pieces in place of
     * the art. Outer tiles are pushed out by 0.1 so the frame slightly overlaps the art's edges.
     */
    private void renderBorder(PaintingEntity painting, int sizeX, int sizeY) {
        float negCenterX = (-sizeX) / 2.0F;
        float negCenterY = (-sizeY) / 2.0F;
        // Sits 0.1 in front of the art's front face at -0.5, so the border quads draw over the
        // picture rather than fighting it for depth.
        float zFront = -0.6F;
        float zBack = 0.5F;
        int imageWidth = sizeX / 16;
        int imageHeight = sizeY / 16;

        for(int x = 0; x < imageWidth; ++x) {
            for(int y = 0; y < imageHeight; ++y) {
                float maxX = negCenterX + (float)((x + 1) * 16);
                float minX = negCenterX + (float)(x * 16);
                float maxY = negCenterY + (float)((y + 1) * 16);
                float minY = negCenterY + (float)(y * 16);
                // Only outward-facing edges grow. On a 1x1 painting all four edges move, and the
                // quad spans -8.1..8.1 on both axes.
                if (x == imageWidth - 1) {
                	maxX += 0.1F;
                }
                if (x == 0) {
                	minX -= 0.1F;
                }
                if (y == imageHeight - 1) {
                	maxY += 0.1F;
                }
                if (y == 0) {
                	minY -= 0.1F;
                }

                setupPaintingBrightness(painting, (maxX + minX) / 2.0F, (maxY + minY) / 2.0F);
                // The coordinates are flipped before lookup, so tile x = 0 is treated as the far
                // column, matching the reversed U of the art. Example: on a 2x1 painting, tile x =
                // 0 becomes getIndex(1, 0, 2, 1) = 0xE, which gives u = 0.5 and v = 0.75.
                int ind = this.getIndex(imageWidth - x - 1, imageHeight - y - 1, imageWidth, imageHeight);

                // The border texture is a 4x4 grid of tiles
                float u = (ind % 4) / 4F;
                float v = (ind / 4) / 4F;
                // Min and max are swapped on purpose, mirroring each atlas cell in the same way as
                // the art's front UVs.
                float minU = u + 0.25F;
                float maxU = u;
                float minV = v + 0.25F;
                float maxV = v;
                
                Tessellator tessellator = Tessellator.instance;

                tessellator.startDrawingQuads();
				
				// Front
				tessellator.setNormal(0.0F, 0.0F, -1.0F);
				tessellator.addVertexWithUV(maxX, minY, zFront, maxU, minV);
				tessellator.addVertexWithUV(minX, minY, zFront, minU, minV);
				tessellator.addVertexWithUV(minX, maxY, zFront, minU, maxV);
				tessellator.addVertexWithUV(maxX, maxY, zFront, maxU, maxV);

				// One sixteenth of a cell's 0.25 width. Each edge face below samples the strip of
				// its cell along the matching side (bottom, top, right or left) and stretches it
				// from zBack to zFront.
				float dif = 1/64F;
				  
				// Bottom side
				if (y == 0) {
					minU = u;
					maxU = u + 0.25F;
					minV = v + 0.25F - dif;
					maxV = v + 0.25F;
					tessellator.setNormal(0.0F, -1.0F, 0.0F);
					tessellator.addVertexWithUV(maxX, minY, zBack, minU, minV);
					tessellator.addVertexWithUV(minX, minY, zBack, maxU, minV);
					tessellator.addVertexWithUV(minX, minY, zFront, maxU, maxV);
					tessellator.addVertexWithUV(maxX, minY, zFront, minU, maxV);
				}
				
				// Top side
				if (y == imageHeight - 1) {
					minU = u;
					maxU = u + 0.25F;
					minV = v + dif;
					maxV = v;
					tessellator.setNormal(0.0F, 1.0F, 0.0F);
					tessellator.addVertexWithUV(maxX, maxY, zFront, minU, minV);
					tessellator.addVertexWithUV(minX, maxY, zFront, maxU, minV);
					tessellator.addVertexWithUV(minX, maxY, zBack, maxU, maxV);
					tessellator.addVertexWithUV(maxX, maxY, zBack, minU, maxV);
				}
				
				// Right side
				if (x == 0) 	{
					minU = u + 0.25F - dif;
					maxU = u + 0.25F;
					minV = v;
					maxV = v + 0.25F;
					
					tessellator.setNormal(1.0F, 0.0F, 0.0F);
					tessellator.addVertexWithUV(minX, maxY, zFront, maxU, minV);
					tessellator.addVertexWithUV(minX, minY, zFront, maxU, maxV);
					tessellator.addVertexWithUV(minX, minY, zBack, minU, maxV);
					tessellator.addVertexWithUV(minX, maxY, zBack, minU, minV);
				}
				
				// Left side
				if (x == imageWidth - 1) {
					minU = u + dif;
					maxU = u;
					minV = v;
					maxV = v + 0.25F;
					tessellator.setNormal(-1.0F, 0.0F, 0.0F);
					tessellator.addVertexWithUV(maxX, maxY, zBack, maxU, minV);
					tessellator.addVertexWithUV(maxX, minY, zBack, maxU, maxV);
					tessellator.addVertexWithUV(maxX, minY, zFront, minU, maxV);
					tessellator.addVertexWithUV(maxX, maxY, zFront, minU, minV);
				}

                tessellator.draw();
            }
        }

    }

    /**
     * Picks which of the 16 atlas cells suits a tile, based on whether it is a corner, edge or
     * interior tile. For paintings at least two tiles wide and tall, cells 0..2, 4..6 and 8..10
     * form a 3x3 frame layout. Cells 3, 7 and 11 serve single-column paintings, 12..14 serve
     * single-row paintings, and 15 serves a single tile.
     */
    private int getIndex(int x, int y, int sizeX, int sizeY) {
    	if (sizeX == 1 && sizeY == 1) {
    		return 0xF;
    	}
    	if (sizeX == 1) {
    		if (y == 0) {
    			return 0x3;
    		}
    		if (y == sizeY - 1) {
    			return 0xB;
    		}
    		return 0x7;
    	}
    	if (sizeY == 1) {
    		if (x == 0) {
    			return 0xC;
    		}
    		if (x == sizeX - 1) {
    			return 0xE;
    		}
    		return 0xD;
    	}
    	
    	if (x == 0 && y == 0) {
    		return 0x0;
    	}
    	if (x == 0 && y == sizeY - 1) {
    		return 0x8;
    	}
    	if (x == sizeX - 1 && y == 0) {
    		return 0x2;
    	}
    	if (x == sizeX - 1 && y == sizeY - 1) {
    		return 0xA;
    	}
    	if (x == 0) {
    		return 0x4;
    	}
    	if (x == sizeX - 1) {
    		return 0x6;
    	}
    	if (y == 0) {
    		return 0x1;
    	}
    	if (y == sizeY - 1) {
    		return 0x9;
    	}
    	
        // Interior tile, surrounded on all sides; cell 5 is the middle of the 3x3 layout.
        return 5;
    }
}
