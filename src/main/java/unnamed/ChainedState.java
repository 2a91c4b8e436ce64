/*
 * A chain node that, when combined, pairs the incoming link with its pendingState in a
 * CombinedLink.
 */
package unnamed;

public final class ChainedState extends StateChainNode {
    public ChainLink pendingState;

    @Override // unnamed.StateChainNode
    public final ChainLink combineWith(ChainLink link) {
        return new CombinedLink(link, this.pendingState);
    }
}
