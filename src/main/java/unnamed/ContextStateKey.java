/*
 * Node element that holds a ContextState. e creates a ContextStateNode for that state, and g
 * updates an existing node, calling N0 after the swap. Equality and hashing depend on the state
 * alone.
 */
package unnamed;

final class ContextStateKey extends NodeElement {
    public final ContextState state;

    public ContextStateKey(ContextState state) {
        this.state = state;
    }

    @Override
    public final NodeBase e() {
        return new ContextStateNode(this.state);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextStateKey)) {
            return false;
        }
        return EqualityUtil.L(((ContextStateKey) obj).state, this.state);
    }

    @Override
    public final void g(NodeBase nodeBase) {
        ContextStateNode node = (ContextStateNode) nodeBase;
        ContextState current = node.D;
        ContextState state = this.state;
        // When the states are equal the node is left untouched and N0 is not called.
        if (!EqualityUtil.L(state, current)) {
            node.D = state;
            node.N0();
        }
    }

    public final int hashCode() {
        return this.state.hashCode();
    }
}
