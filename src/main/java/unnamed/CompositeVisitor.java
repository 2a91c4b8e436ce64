/*
 * Forwards a visitor to each child in array order, so a group of visitables acts as one; an empty
 * array visits nothing.
 */
package unnamed;

public final class CompositeVisitor implements Visitable {
    public final Visitable[] children;

    public CompositeVisitor(Visitable[] children) {
        this.children = children;
    }

    @Override // unnamed.Visitable
    public void accept(Visitor visitor) {
        for (Visitable child : this.children) {
            child.accept(visitor);
        }
    }
}
