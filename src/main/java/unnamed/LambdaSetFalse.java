/*
 * No-argument callback that writes a Boolean into one MutableState, with the value chosen by id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LambdaSetFalse extends Lambda implements Function0 {
    public final MutableState state;
    public final int id;

    public LambdaSetFalse(MutableState state, int id) {
        super(0);
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        MutableState mutableState = this.state;
        Unit unitObject = Unit.INSTANCE;
        // Only id 3 sets true. Ids 0, 1 and 2, and any other value, set false. Every case returns
        // Unit, which is what Function0 callers expect from a Kotlin lambda.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unitObject;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unitObject;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unitObject;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unitObject;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unitObject;
        }
    }
}
