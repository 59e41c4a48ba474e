// Stand-in for the game's translator (host): English text from the key=value lines of /lang/en_US.lang; a key without a line reads as itself.
package net.minecraft.core.lang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static I18n instance;
	private final Map<String, String> entries = new HashMap<>();

	private I18n(String path) {
		InputStream in = I18n.class.getResourceAsStream(path);
		if (in == null) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null; ) {
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#")) {
					entries.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Failed to read " + path, e);
		}
	}

	public static I18n getInstance() {
		if (instance == null) {
			instance = new I18n("/lang/en_US.lang");
		}
		return instance;
	}

	public Language getCurrentLanguage() {
		return new Language(this.entries);
	}

	public String translateKey(String key) {
		return entries.getOrDefault(key, key);
	}

	public String translateKeyAndFormat(String key, Object... args) {
		return String.format(translateKey(key), args);
	}

	public String translateNameKey(String key) {
		return translateKey(key + ".name");
	}
}
