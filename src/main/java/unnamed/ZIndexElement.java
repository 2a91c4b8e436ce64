/*
 * Modifier element that sets a node's z-index to 1.0 on creation and on every update, so any two
 * instances are interchangeable.
 */
package unnamed;

public final class ZIndexElement extends NodeElement {
    @Override
    public final NodeBase create() {
        ZIndexModifierNode node = new ZIndexModifierNode();
        node.zIndex = 1.0f;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        ZIndexModifierNode zIndexNode = (ZIndexModifierNode) node;
        zIndexNode.zIndex = 1.0f;
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=1.0)";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing the constant 1.0 with itself always gives 0, so any ZIndexElement equals any
        // other, in line with the constant hash.
        return (other instanceof ZIndexElement) && Float.compare(1.0f, 1.0f) == 0;
    }
}
