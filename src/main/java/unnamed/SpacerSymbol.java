/*
 * Represents a spacer symbol whose base fields are derived from its spacing kind, and whose
 * equality is that kind.
 */
package unnamed;

public final class SpacerSymbol extends BaseSymbol {
    public final SpacerKind spacing;

    public SpacerSymbol(SpacerKind spacerKind) {
        // ZERO passes 2 and every other kind passes 1. Only SPACE passes the extra value 2, and
        // the others pass null.
        super(SymbolTypes.SPACER, spacerKind == SpacerKind.ZERO ? 2 : 1, spacerKind == SpacerKind.SPACE ? Integer.valueOf(2) : null);
        this.spacing = spacerKind;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SpacerSymbol) && this.spacing == ((SpacerSymbol) obj).spacing;
    }

    @Override
    public final int hashCode() {
        return this.spacing.hashCode();
    }
}
