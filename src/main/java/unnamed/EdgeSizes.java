/*
 * Holds one DimensionRule per corner, plus a shared zero-sized FloatSize.
 */
package unnamed;

public final class EdgeSizes {
    public static final FloatSize EMPTY = new FloatSize(0.0F);
    public final DimensionRule topStart;
    public final DimensionRule topEnd;
    public final DimensionRule bottomEnd;
    public final DimensionRule bottomStart;

    /**
     * Argument order differs from field order: bottomStart comes second, before topEnd and
     * bottomEnd.
     */
    public EdgeSizes(DimensionRule topStart, DimensionRule bottomStart, DimensionRule topEnd, DimensionRule bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
