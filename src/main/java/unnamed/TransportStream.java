/*
 * Stream that stores the request, the two names, the scheduler and the transport's reader, and
 * builds its own sink and state objects around itself during construction.
 */
package unnamed;

public final class TransportStream extends AbstractTransportStream {
   public static final ByteBuffer2 BUFFER = new ByteBuffer2();
   public final StreamRequest request;
   public final String tag;
   public final String name;
   public final StreamReader reader;
   public final TransportStreamState session;
   public final StreamSink helper;
   public boolean closed;
   public final StreamScheduler scheduler;

   public TransportStream(StreamRequest request, StreamHeaders headers, StreamContext context, Transport transport, StreamHandler handler, Object payload, int count, int capacity, String tag, String name, StreamScheduler scheduler, TypedHolder holder, StreamOptions options) {
      super(new FactoryConfig(19), scheduler, holder, headers, options, false);
      // The sink, and the state below, both receive this stream while it is still being
      // constructed; session is not yet assigned when the state is created.
      this.helper = new StreamSink(this);
      this.closed = false;
      this.scheduler = scheduler;
      this.request = request;
      this.tag = tag;
      this.name = name;
      this.reader = transport.reader;
      Object shared = TransportStreamState.SHARED;
      String label = request.label;
      // Count, capacity, payload, context, handler and transport are passed only to the state and
      // are not kept in fields of this stream.
      TransportStreamState state = new TransportStreamState(this, count, scheduler, payload, context, handler, transport, capacity);
      this.session = state;
   }
}
