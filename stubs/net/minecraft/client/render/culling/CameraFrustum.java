// Stand-in for the game's view frustum (host): the type a camera gives.
package net.minecraft.client.render.culling;

public class CameraFrustum {
}
