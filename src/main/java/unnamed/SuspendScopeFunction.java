package unnamed;

public interface SuspendScopeFunction extends SuspendFunction2 {
    /**
     * Suspending function over ToolbarParams; the continuation is passed as an untyped Object.
     */
    Object applySuspend(final ToolbarParams params, final Object continuation);
}
