/*
 * Holds four floats and a flag, and copies them into a ConstrainedLayoutModifier both when a node
 * is created and when an existing node is updated. The mapping is x to minWidth, y to minHeight,
 * width to maxWidth, height to maxHeight, and enabled to vertical. equals and hashCode cover all
 * five values, so two specs with the same values stand for the same node setup.
 */
package unnamed;

final class AnchoredSizeSpec extends NodeElement {

    public final float x;

    public final float y;

    public final float width;

    public final float height;

    public final boolean enabled;

    /**
     * Each set bit of defaultsMask replaces the matching argument with NaN: bit 1 for x, 2 for y,
     * 4 for width and 8 for height. For example, a mask of 5 keeps y and height and makes x and
     * width NaN. This constructor always sets enabled to true.
     */
    public AnchoredSizeSpec(float x, float y, float width, float height,
            int defaultsMask) {
        this((defaultsMask & 1) != 0 ? Float.NaN : x, (defaultsMask & 2) != 0 ? Float.NaN : y,
                (defaultsMask & 4) != 0 ? Float.NaN : width, (defaultsMask & 8) != 0 ? Float.NaN : height, true);
    }

    @Override
    public final NodeBase createNode() {
        ConstrainedLayoutModifier modifier = new ConstrainedLayoutModifier();
        modifier.minWidth = x;
        modifier.minHeight = y;
        modifier.maxWidth = width;
        modifier.maxHeight = height;
        modifier.vertical = enabled;
        return modifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnchoredSizeSpec)) {
            return false;
        }
        AnchoredSizeSpec other = (AnchoredSizeSpec)o;
        // The floats are compared with Threshold.areEqual rather than ==, and the flag is compared
        // directly.
        return Threshold.areEqual(x, other.x) && Threshold.areEqual(y, other.y)
                && Threshold.areEqual(width, other.width) && Threshold.areEqual(height, other.height)
                && enabled == other.enabled;
    }

    @Override
    public final void updateNode(NodeBase node) {
        // This must assign the same fields as createNode, so a reused node ends up in the same
        // state as a freshly created one.
        ConstrainedLayoutModifier modifier = (ConstrainedLayoutModifier) node;
        modifier.minWidth = x;
        modifier.minHeight = y;
        modifier.maxWidth = width;
        modifier.maxHeight = height;
        modifier.vertical = enabled;
    }

    @Override
    public final int hashCode() {
        // Folds x, y, width and height in that order with multiplier 31 through mixFloat, then
        // adds the flag's hash.
        return Boolean.hashCode(enabled) + CodedSizes.mixFloat(CodedSizes.mixFloat(CodedSizes.mixFloat(
                Float.hashCode(x) * 31, y, 31), width, 31), height, 31);
    }

    public AnchoredSizeSpec(float x, float y, float width, float height, boolean enabled) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
}
