/*
 * A forwarding channel holding a delegate and a SearchDataRegistry, with getChannel returning the
 * delegate. newStream opens the stream on the delegate with the caller's arguments unchanged and
 * wraps the result in a WrappedStream linked to this instance.
 */
package unnamed;

public final class WrappingChannelFactory extends ForwardingChannel {
  public final BaseChannel delegate;
  public final SearchDataRegistry callOptions;

  public WrappingChannelFactory(BaseChannel delegate, SearchDataRegistry callOptions) {
    this.delegate = delegate;
    this.callOptions = callOptions;
  }

  @Override
  public final BaseChannel getChannel() {
    return this.delegate;
  }

  @Override
  public final PlaybackListener newStream(
      MethodSpec methodDescriptor,
      CallHeaders headers,
      CallConfig callOptions,
      TaskAwaiter[] tracers) {
    PlaybackListener delegateStream = delegate.newStream(methodDescriptor, headers, callOptions, tracers);
    return new WrappedStream(this, delegateStream);
  }
}
