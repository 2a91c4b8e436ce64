package unnamed;

/**
 * Handles placement of layout nodes; getOrder ranks handlers.
 */
public interface LayoutNodeHandler {
    int getOrder();

    boolean tryPlace(Placement command, ComposeApplierTarget node);

    void schedule(ComposeApplierTarget node, long delayMs, Placement command, int priority, boolean allowMerge);

    boolean canAccept(NodeBase node);

    boolean isEligible(ComposeApplierTarget node);

    /**
     * By default every node counts as visible.
     */
    default boolean isVisibleTo(NodeBase node) {
        return true;
    }
}
