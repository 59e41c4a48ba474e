package net.minecraft.client.render.texturepack;

/**
 * Stands in for a manifest a pack does not have or could not read: a name and two description
 * lines given directly (from pack.txt or an error message).
 */
public class ManifestFallback extends Manifest {
	public ManifestFallback(String name, String description1, String description2, int format) {
		super(name, description1, description2, format);
	}
}
