/*
 * Describes a node by its NodeSource. createNode builds a NodeImpl holding the source plus one
 * NodeAction whose callback is a DistanceFormatter2. configure replaces the source on an existing
 * node. Two specs are equal only when they hold the very same source object.
 */
package unnamed;

final class NodeSpec extends NodeElement {
    public final NodeSource source;

    public NodeSpec(NodeSource source) {
        this.source = source;
    }

    @Override
    public final BaseNode createNode() {
        NodeImpl node = new NodeImpl();
        node.data = this.source;
        DistanceFormatter2 formatter = new DistanceFormatter2(node, 5);
        NodeAction action = new NodeAction();
        action.callback = formatter;
        node.addAction(action);
        return node;
    }

    @Override
    public final void configure(BaseNode node) {
        ((NodeImpl) node).data = this.source;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof NodeSpec) && this.source == ((NodeSpec) other).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
