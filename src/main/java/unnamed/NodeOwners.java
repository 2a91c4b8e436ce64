/*
 * Holds a shared scope and returns a node's owner, throwing an illegal-state error when the node
 * has none.
 */
package unnamed;

public abstract class NodeOwners {
    public static final Scope defaultScope = ArrayUtils.createScope();

    public static final ViewHolderNode requireOwner(ActionTarget node) {
        ViewHolderNode owner = node.owner;
        if (owner != null) {
            return owner;
        } else {
            throw ConcatHelpers.illegalState("LayoutNode should be attached to an owner");
        }
    }
}
