/*
 * Contract for running a tagged one-argument block with a continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface CoroutineRunner {
    Object run(String tag, Function1 block, ContinuationImpl continuation);
}
