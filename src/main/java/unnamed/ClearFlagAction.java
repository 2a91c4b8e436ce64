/*
 * Callable action that clears the shared AnimationState flag and returns Unit. Both switch
 * branches do the same thing, so every mode gives the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearFlagAction implements Function0 {
    public final int mode;
    public final AnimationState state;

    public ClearFlagAction(AnimationState animationState, int i) {
        this.mode = i;
        this.state = animationState;
    }

    @Override
    public final Object invoke() {
        Unit unitObject = Unit.INSTANCE;
        AnimationState state = this.state;
        // Mode 0 and every other mode both set the flag to false.
        switch (this.mode) {
            case 0:
                state.flag = false;
                return unitObject;
            default:
                state.flag = false;
                return unitObject;
        }
    }
}
