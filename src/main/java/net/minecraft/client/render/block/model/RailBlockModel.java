/*
 * Draws a rail as one flat quad 1/16 above the block's base, with its corner order and any raised
 * corners taken from metadata. The texture comes from getBlockTextureFromSideAndMetadata unless
 * renderBlocks has an override. When renderBlocks.overbright is set, the icon comes from
 * getBlockOverbrightTexture instead, and drawing stops if that yields null. The four vertices are
 * sent twice in opposite orders.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.RailBlock;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public class RailBlockModel<T extends RailBlock> extends StandardBlockModel<T> {
	protected IconCoordinate railCurve = TextureRegistry.getTexture("minecraft:block/rail_turn");
	protected IconCoordinate powerActive = TextureRegistry.getTexture("minecraft:block/rail_powered_active");
	protected IconCoordinate powerActiveOverlay = TextureRegistry.getTexture("minecraft:block/rail_powered_overlay");

	public RailBlockModel(Block block) {
		super(block);
		this.hasOverbright = true;
	}
	
	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
        int metadata = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
        // The texture is chosen from the full metadata, before the powered mask below changes it.
        IconCoordinate icon = getBlockTextureFromSideAndMetadata(Side.BOTTOM, metadata);

        if (renderBlocks.overrideBlockTexture != null)
        {
        	icon = renderBlocks.overrideBlockTexture;
        }

        if ( block.getIsPowered() )
        {
        	// Clearing bit 8 leaves only the shape, so powered metadata 9 is treated as shape 1.
        	metadata &= 7;
        }

        float brightness = 1.0F;

        // In the overbright case with the lightmap on, the coordinate is built from sky light
        // alone. Without the lightmap, brightness is sampled only outside the overbright case, so
        // overbright quads keep full 1.0.
        if (LightmapHelper.isLightmapEnabled()) {
        	if(renderBlocks.overbright) {
        		tessellator.setLightmapCoord(LightmapHelper.getOverbrightLightmapCoord(renderBlocks.blockAccess.getSavedLightValue(LightLayer.Sky, x, y, z)));
        	}
        	else {
        		tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
        	}
        }
        else if (!renderBlocks.overbright) {
            brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
        }
        
        if(renderBlocks.overbright) {
        	// The overbright icon replaces any override texture. A null result returns false with
        	// nothing emitted.
        	icon = getBlockOverbrightTexture(renderBlocks.blockAccess, x, y, z, 0);
        	if(icon == null) return false;
        }

        tessellator.setColorOpaque_F(brightness, brightness, brightness);
        
        double uMin = icon.getIconUMin();
        double uMax = icon.getIconUMax();
        double vMin = icon.getIconVMin();
        double vMax = icon.getIconVMax();
        
        // The starting corners are (x+1,z), (x+1,z+1), (x,z+1) and (x,z), all at y+1/16. They are
        // kept for metadata 0, 4, 5, 6 and values above 9, giving U along X and V along Z.
        float height = 0.0625F;
        float x1 = (float)(x + 1);
        float x2 = (float)(x + 1);
        float x3 = (float)x;
        float x4 = (float)x;
        float z1 = (float)z;
        float z2 = (float)(z + 1);
        float z3 = (float)(z + 1);
        float z4 = (float)z;
        float y1 = (float)y + height;
        float y2 = (float)y + height;
        float y3 = (float)y + height;
        float y4 = (float)y + height;

        // Metadata 1, 2, 3 and 7 reorder the corners so V runs along X and U along Z. Values 8 and
        // 9 use two further corner orders.
        if (metadata != 1 && metadata != 2 && metadata != 3 && metadata != 7)
        {
            if (metadata == 8)
            {
                x1 = x2 = (float)x;
                x3 = x4 = (float)(x + 1);
                z1 = z4 = (float)(z + 1);
                z2 = z3 = (float)z;
            }
            else if (metadata == 9)
            {
                x1 = x4 = (float)x;
                x2 = x3 = (float)(x + 1);
                z1 = z2 = (float)z;
                z3 = z4 = (float)(z + 1);
            }
        }
        else
        {
            x1 = x4 = (float)(x + 1);
            x2 = x3 = (float)x;
            z1 = z2 = (float)(z + 1);
            z3 = z4 = (float)z;
        }

        // Metadata 2 and 4 lift vertices 1 and 4 by one block, while 3 and 5 lift vertices 2 and
        // 3. For example, metadata 2 lifts (x+1,z+1) and (x+1,z), so the quad rises toward x+1.
        if (metadata == 2 || metadata == 4)
        {
            y1++;
            y4++;
        }
        else if (metadata == 3 || metadata == 5)
        {
            y2++;
            y3++;
        }
        
        // The second four vertices repeat the first in reverse order, giving a second quad with
        // the opposite winding.
        tessellator.addVertexWithUV(x1, y1, z1, uMax, vMin);
        tessellator.addVertexWithUV(x2, y2, z2, uMax, vMax);
        tessellator.addVertexWithUV(x3, y3, z3, uMin, vMax);
        tessellator.addVertexWithUV(x4, y4, z4, uMin, vMin);
        tessellator.addVertexWithUV(x4, y4, z4, uMin, vMin);
        tessellator.addVertexWithUV(x3, y3, z3, uMin, vMax);
        tessellator.addVertexWithUV(x2, y2, z2, uMax, vMax);
        tessellator.addVertexWithUV(x1, y1, z1, uMax, vMin);
        return true;
    }
	
	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
	
	@Override
	public IconCoordinate getBlockOverbrightTexture(WorldSource blockAccess, int x, int y, int z, int side) {
		// Only the powered rail block with bit 8 set returns the overlay. Every other case returns
		// null, which render treats as nothing to draw.
		if(block.id == Blocks.RAIL_POWERED.id) {
			if((blockAccess.getBlockMetadata(x, y, z) & 8) != 0) {
				return powerActiveOverlay;
			}
		}
		return null;
	}
	
	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		// Checks run in order. Powered rails with bit 8 use the active texture whatever their
		// shape. Non-powered rails with metadata 6 or more use the curve. Everything else falls
		// back to the base model.
		if(block.isPowered && (data & 8) != 0) {
			// active powered rail
			return powerActive;
		}
		if(!block.isPowered && data >= 6) {
			// curved non-powered rail
			return railCurve;
		}
		return super.getBlockTextureFromSideAndMetadata(side, data);
	}

}
