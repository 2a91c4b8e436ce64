/*
 * Node element that sets a MinMaxSizeModifier node's minimum width and height from its two floats.
 * It does this both when creating a node and when updating an existing one. equals and hashCode
 * depend only on those two floats.
 */
package unnamed;

final class FixedSizeModifier extends NodeElement {
    public final float width;
    public final float height;

    public FixedSizeModifier(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override // unnamed.NodeElement
    public final NodeBase createNode() {
        MinMaxSizeModifier minMaxSizeModifier = new MinMaxSizeModifier();
        minMaxSizeModifier.minWidth = this.width;
        minMaxSizeModifier.minHeight = this.height;
        return minMaxSizeModifier;
    }

    @Override // unnamed.NodeElement
    public final void updateNode(NodeBase nodeBase) {
        // The node must be a MinMaxSizeModifier, such as one made by createNode, or the cast
        // throws.
        MinMaxSizeModifier minMaxSizeModifier = (MinMaxSizeModifier) nodeBase;
        minMaxSizeModifier.minWidth = this.width;
        minMaxSizeModifier.minHeight = this.height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedSizeModifier) {
            FixedSizeModifier fixedSizeModifier = (FixedSizeModifier) obj;
            return CameraState2.areEqual(this.width, fixedSizeModifier.width) && CameraState2.areEqual(this.height, fixedSizeModifier.height);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The width hash is weighted by 31, so swapping width and height normally changes the
        // result.
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }
}
