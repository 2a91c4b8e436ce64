/*
 * Holds one batch of items together with a flag saying whether more are available.
 */
package unnamed;

import java.util.List;

public final class ItemsResult {
    public final List items;
    public final boolean hasMore;

    public ItemsResult(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
