/*
 * Modifier element with no parameters: it creates a ModifierNode with no state, and updating a
 * node releases any state it holds before clearing the field.
 */
package unnamed;

final class EmptyModifierElement extends NodeElement {
    public EmptyModifierElement() {
    }

    @Override
    public final NodeBase create() {
        ModifierNode modifierNode = new ModifierNode();
        modifierNode.state = null;
        return modifierNode;
    }

    @Override
    public final void update(NodeBase node) {
        ModifierNode modifierNode = (ModifierNode) node;
        ModifierState modifierState = modifierNode.state;
        if (modifierState != null) {
            modifierNode.releaseState(modifierState);
        }
        modifierNode.state = null;
        modifierNode.state = null;
    }

    /**
     * Every instance equals every other, so all share hash code 0.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyModifierElement);
    }
}
