/*
 * Immutable value holding four alpha levels, for the dragged, focused, hovered and pressed states,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float f, float f2, float f3, float f4) {
        this.draggedAlpha = f;
        this.focusedAlpha = f2;
        this.hoveredAlpha = f3;
        this.pressedAlpha = f4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Fields are compared with float ==, so two separate instances that hold NaN in any field
        // are never equal.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order dragged, focused, hovered: the running hash, the next
        // field and 31 go to BuilderHelper.mixFloat, and Float.hashCode(pressedAlpha) is added
        // last.
        return Float.hashCode(this.pressedAlpha) + BuilderHelper.mixFloat(BuilderHelper.mixFloat(Float.hashCode(this.draggedAlpha) * 31, this.focusedAlpha, 31), this.hoveredAlpha, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ")";
    }
}
