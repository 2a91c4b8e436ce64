/*
 * Contract for handlers that try to place, or schedule placement commands on, Compose UI nodes,
 * with an order value and node eligibility checks.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface LayoutNodeHandler {
    int getOrder();

    boolean tryPlace(Placement command, ComposeUiNode node);

    void schedule(ComposeUiNode node, long delayMs, Placement command, int priority, boolean allowMerge);

    boolean canAccept(NodeBase node);

    boolean isEligible(ComposeUiNode node);

    default boolean isVisibleTo(NodeBase node) {
        return true;
    }
}
