/*
 * Passes resolver callbacks to the channel's executor. onError and onResult each wrap their
 * argument in an ErrorTask, with 5 for errors and 6 for results, and hand it to execute.
 */
package unnamed;

public final class ResolverForwarder extends DurationFactory {
    public final ChannelExecutor channel;
    public final ChannelHelper helper;
    public final CoroutineScopeFactory resolver;

    public ResolverForwarder(ChannelExecutor channel, ChannelHelper helper, DelegatingResolver resolver) {
        this.channel = channel;
        this.helper = helper;
        // The resolver is checked for null before it is stored.
        ArgChecks.requireNotNull(resolver, "resolver");
        this.resolver = resolver;
    }

    @Override
    public final void onError(ErrorBuilder status) {
        ArgChecks.logArgumentMessage(!status.isOk(), "the error status must not be OK");
        this.channel.executor.execute(new ErrorTask(5, this, status, false));
    }

    @Override
    public final void onResult(ResolutionResult result) {
        this.channel.executor.execute(new ErrorTask(6, this, result, false));
    }
}
