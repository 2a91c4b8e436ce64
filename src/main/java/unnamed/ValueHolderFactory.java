/*
 * Node element that creates a ValueHolderNode for its key and, on update, writes the key into an
 * existing node.
 */
package unnamed;

final class ValueHolderFactory extends NodeElement {
    public final ValueKey key;

    public ValueHolderFactory(ValueKey valueKey) {
        this.key = valueKey;
    }

    @Override
    public final NodeBase create() {
        return new ValueHolderNode(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ValueHolderFactory) {
            ValueKey valueKey = ((ValueHolderFactory) obj).key;
            // Keys match only by reference. Identical keys share a hashCode, so this stays
            // consistent with hashCode.
            return this.key == valueKey;
        }
        return false;
    }

    /**
     * Reuses the existing node instead of recreating it, and requires that node to be a
     * ValueHolderNode.
     */
    @Override
    public final void update(NodeBase nodeBase) {
        ((ValueHolderNode) nodeBase).value = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
