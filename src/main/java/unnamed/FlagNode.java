/*
 * Node that copies its weight and enabled values into a StateFlowHolder, reusing the incoming
 * value when it already is one.
 */
package unnamed;

public final class FlagNode extends NodeBase implements SuspendScopeFunction {
    public float weight;
    public boolean enabled;

    @Override
    public Object applySuspend(ToolbarParams scope, Object value) {
        StateFlowHolder stateFlowHolder;
        // Any other value, null included, is replaced by a new holder. An existing holder is
        // changed in place and returned.
        if (value instanceof StateFlowHolder) {
            stateFlowHolder = (StateFlowHolder) value;
        } else {
            stateFlowHolder = null;
        }
        if (stateFlowHolder == null) {
            stateFlowHolder = new StateFlowHolder();
        }
        stateFlowHolder.weight = this.weight;
        stateFlowHolder.enabled = this.enabled;
        return stateFlowHolder;
    }
}
