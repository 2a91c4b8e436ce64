/*
 * Element that builds and refreshes SlotMeasurePolicy nodes from an owner, a layout and a config:
 * createNode makes a fresh node, and updateNode rewrites those three values on an existing one in
 * place.
 */
package unnamed;

final class NodeFactory<S> extends NodeElement {
    public final NodeOwner owner;
    public final ValueSettable layout;
    public final NodeConfig config;

    public NodeFactory(NodeOwner nodeOwner, ValueSettable layout, NodeConfig config) {
        this.owner = nodeOwner;
        this.layout = layout;
        this.config = config;
    }

    @Override 
    public final NodeBase createNode() {
        return new SlotMeasurePolicy(this.owner, this.layout, this.config);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        NodeFactory other = (NodeFactory) obj;
        // layout.equals is called directly, so layout must be non-null, while owner may be null,
        // as hashCode also allows.
        return EqualityUtil.equal(other.owner, this.owner) && other.layout.equals(this.layout);
    }

    @Override 
    public final void updateNode(NodeBase node) {
        // The cast assumes the node came from createNode; any other NodeBase subtype throws
        // ClassCastException.
        SlotMeasurePolicy policy = (SlotMeasurePolicy) node;
        // The policy's field names do not match the factory's: owner goes into source, layout into
        // spec and config into owner.
        policy.source = this.owner;
        policy.spec = this.layout;
        policy.owner = this.config;
    }

    @Override 
    public final int hashCode() {
        // Hash leaves config out, matching equals.
        int hashCode = this.owner != null ? this.owner.hashCode() : 0;
        return (hashCode * 31) + this.layout.hashCode();
    }
}
