package unnamed;

public final class ConfigValues implements Flow3, Flow2, FlowMarker {
    private final AwaitableBase job;
    public final Flow3 upstream;

    public ConfigValues(ErrorFlow delegate, AbstractJob job) {
        this.job = job;
        this.upstream = delegate;
    }

    @Override
    public final Flow2 buffer(CoroutineContext2 context, int capacity, BufferOverflowPolicy onBufferOverflow) {
        return AnimationLauncher.buffer(this, context, capacity, onBufferOverflow);
    }

    /**
     * Collection is forwarded unchanged to upstream, while buffer() wraps this flow and not
     * upstream.
     */
    @Override
    public final Object collect(FlowCollector3 collector, Continuation3 continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
