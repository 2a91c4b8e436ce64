/*
 * Builds flow wrappers. merge combines any number of flows and uses an empty source when given
 * none. transformFlow wraps one flow with a three-argument transform. Both use the empty coroutine
 * context and suspend on buffer overflow.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class FlowBuildersKt {
   public static final int defaultConcurrency = (int)EmptyValue.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);

   public static final RouteResult merge(Flow... flows) {
      Object source;
      // An empty varargs call such as merge() gets the empty list as its source instead of an
      // array flow.
      if (flows.length == 0) {
         source = EmptyList.INSTANCE;
      } else {
         source = new ArrayFlow(flows, 0);
      }

      return new RouteResult(source, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND, 1);
   }

   public static final PreloadCoroutine transformFlow(Flow flow, Function3 transform) {
      return new PreloadCoroutine(transform, flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
   }
}
