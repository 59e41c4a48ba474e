// Stand-in for the game's crafting recipe entry (host): what goes into the grid and what comes out; a search finds it by the name of any of its stacks.
package net.minecraft.core.data.registry.recipe.entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.item.ItemStack;

public abstract class RecipeEntryCrafting<I, O> {
	private final I input;
	private final O output;

	protected RecipeEntryCrafting(I input, O output) {
		this.input = input;
		this.output = output;
	}

	public I getInput() {
		return this.input;
	}

	public O getOutput() {
		return this.output;
	}

	/**
	 * An empty text matches; else a stack's name holds the text, or in strict mode is it, case aside.
	 */
	public boolean matchesQuery(SearchQuery query) {
		String text = query.query.getRight();
		List<Object> stacks = new ArrayList<>(this.input instanceof Object[] ? Arrays.asList((Object[]) this.input) : (List<?>) this.input);
		stacks.add(this.output);
		for (Object stack : stacks) {
			String name = stack == null ? null : ((ItemStack) stack).getDisplayName();
			if (name != null && (query.strict ? name.equalsIgnoreCase(text) : name.toLowerCase().contains(text.toLowerCase()))) {
				return true;
			}
		}
		return text.isEmpty();
	}

	/**
	 * As matchesQuery, but a stack that cannot be named (its item is unknown) counts as no match.
	 */
	public boolean matchesQueryIgnoreExceptions(SearchQuery query) {
		try {
			return this.matchesQuery(query);
		} catch (RuntimeException e) {
			return false;
		}
	}
}
