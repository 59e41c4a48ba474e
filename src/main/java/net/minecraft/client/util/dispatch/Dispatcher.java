package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 * A table from keys (blocks, items) to what serves them (models). A key with no entry gets the
 * subclass's default.
 */
public abstract class Dispatcher<K, V> {
	protected Map<K, V> dispatches = new HashMap<>();

	/**
	 * A second entry for the same key replaces the first; subclasses may refuse it instead.
	 */
	public void addDispatch(K key, V dispatchable) {
		this.dispatches.put(key, dispatchable);
	}

	public V getDispatch(K key) {
		V dispatchable = this.dispatches.get(key);
		return dispatchable != null ? dispatchable : this.getDefault();
	}

	protected abstract V getDefault();
}
