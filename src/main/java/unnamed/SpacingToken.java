/*
 * Formatting token for one spacing unit; equality and hashing depend only on that unit.
 */
package unnamed;

public final class SpacingToken extends FormatToken {
    public final SpacingUnit unitType;

    public SpacingToken(SpacingUnit unitType) {
        // ZERO passes 2 as the second argument and other units pass 1; only SPACE passes 2 as the
        // third, and the others pass null.
        super(TokenTypes.SPACING, unitType == SpacingUnit.ZERO ? 2 : 1, unitType == SpacingUnit.SPACE ? 2 : null);
        this.unitType = unitType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpacingToken) {
            SpacingUnit otherUnit = ((SpacingToken) other).unitType;
            return this.unitType == otherUnit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unitType.hashCode();
    }
}
