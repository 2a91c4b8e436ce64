/*
 * Element that creates a SelectionNode for its source and, on update, writes the current source
 * into the existing node instead of recreating it.
 */
package unnamed;

import androidx.compose.ui.Alignment;

final class SelectionElement extends NodeElement {
    public final SourceHandle source;

    public SelectionElement(SourceHandle source) {
        this.source = source;
    }

    @Override // unnamed.NodeElement
    public NodeBase create() {
        return new SelectionNode(this.source);
    }

    @Override
    public boolean equals(Object other) {
        // Equality needs another SelectionElement whose source matches, checked through
        // EqualityUtil.areEqual.
        if ((other instanceof SelectionElement) && EqualityUtil.areEqual(((SelectionElement) other).source, this.source)) {
            BiasPosition biasAlignment = Alignment.Companion.getTopStart();
            if (biasAlignment.equals(biasAlignment)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.NodeElement
    public void update(NodeBase node) {
        ((SelectionNode) node).source = this.source;
    }

    @Override
    public int hashCode() {
        // Only source varies here. The two -1.0f terms are constant, so elements with equal
        // sources hash alike.
        int i = this.source.hashCode() * 31;
        int i2 = Float.hashCode(-1.0f) * 31;
        return (Float.hashCode(-1.0f) + i2 + i) * 31;
    }
}
