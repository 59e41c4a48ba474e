/*
 * Static helpers that answer world queries from a camera's interpolated pose: a block ray cast
 * along the view direction, and a test of whether the eye lies below the surface of a liquid of a
 * given material.
 */
package net.minecraft.client.render.camera;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.FluidBlock;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.util.phys.Vec3;
import net.minecraft.core.world.World;

public abstract class CameraUtil {
	/**
	 * The rotation vector has unit length, so endPos lies exactly distance blocks ahead, and the
	 * world's collision check supplies any hit.
	 */
	public static HitResult traceRay(ICamera camera, World world, double distance, float partialTick) {
		Vec3 pos = camera.getPosition(partialTick);
		Vec3 rot = camera.getRotationVector(partialTick);

        Vec3 endPos = pos.add(rot.x * distance, rot.y * distance, rot.z * distance);
        return world.checkBlockCollisionBetweenPoints(pos, endPos);
	}
	
	public static boolean isUnderLiquid(ICamera camera, World world, Material material, float partialTick) {
        double cameraY = camera.getY(partialTick);
        int x = MathHelper.floor(camera.getX(partialTick));
        int y = MathHelper.floor_float(MathHelper.floor(cameraY));
        int z = MathHelper.floor(camera.getZ(partialTick));
        int id = world.getBlockId(x, y, z);
        // An id of 0 returns false before blocksList is indexed. The surface height is y + 1 minus
        // (volume - 0.2); for example, a volume of 0.3 puts the surface at y + 0.9.
        if (id != 0 && Block.blocksList[id].blockMaterial == material) {
            float f = FluidBlock.getWaterVolume(world.getBlockMetadata(x, y, z)) - 0.2F;
            float f1 = y + 1 - f;
            return cameraY < f1;
        } else {
            return false;
        }
	}
}
