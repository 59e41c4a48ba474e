// Stand-in for LWJGL 2's PixelFormat (no served package has it): the default framebuffer format.
package org.lwjgl.opengl;

public class PixelFormat {
}
