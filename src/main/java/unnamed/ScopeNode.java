/*
 * A node whose applySuspend returns the node itself whatever the input.
 */
package unnamed;

public final class ScopeNode extends NodeBase implements SuspendScopeFunction {
    public NodeProvider provider;

    public boolean isActive;

    @Override
    public Object applySuspend(ToolbarParams input, Object value) {
        return this;

    }
}
