/*
 * Gives a UI state's timestamp and bounding box, and a page store.
 */
package unnamed;

public interface TimedLookupSource {
    long getTimestamp(UiState uiState);
    BoundingBox2 lookup(UiState uiState);
    PageStore getPageStore();
}
