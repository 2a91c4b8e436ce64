package unnamed;

/**
 * Computes an offset from layout bounds, two long values and a layout direction.
 */
public interface OffsetCalculator {
    long calculateOffset(LayoutBounds layoutBounds, long j, LayoutDirection layoutDirection, long j2);
}
