/*
 * Tree node that tracks which child currently matches incoming move events. left holds that
 * matched child, and right acts as a fallback receiver. Activation walks down the right link, or
 * the left one when right is absent, and deactivation walks both. getLinkedListNext decides the
 * matched child for each event and moves activation between the old and new children.
 */
package unnamed;

public final class TreeNode extends NodeBase implements ValueProvider2, Linkable {
    public long timestamp;

    public TreeNode left;

    public TreeNode right;

    /**
     * Removes the links from this node to be garbage collected.
     */
    @Override
    public void clearLinks() {
        right = null;
        left = null;
    }

    public boolean containsActive() {
        TreeNode sibling = left;
        if (sibling != null) {
            return sibling.containsActive();
        }
        TreeNode leftChild = right;
        if (leftChild != null) {
            return leftChild.containsActive();
        }
        return false;
    }

    public void activateFirst() {
        TreeNode sibling = right;
        if (sibling == null) {
            TreeNode leftChild = left;
            if (leftChild != null) {
                leftChild.activateFirst();
            }
        } else {
            sibling.activateFirst();
        }
    }

    public void deactivateAll() {
        TreeNode rightChild = right;
        if (rightChild != null) {
            rightChild.deactivateAll();
        }
        TreeNode leftChild = left;
        if (leftChild != null) {
            leftChild.deactivateAll();
        }
        // Only left is cleared here, so the right link survives deactivation.
        left = null;
    }

    /**
     * Picks the child that matches the event's position (keeping the current one while it still
     * matches) and hands the event to it, notifying the previous and new children of the switch.
     */
    public final void getLinkedListNext(MoveEvent event) {
        TreeNode candidate;
        TreeNode child = left;
        if (child != null && AngleUtils.isSame(child,
                ExceptionMapper.map(event))) {
            candidate = child;
        } else {
            ValueProvider2 found;
            // A detached node never searches its descendants, so it treats the event as matching
            // no child.
            if (!node.isAttached) {
                found = null;
            } else {
                ValueRef ref = new ValueRef();
                // The visitor records the matching descendant in ref, and the value stays null
                // when none matches.
                NodeWalker.visitDescendants(this, new ChildTargetVisitor(ref, this, event));
                found = (ValueProvider2) ref.value;
            }
            candidate = (TreeNode) found;
        }
        TreeNode nextCandidate = candidate;
        // A match appears where there was none: the new child is activated and receives the event,
        // and the fallback is deactivated.
        if (nextCandidate != null && child == null) {
            nextCandidate.activateFirst();
            nextCandidate.getLinkedListNext(event);
            TreeNode rightChild = right;
            if (rightChild != null) {
                rightChild.deactivateAll();
            }
        } else if (nextCandidate == null && child != null) {
            TreeNode rightChild = right;
            if (rightChild != null) {
                rightChild.activateFirst();
                rightChild.getLinkedListNext(event);
            }
            child.deactivateAll();
        } else if (!EqualityUtil.equal(nextCandidate, child)) {
            if (nextCandidate != null) {
                nextCandidate.activateFirst();
                nextCandidate.getLinkedListNext(event);
            }
            if (child != null) {
                child.deactivateAll();
            }
        } else if (nextCandidate != null) {
            nextCandidate.getLinkedListNext(event);
        } else {
            TreeNode rightChild = right;
            if (rightChild != null) {
                rightChild.getLinkedListNext(event);
            }
        }
        // Stores the result as the current match so that the next event can keep it while isSame
        // still holds.
        left = nextCandidate;
    }

    public final void activateLast() {
        TreeNode sibling = right;
        if (sibling == null) {
            TreeNode leftChild = left;
            if (leftChild != null) {
                leftChild.activateLast();
            }
        } else {
            sibling.activateLast();
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object getValue() {
        // Returns ResultFactory.EMPTY no matter what state the node holds.
        return ResultFactory.EMPTY;
    }
}
