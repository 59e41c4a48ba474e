/*
 * Turns a pack's manifest stream into a name, two description lines and a format number, or throws
 * ManifestException with a message naming the bad key. The parsing constructor checks the format,
 * then the name, then the description, so the first fault in that order is the one reported; the
 * protected constructor sets all four values unchecked.
 */
package net.minecraft.client.render.texturepack;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A pack's manifest.json: {"format": 1, "name": "...", "description": ["line 1", "line 2"]}.
 * "format" is required; the name defaults to the pack's file name; the description may also be
 * a single string. Anything else malformed throws ManifestException.
 */
public class Manifest {
	public final String name;
	public final String description1;
	public final String description2;
	public final int format;

	protected Manifest(String name, String description1, String description2, int format) {
		this.name = name;
		this.description1 = description1;
		this.description2 = description2;
		this.format = format;
	}

	public Manifest(File packFile, InputStream in) {
		if (in == null) {
			throw new ManifestException("manifest.json is missing");
		}
		JsonObject json;
		// Gson's syntax errors and the IllegalStateException that getAsJsonObject throws for an
		// array or a bare value are all RuntimeExceptions, so each gives this one message.
		try {
			json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new ManifestException("not a JSON object");
		}
		this.format = getInt(json, "format");
		if (json.has("name")) {
			this.name = getString(json.get("name"), "name");
		} else if (packFile != null) {
			this.name = packFile.getName();
		} else {
			throw new ManifestException("\"name\" is missing");
		}
		String[] lines = {"", ""};
		JsonElement description = json.get("description");
		if (description != null && description.isJsonArray()) {
			JsonArray array = description.getAsJsonArray();
			// Only the first two array entries are read: ["a"] gives "a" and "", and a third entry
			// is ignored without being checked.
			for (int i = 0; i < lines.length && i < array.size(); i++) {
				lines[i] = getString(array.get(i), "description");
			}
		} else if (description != null) {
			lines[0] = getString(description, "description");
		}
		this.description1 = lines[0];
		this.description2 = lines[1];
	}

	private static int getInt(JsonObject json, String key) {
		JsonElement element = json.get(key);
		try {
			// A missing key leaves element null, and the NullPointerException is caught too, so an
			// absent format is reported as not a number.
			return element.getAsInt();
		} catch (RuntimeException e) {
			throw new ManifestException("\"" + key + "\" must be a number");
		}
	}

	private static String getString(JsonElement element, String key) {
		// Numbers and booleans are refused even though getAsString would turn them into text.
		if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
			throw new ManifestException("\"" + key + "\" must be text");
		}
		return element.getAsString();
	}

	public static class ManifestException extends RuntimeException {
		public ManifestException(String message) {
			super(message);
		}
	}
}
