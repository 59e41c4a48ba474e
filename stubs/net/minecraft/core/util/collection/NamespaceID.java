// Stand-in for the game's namespaced identifier (host): "namespace:value", the namespace minecraft when none is given.
package net.minecraft.core.util.collection;

public class NamespaceID {
	public final String namespace, value;

	public NamespaceID(String id) {
		int colon = id.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.value = id.substring(colon + 1);
	}
}
