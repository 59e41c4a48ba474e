// Stand-in for the b100 utilities' string helpers (no registry serves them): a stream read whole as UTF-8 text, a substring kept within the text.
package com.b100.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StringUtils {
	public static String readInputString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * The part from start to end, both kept within the text; null stays null.
	 */
	public static String substring(String s, int start, int end) {
		return s == null ? null : s.substring(Math.min(start, s.length()), Math.max(Math.min(end, s.length()), Math.min(start, s.length())));
	}
}
