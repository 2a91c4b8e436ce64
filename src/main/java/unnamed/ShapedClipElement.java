/*
 * Node element that creates a ToggleSemanticsNode from its six fields and later updates an
 * existing one. equals and hashCode let callers tell whether an element changed. update
 * invalidates semantics only when the checked state actually changes; the remaining properties are
 * pushed through updateProperties.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ShapedClipElement
extends NodeElement {
    /**
     * Becomes the node's checked state in create and update.
     */
    public final boolean enabled;
    public final ActionSource2 shape;
    public final IndicationProvider brush;
    public final boolean clip;
    public final SizeValue size;
    /**
     * Assigned to the node's onCheckedChange; equals compares it by reference, so a new lambda
     * instance makes two elements unequal.
     */
    public final Function1 graphicsLayer;

    public ShapedClipElement(boolean bl, ActionSource2 actionSource2, IndicationProvider brush, boolean bl2, SizeValue sizeValue, Function1 function12) {
        this.enabled = bl;
        this.shape = actionSource2;
        this.brush = brush;
        this.clip = bl2;
        this.size = sizeValue;
        this.graphicsLayer = function12;
    }

    @Override
    public final NodeBase create() {
        SizeValue sizeValue = this.size;
        Function1 function12 = this.graphicsLayer;
        boolean bl = this.enabled;
        ActionSource2 actionSource2 = this.shape;
        IndicationProvider brush = this.brush;
        boolean bl2 = this.clip;
        return new ToggleSemanticsNode(bl, actionSource2, brush, bl2, sizeValue, function12);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null) {
                Class objectClass = object.getClass();
                if (ShapedClipElement.class == objectClass) {
                    ShapedClipElement other = (ShapedClipElement) object;
                    // graphicsLayer is compared with ==, the other objects with
                    // EqualityUtil.areEqual, and the booleans directly.
                    if (this.enabled == other.enabled && EqualityUtil.areEqual(this.shape, other.shape) && EqualityUtil.areEqual(this.brush, other.brush) && this.clip == other.clip && EqualityUtil.areEqual(this.size, other.size)
                            && this.graphicsLayer == other.graphicsLayer) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(NodeBase nodeBase) {
        ToggleSemanticsNode node = (ToggleSemanticsNode) nodeBase;
        boolean bl = node.checked;
        boolean bl2 = this.enabled;
        if (bl != bl2) {
            node.checked = bl2;
            // Semantics are invalidated only when checked changes value.
            NodeInvalidation.invalidateSemantics(node);
        }
        node.onCheckedChange = this.graphicsLayer;
        TaskRunner4 toggleAction = node.toggleAction;
        // The two fixed arguments are false and null, and the node's existing toggleAction is
        // passed back unchanged.
        node.updateProperties(this.shape, this.brush, false, this.clip, null, this.size, toggleAction);
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.enabled) * 31;
        ActionSource2 actionSource2 = this.shape;
        int n2 = (n + (actionSource2 != null ? actionSource2.hashCode() : 0)) * 31;
        IndicationProvider brush = this.brush;
        // A constant false is mixed into the hash before clip. graphicsLayer must be non-null, or
        // the final hashCode call throws.
        int combined = HashHelpers.combine(HashHelpers.combine((n2 + (brush != null ? brush.hashCode() : 0)) * 31, 31, false), 31, this.clip);
        SizeValue sizeValue = this.size;
        // Size contributes Integer.hashCode of its value, which is the int itself.
        int n3 = (combined + (sizeValue != null ? Integer.hashCode(sizeValue.value) : 0)) * 31;
        return this.graphicsLayer.hashCode() + n3;
    }
}
