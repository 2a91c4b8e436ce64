/*
 * Continuation for a suspending createService call on a PlacesAutocompleteSource. On resume it
 * records the result, sets the sign bit of label and calls createService again with null arguments
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlacesAutocompleteSource source;

    public SuspendStateMachine3(PlacesAutocompleteSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.createService(null, null, this);
    }
}
