/*
 * Immutable pairing of a Geometry2 with a ResultDetail, stored as given.
 */
package unnamed;

public final class ResultPair {
    public final Geometry2 first;
    public final ResultDetail second;

    public ResultPair(Geometry2 geometry2, ResultDetail resultDetail) {
        this.first = geometry2;
        this.second = resultDetail;
    }
}
