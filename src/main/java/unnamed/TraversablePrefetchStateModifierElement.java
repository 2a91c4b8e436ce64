/*
 * Modifier element that creates and updates a node holding a prefetch state, with equality and
 * hashing based only on that state.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends NodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final NodeBase create() {
        // The new node gets the same state that update later reassigns.
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TraversablePrefetchStateModifierElement)) return false;
        TraversablePrefetchStateModifierElement element = (TraversablePrefetchStateModifierElement) other;
        // Equality rests on the prefetch state alone.
        return ObjectsUtil.areEqual(this.prefetchState, element.prefetchState);
    }

    @Override
    public final void update(NodeBase nodeBase) {
        TraversablePrefetchStateNode node = (TraversablePrefetchStateNode) nodeBase;
        // Reuses the existing node, swapping in the new state instead of creating one.
        node.prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, which keeps the two consistent.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
