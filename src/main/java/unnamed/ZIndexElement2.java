/*
 * Modifier element with a fixed z-index of 1. create builds a ZIndexNode set to 1, and update
 * resets an existing node to 1. Any two instances compare equal and share one hash.
 */
package unnamed;

final class ZIndexElement2 extends ModifierElement {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        ZIndexElement2 ZIndexElement2 = (o instanceof ZIndexElement2 ? (ZIndexElement2) o : null);
        if (ZIndexElement2 == null) return false;
        return 1.0f == 1.0f && false == false;
    }

    @Override
    public final ModifierNode create() {
        ZIndexNode node = new ZIndexNode();
        node.zIndex = 1.0f;
        return node;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(false) + (Float.hashCode(1.0f) * 31));
    }

    @Override
    public final void update(ModifierNode node) {
        ((ZIndexNode) node).zIndex = 1.0f;
    }

    public ZIndexElement2() {}
}
