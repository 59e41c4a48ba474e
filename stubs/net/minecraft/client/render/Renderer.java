// Stand-in for the game's frame renderer kind (host): the type the client swaps renderers by.
package net.minecraft.client.render;

public interface Renderer {
}
