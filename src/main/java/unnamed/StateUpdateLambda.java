/*
 * Two-argument lambda that acts on a StateTarget. The one-argument constructor selects variant 1,
 * which binds the target to a ScreenHost. The two-argument constructor selects variant 0, which
 * applies the target's state with a composer.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateUpdateLambda extends Lambda implements Function2 {
    public final int variant;
    public final StateTarget target;

    public StateUpdateLambda(StateTarget stateTarget) {
        super(2);
        this.variant = 1;
        this.target = stateTarget;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                this.target.applyState(composer, 9);
                return Unit.INSTANCE;
            default:
                ScreenHost screenHost = (ScreenHost) first;
                ScreenHandle screenHandle = (ScreenHandle) second;
                screenHost.bindTarget(this.target);
                return Unit.INSTANCE;
        }
    }

    public StateUpdateLambda(StateTarget stateTarget, int i) {
        super(2);
        // The int argument is not stored; this constructor always sets variant 0.
        this.variant = 0;
        this.target = stateTarget;
    }
}
