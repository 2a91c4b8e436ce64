package unnamed;

import kotlin.jvm.functions.Function2;
public interface SuspendScopeFunction extends Function2 {
    /**
     * Suspending function over ToolbarParams; the continuation is passed as an untyped Object.
     */
    Object applySuspend(final ToolbarParams params, final Object continuation);
}
