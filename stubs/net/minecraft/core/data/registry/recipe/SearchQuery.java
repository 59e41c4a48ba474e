// Stand-in for the game's search query (host): the text as typed, resolved into a scope (the word before a colon, "" for none) and the text to find; text in double quotes asks for a whole name.
package net.minecraft.core.data.registry.recipe;

import net.minecraft.core.util.collection.Pair;

public class SearchQuery {
	public final String rawQuery;
	public final boolean strict;
	public final Pair<String, String> query;

	private SearchQuery(String rawQuery, boolean strict, Pair<String, String> query) {
		this.rawQuery = rawQuery;
		this.strict = strict;
		this.query = query;
	}

	public static SearchQuery resolve(String rawQuery) {
		String text = rawQuery.trim();
		int colon = text.indexOf(':');
		String scope = colon > 0 ? text.substring(0, colon).trim() : "";
		text = text.substring(colon > 0 ? colon + 1 : 0).trim();
		boolean strict = text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"");
		return new SearchQuery(rawQuery, strict, new Pair<>(scope, strict ? text.substring(1, text.length() - 1) : text));
	}
}
