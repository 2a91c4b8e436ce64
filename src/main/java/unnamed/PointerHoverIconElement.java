/*
 * Modifier element that carries a HoverIcon. createNode makes a HoverIconNode for it, and
 * updateNode puts a new icon on an existing node, calling requestFocus again when that node is
 * focused. equals and hashCode depend only on the icon.
 */
package unnamed;

public final class PointerHoverIconElement extends NodeElement {
    public final HoverIcon icon;

    public PointerHoverIconElement(HoverIcon icon) {
        this.icon = icon;
    }

    @Override
    public final NodeBase createNode() {
        return new HoverIconNode(this.icon, null);
    }

    @Override
    public final void updateNode(NodeBase nodeBase) {
        PointerIconNode node = (HoverIconNode) nodeBase;
        HoverIcon current = node.owner;
        HoverIcon newIcon = this.icon;
        // An equal icon leaves the node untouched, so focus is not requested again.
        if (EqualityUtil.areEqual(current, newIcon)) {
            return;
        }
        node.owner = newIcon;
        if (node.focused) {
            node.requestFocus();
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerHoverIconElement)) {
            return false;
        }
        return this.icon.equals(((PointerHoverIconElement) obj).icon);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }

}
