/*
 * Single shared node element with no data. e creates a fresh EmptyStateNode each time, g leaves an
 * existing node unchanged, and equality is identity with a fixed hash code.
 */
package unnamed;

final class EmptyStateObject extends NodeElement {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();

    private EmptyStateObject() {
    }

    @Override
    public final NodeBase e() {
        return new EmptyStateNode();
    }

    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void g(NodeBase nodeBase) {
        EmptyStateNode emptyStateNode = (EmptyStateNode) nodeBase;
    }

    public final int hashCode() {
        return 1019320052;
    }
}
