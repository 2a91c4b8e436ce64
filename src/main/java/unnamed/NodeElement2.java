/*
 * Element that builds a ChainedState holding its NodeState and, on update, pushes a changed
 * NodeState into an existing node; equality and hash code follow the data.
 */
package unnamed;

final class NodeElement2 extends NodeElement {
    public final NodeState data;

    @Override
    public NodeBase create() {
        ChainedState state = new ChainedState();
        state.pendingState = this.data;
        return state;
    }

    @Override
    public void update(NodeBase node) {
        ChainedState state = (ChainedState)node;
        NodeState current = state.pendingState;
        NodeState data = this.data;
        // Invalidation runs only when the data differs, so applying an equal element again leaves
        // the node untouched.
        if (!data.equals(current)) {
            state.pendingState = data;
            state.invalidateState();
        }

    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NodeElement2)) {
            return false;
        } else {
            NodeElement2 element = (NodeElement2)other;
            return element.data.equals(this.data);
        }
    }

    public NodeElement2(NodeState data) {
        super();
        this.data = data;
    }
}
