/*
 * Describes a modifier node that carries a ColorValue. createNode builds a ModifierNode holding
 * the value, and updateNode copies the value onto an existing node. Equality compares the values,
 * and hashCode hashes only value.value.
 */
package unnamed;

public final class ModifierElement extends NodeElement {
    public final ColorValue value;

    public ModifierElement(ColorValue backgroundColor) {
        this.value = backgroundColor;
    }

    @Override
    public final NodeBase createNode() {
        ModifierNode backgroundModifierNode = new ModifierNode();
        backgroundModifierNode.value = this.value;
        return backgroundModifierNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or any non-ModifierElement gives null here, which then yields false.
        ModifierElement backgroundElement = other instanceof ModifierElement ? (ModifierElement) other : null;
        if (backgroundElement == null) {
            return false;
        }
        return this.value.equals(backgroundElement.value);
    }

    @Override
    public final void updateNode(NodeBase node) {
        ((ModifierNode) node).value = this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.value);
    }
}
