/*
 * A one-time static initializer fixes DEBUG_LEVEL at 0 and works out two class names, falling back
 * to fixed strings when a name lookup throws.
 */
package unnamed;

public abstract class CoroutineStackTraceHelper {
    public static final int DEBUG_LEVEL;

    // Builds the artificial coroutine frame and resolves class names; the results are not kept.
    static {
        Object canonicalName;
        int parseInt;
        parseInt = 0;
        DEBUG_LEVEL = parseInt;
        Throwable exception = new Exception();
        String simpleName = EmptySerializerArray.class.getSimpleName();
        // Index 0 of a freshly created exception's trace is this initializer's own frame, so the
        // file name and line come from this class.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());

        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = new CacheFailure(th);
        }
        // When CacheResult.unwrap returns non-null, the fixed name replaces the lookup result
        // before the String cast below.
        if (CacheResult.unwrap(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationImplClassName = (String) canonicalName;

        try {
            canonicalName = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = new CacheFailure(th);
        }
        if (CacheResult.unwrap(canonicalName) != null) {
            canonicalName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceRecoveryClassName = (String) canonicalName;
    }
}
