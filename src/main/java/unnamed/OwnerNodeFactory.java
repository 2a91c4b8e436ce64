/*
 * Creates OwnerNode instances and rebinds existing ones so that they carry this factory's owner
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class OwnerNodeFactory extends NodeElement {

    public final Function1 owner;

    public OwnerNodeFactory(Function1 owner) {
        this.owner = owner;
    }

    @Override
    public NodeBase createNode() {
        OwnerNode oldNode = new OwnerNode();
        oldNode.owner = owner;
        return oldNode;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OwnerNodeFactory)) return false;
        Function1 otherOwner = ((OwnerNodeFactory) other).owner;

        // Equality compares owners by identity, which stays consistent with hashCode because one
        // object always yields one hash.
        return owner == otherOwner;
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }

    @Override
    public void bindTo(NodeBase p0) {
        OwnerNode ownerNode = (OwnerNode) p0;
        // Reuses the existing node and swaps only its owner, instead of building a new one.
        ownerNode.owner = owner;
    }
}
