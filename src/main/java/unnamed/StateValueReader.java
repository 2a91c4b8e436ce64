/*
 * Reader that accepts only the ContextKeys.DEFAULT key and returns the held state flow's current
 * value. It fails a check when CoroutineExceptionHandler.KEY is not that default key.
 */
package unnamed;

public final class StateValueReader extends EqualityUtil {
    public StateHolder stateFlow;

    @Override // unnamed.EqualityUtil
    public final boolean accepts(ContextKey key) {
        return key == ContextKeys.DEFAULT;
    }

    @Override // unnamed.EqualityUtil
    public final Object read() {
        ContextKey key = CoroutineExceptionHandler.KEY;
        if (key != ContextKeys.DEFAULT) {
            CheckUtil.fail("Check failed.");
        }
        return this.stateFlow.state.getValue();
    }
}
