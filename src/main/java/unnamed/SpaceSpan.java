package unnamed;

public final class SpaceSpan extends BaseSpan {
    public final SpaceKind type;

    /**
     * A ZERO span gets 2 as its second argument and every other kind gets 1; only SPACE passes the
     * extra value 2.
     */
    public SpaceSpan(SpaceKind spaceKind) {
        super(SpanConstants.DEFAULT, spaceKind == SpaceKind.ZERO ? 2 : 1, spaceKind == SpaceKind.SPACE ? Integer.valueOf(2) : null);
        this.type = spaceKind;
    }

    /**
     * Equality and hash depend only on the kind, so two spans of one kind compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpaceSpan) {
            if (this.type == ((SpaceSpan) obj).type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
