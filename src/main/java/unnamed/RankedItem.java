/*
 * Pairs a rank with a target and an active flag; sorting orders items by ascending rank.
 */
package unnamed;

public final class RankedItem implements Comparable {

    public final int rank;
    public final RankTarget target;
    public final boolean active;

    public RankedItem(RankSource source, int rank, RankTarget target, boolean active, boolean ignored) {
        this.rank = rank;
        this.target = target;
        this.active = active;
    }

    @Override
    public final int compareTo(Object obj) {
        // Negative when this item's rank is lower, so lower ranks sort first.
        return this.rank - ((RankedItem) obj).rank;
    }
}
