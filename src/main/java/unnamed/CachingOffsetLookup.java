/*
 * Memoises a delegate's offset calculation, keyed on size, layout direction and content size.
 */
package unnamed;

// Reuses the last computed offset while the inputs stay the same.
public final class CachingOffsetLookup implements OffsetCalculator {
    public final DelegatingHolder delegate;
    public Duration cachedOffset;
    public MapEvent2 lastSize;
    public TextDirection lastDirection;
    public MapEvent2 lastContentSize;

    public CachingOffsetLookup(DelegatingHolder delegatingHolder) {
        this.delegate = delegatingHolder;
    }

    @Override
    public final long calculateOffset(IntBounds intBounds, long j, TextDirection textDirection, long j2) {
        Duration duration = this.cachedOffset;
        // A hit needs a previous result, equal size and content size compared by packed value, and
        // the same direction. intBounds is not part of the key, so a call that differs only in
        // bounds returns the cached offset.
        if (duration != null) {
            MapEvent2 mapEvent2 = this.lastSize;
            if ((mapEvent2 == null ? false : MapEvent2.equalsValue(mapEvent2.packedValue, j)) && this.lastDirection == textDirection) {
                MapEvent2 mapEvent22 = this.lastContentSize;
                if (mapEvent22 == null ? false : MapEvent2.equalsValue(mapEvent22.packedValue, j2)) {
                    return duration.packedValue;
                }
            }
        }
        // On a miss, including the first call when every cached field is still null, the delegate
        // computes the offset and all three inputs are recorded for the next comparison.
        long jCalculateOffset = this.delegate.calculateOffset(intBounds, j, textDirection, j2);
        this.lastSize = new MapEvent2(j);
        this.lastDirection = textDirection;
        this.lastContentSize = new MapEvent2(j2);
        this.cachedOffset = new Duration(jCalculateOffset);
        return jCalculateOffset;
    }
}
