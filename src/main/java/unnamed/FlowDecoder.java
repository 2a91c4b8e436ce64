/*
 * Flow that decodes the source flow: each collect wraps the downstream collector in a
 * JobSyncCollector carrying the options, charset, transform and state. The same state object is
 * passed to every collection of this flow.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class FlowDecoder implements Flow {
   public final FlowOperator source;
   public final DecoderOptions decoderOptions;
   public final Charset charset;
   public final Decoding transform;
   public final Object state;

   public FlowDecoder(FlowOperator source, DecoderOptions decoderOptions, Charset charset, Decoding transform, Object state) {
      this.source = source;
      this.decoderOptions = decoderOptions;
      this.charset = charset;
      this.transform = transform;
      this.state = state;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.source.collect(new JobSyncCollector(collector, this.decoderOptions, this.charset, this.transform, this.state, 1), continuation);
      // A suspension marker is passed up unchanged so the caller suspends; any completed result
      // becomes Unit.
      return result == SuspendMarker.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }
}
