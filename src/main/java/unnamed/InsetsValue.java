/*
 * Holds the latest insets and visibility for one window-inset type, identified by an int id. The
 * values live in two observable state holders created by androidx.compose.runtime.e.e, starting at
 * Insets2.ZERO and visible. updateFrom copies both values for its type from a WindowInsetsCompat2
 * when the type mask is 0 or includes the id. The four edge getters read the stored insets and
 * ignore their density and layout-direction arguments. Equality and hash use only the id, so
 * instances with different names but the same id are equal.
 */
package unnamed;

public final class InsetsValue implements InsetsProvider {
    public final int id;
    public final String name;
    public final ValueSettable insetsState;
    public final ValueSettable visible;

    public InsetsValue(int type, String name) {
        this.id = type;
        this.name = name;
        this.insetsState = androidx.compose.runtime.e.e(Insets2.ZERO);
        this.visible = androidx.compose.runtime.e.e(true);
    }

    @Override
    public final int getTop(ToolbarParams density) {
        return this.getInsets().top;
    }

    @Override
    public final int getRight(ToolbarParams density, hg5 layoutDirection) {
        return this.getInsets().right;
    }

    @Override
    public final int getBottom(ToolbarParams density) {
        return this.getInsets().bottom;
    }

    @Override
    public final int getLeft(ToolbarParams density, hg5 layoutDirection) {
        return this.getInsets().left;
    }

    /**
     * Reads through the state holder on each call, so the getters and toString see the value last
     * set by updateFrom.
     */
    public final Insets2 getInsets() {
        return (Insets2) ((wh9) this.insetsState).getValue();
    }

    public final void setVisible(boolean visible) {
        ((wh9) this.visible).setValue(visible);
    }

    public final void updateFrom(WindowInsetsCompat2 insets, int types) {
        int type = this.id;
        // For example, id 2 is updated by types 6 (binary 110), skipped by types 1, and types 0
        // updates every instance.
        if (types == 0 || (types & type) != 0) {
            Insets2 current = insets.state.getInsetsFor(type);
            ((wh9) this.insetsState).setValue(current);
            this.setVisible(insets.state.isVisibleFor(type));
        }

    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof InsetsValue && this.id == ((InsetsValue) o).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        // Edges are printed as left, top, right, bottom, for example "name(0, 24, 0, 48)".
        int left = this.getInsets().left;
        int top = this.getInsets().top;
        int right = this.getInsets().right;
        int bottom = this.getInsets().bottom;
        StringBuilder builder = new StringBuilder(this.name);
        builder.append('(');
        builder.append(left);
        builder.append(", ");
        builder.append(top);
        builder.append(", ");
        builder.append(right);
        builder.append(", ");
        builder.append(bottom);
        builder.append(')');
        return builder.toString();
    }
}
