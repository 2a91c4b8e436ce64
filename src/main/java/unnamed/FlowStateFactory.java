/*
 * Node element that creates and updates FlowStateNode instances holding the callback function and
 * a fixed state mask. Two factories are equal only when they hold the same function instance, and
 * hashCode follows that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FlowStateFactory extends NodeElement {
    public final Function1 key;

    public FlowStateFactory(Function1 function1) {
        this.key = function1;
    }

    @Override // unnamed.NodeElement
    public final NodeBase create() {
        FlowStateNode flowStateNode = new FlowStateNode();
        flowStateNode.callback = this.key;
        flowStateNode.stateMask = -9223372034707292160L;
        return flowStateNode;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowStateFactory)) {
            return false;
        }
        return this.key == ((FlowStateFactory) obj).key;
    }

    @Override // unnamed.NodeElement
    public final void update(NodeBase node) {
        FlowStateNode flowStateNode = (FlowStateNode) node;
        flowStateNode.callback = this.key;
        // Must set the same callback and mask as create, so that a reused node ends up like a
        // fresh one.
        flowStateNode.stateMask = -9223372034707292160L;
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        return this.key.hashCode();
    }
}
