package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Groups an item list, an insertion-ordered key set and an anchored flag; the constructor stores
 * the passed collections without copying.
 */
public final class SelectionSnapshot {

	public final ArrayList items;
	public final LinkedHashSet keys;
	public final boolean isAnchored;

	public SelectionSnapshot(ArrayList items, LinkedHashSet keys, boolean isAnchored) {
		this.items = items;
		this.keys = keys;
		this.isAnchored = isAnchored;
	}
}
