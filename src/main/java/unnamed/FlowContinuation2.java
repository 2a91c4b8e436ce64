/*
 * Suspension state for ProductVersionResolver.findCandidateForRc. Besides result and label it
 * keeps two HardwareVersion flows, two Collectors and a CurrentValue across a suspension, and
 * invokeSuspend re-enters findCandidateForRc with two null arguments and this continuation so the
 * resumed call reads those saved values from here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public HardwareVersion collectedFlow;

    public Collector collector;

    public HardwareVersion nextFlow;

    public Collector nextCollector;

    public CurrentValue currentValue;

    public final ProductVersionResolver resolver;

    public FlowContinuation2(ProductVersionResolver resolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit on label marks the re-entry as a resumption.
        label |= 0x80000000;
        return resolver.findCandidateForRc(null, null, this);
    }
}
