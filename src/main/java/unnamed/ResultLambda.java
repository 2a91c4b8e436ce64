/*
 * Runs one of three tasks chosen by index, all on the same owner and scope. Index 0 and 1 each run
 * a task through the owner's snapshot observer and return what it leaves in an e48 holder. Index 1
 * wraps an index-2 instance, so the positioner work runs under that observer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultLambda implements Function0 {
    public final int index;
    public final TextActionModeController owner;
    public final TimedLookupSource scope;

    public ResultLambda(final TextActionModeController owner, final TimedLookupSource scope, final int index) {
        this.index = index;
        this.owner = owner;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int index = this.index;
        final TimedLookupSource scope = this.scope;
        final TextActionModeController owner = this.owner;
        switch (index) {
            case 0: {
                // The builder runs under the key "dataBuilder" with showHandler; SwitchingAction
                // is given the holder whose field a is read once d returns.
                final DispatchFunction3 builder = new DispatchFunction3(scope, 5);
                final e48 resultRef = new e48();
                owner.snapshotObserver.d("dataBuilder", owner.showHandler, new SwitchingAction(4, resultRef, builder));
                final Object result = resultRef.a;
                // If the holder is still empty, q35.D0 is called with "result" and the null throw
                // follows.
                if (result == null) {
                    q35.D0("result");
                    throw null;
                }
                return (TimedValue)result;
            }
            case 1: {
                final ResultLambda positioner = new ResultLambda(owner, scope, 2);
                final e48 resultRef = new e48();
                owner.snapshotObserver.d("positioner", owner.hideHandler, new SwitchingAction(4, resultRef, positioner));
                final Object result = resultRef.a;
                if (result == null) {
                    q35.D0("result");
                    throw null;
                }
                return (o28)result;
            }
            default:
                final gg5 coordinates = (gg5)owner.onShowMenu.invoke();
                // Index 2 and any other index land here; coordinates whose o() is false give
                // o28.e.
                final gg5 attached = coordinates.o() ? coordinates : null;
                if (attached == null) {
                    return o28.e;
                }
                return scope.lookup(attached).j(attached.S(0L));
        }
    }
}
