/*
 * Base constraint source that keeps a state store; subclasses supply count and matching, and track
 * ignores its scope and builds a flow around a ReconnectObserver bound to this source.
 */
package unnamed;

public abstract class AbstractPredicateSource implements ConstraintSource {
    public final ListenerStateStore source;

    public AbstractPredicateSource(ListenerStateStore stateStateFlow) {
        this.source = stateStateFlow;
    }

    public abstract int count();

    public abstract boolean matches(Object value);

    @Override
    public final CallbackFlowBuilder track(ConstraintSet scope) {
        return FlowBuilder.buildFlow(new ReconnectObserver(this, null, 14));
    }
}
