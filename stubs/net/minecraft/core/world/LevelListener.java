// Stand-in for the game's world listener (host): what the client does with an effect the world makes.
package net.minecraft.core.world;

public interface LevelListener {
	void playSoundEffect(int type, int x, int y, int z, int data);
}
