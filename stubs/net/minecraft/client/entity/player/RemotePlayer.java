// Stand-in for the game's other players in a server's world (host): named, their skin fetched from the skin server the
// switch client.skins gives (its address followed by the name and ".png"), if any.
package net.minecraft.client.entity.player;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class RemotePlayer extends Player {
	public RemotePlayer(World world, String name) {
		super(world);
		this.username = name;
		String skins = System.getProperty("client.skins");
		if (skins != null) {
			this.skinURL = skins + name + ".png";
		}
	}
}
