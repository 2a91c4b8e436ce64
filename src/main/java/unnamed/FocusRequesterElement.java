/*
 * Node element that links a FocusRequesterNode to a FocusRequester. create builds a node that
 * points at the requester. update moves an existing node out of its old requester's focusNodes and
 * into the new requester's. Equality and hashing depend only on the requester.
 */
package unnamed;

final class FocusRequesterElement extends NodeElement {

    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public NodeBase create() {
        FocusRequesterNode focusNode = new FocusRequesterNode();
        focusNode.focusRequester = this.focusRequester;

        return focusNode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusRequesterElement)) {
            return false;
        } else {
            FocusRequesterElement element = (FocusRequesterElement)other;
            return CoreUtils.areEqual(this.focusRequester, element.focusRequester);
        }
    }

    @Override
    public void update(NodeBase node) {
        FocusRequesterNode focusNode = (FocusRequesterNode)node;
        // Move the node from its previous requester to this element's requester.
        focusNode.focusRequester.focusNodes.remove(focusNode);
        focusNode.focusRequester = this.focusRequester;
        focusNode.focusRequester.focusNodes.add(focusNode);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only focusRequester.
        return this.focusRequester.hashCode();
    }

    @Override
    public String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}
