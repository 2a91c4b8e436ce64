/*
 * Holds two Span values, first and second, which cannot be reassigned.
 */
package unnamed;

public final class SpanPair {
    public final Span first;
    public final Span second;

    public SpanPair(Span first, Span second) {
        this.first = first;
        this.second = second;
    }
}
