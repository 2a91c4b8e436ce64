/*
 * Suspend-style operations that all return Object. Two take a bare Continuation, and the rest take
 * lambda or payload holders.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface SuspendActionHandler {
    /**
     * The parameter types are the only contract shown, so implementers decide what each call
     * returns.
     */
    Object parseHeader(SuspendBlock lForm);

    Object buildRequest(MonitorWorkerLambda lForm);

    Object mapResponse(RequestPayload lForm);

    Object cacheResult(MonitorWorkerLambda lForm);

    Object decodeBody(EncodedBody lForm);

    Object awaitCompletion(Continuation cc);

    Object awaitResult(Continuation cc);

    Object serializeRequest(RequestPayload lForm);

    Object handleEvent(OverlayKind hookRegistry, SuspendBlock lForm);

}
