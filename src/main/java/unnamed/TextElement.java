/*
 * Node holding a mutable text string; applySuspend ignores both arguments and returns the node
 * itself.
 */
package unnamed;

public final class TextElement extends NodeBase implements SuspendScopeFunction {
    public String text;

    @Override
    public final Object applySuspend(ToolbarParams result, Object continuation) {
        return this;
    }
}
