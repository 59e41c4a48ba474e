// Stand-in for the game's view frustum (host): built for a camera, which gives it.
package net.minecraft.client.render.culling;

import net.minecraft.client.render.camera.ICamera;

public class CameraFrustum {
	public CameraFrustum(ICamera camera) {
	}
}
