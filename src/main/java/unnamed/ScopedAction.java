/*
 * Deferred no-argument callback that, when invoked, runs one of two actions on an InputGate within
 * a ComponentProvider4 scope, chosen by kind.
 */
package unnamed;

import co.brivarix.ui.rides.JourneysScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScopedAction implements Function0 {

    public final int kind;
    public final InputGate target;
    public final ComponentProvider4 scope;

    public ScopedAction(final ComponentProvider4 scope, final InputGate target, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Starts the gate's task in the scope
                CoroutineLaunchers.launch(this.scope, null, null, new InputGateTask(this.target, null, 0), 3);
                return Boolean.TRUE;
            // Every kind other than 0 hands the same scope and target to launchBadgeCircleEffect
            // and returns its result.
            default:
                return JourneysScreenKt.launchBadgeCircleEffect(this.scope, this.target);
        }
    }
}
