// Stand-in for the game's flat sprite renderer (host): built by the renderer table for thrown items; it draws nothing.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
	public SpriteRenderer(Item item) {
	}

	public SpriteRenderer<T> setScale(float scale) {
		return this;
	}

	public SpriteRenderer<T> setFullBright() {
		return this;
	}
}
