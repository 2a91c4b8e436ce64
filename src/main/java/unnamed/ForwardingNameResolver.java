/*
 * Passes authority and start straight to the delegate; refresh also schedules work on the sync
 * context, and toString reports the delegate.
 */
package unnamed;

/**
 * A name resolver that forwards to a delegate and hands the delegate a wrapped listener.
 */
public final class ForwardingNameResolver extends CoroutineScopeFactory {
  public static final Key RESULT_LISTENER_KEY = new Key(
      "io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
  public final ResolverContext syncContext;
  public final CoroutineScopeFactory delegate;
  public final SyncContextExecutor executor;


  public ForwardingNameResolver(Resolver baseRegistry, ResolverContext syncContext,
      SyncContextExecutor executor) {
    // The delegate field is typed CoroutineScopeFactory but holds the Resolver given here.
    this.delegate = baseRegistry;
    this.syncContext = syncContext;
    this.executor = executor;
  }

  @Override
  public String authority() {
    return delegate.authority();
  }

  @Override
  public final void start() {
    delegate.start();
  }

  @Override
  public final void refresh() {
    delegate.refresh();
    final ResolverContext context = syncContext;
    // The delegate refreshes first; the executor is then drained, and only after that is a
    // DispatchRunnable of kind 12 queued with the same context.
    context.executor.drain();
    context.executor.execute(new DispatchRunnable(context, 12));
  }

  @Override
  public final void setListener(DurationFactory listener) {
    // The ResultListener is built from this resolver and the caller's listener.
    ResultListener resultListener = new ResultListener(this, listener);
    delegate.setListener(resultListener);
  }

  @Override
  public final String toString() {
    DebugStringHelper stringHelper = CardUtils.toStringHelper(this);
    stringHelper.add(delegate, "delegate");
    return stringHelper.toString();
  }
}
