/*
 * Runs one of four deferred jobs on a stored target and long argument, chosen by kind, and returns
 * the outcome boxed as an Object. Kind 0 returns the target's b applied to the argument. Kind 1
 * checks and advances counters on an Http2Connection before a write. Kind 2 either sends a
 * WebSocket ping or fails the socket when the earlier state shows a missed reply, returning the
 * argument. Any other kind builds a message about a route cache over budget.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

public final class DeferredCallback implements Function0 {

    public final int kind;
    public final Object target;
    public final long argument;

    public DeferredCallback(Object receiver, int kind, long value) {
        this.kind = kind;
        this.target = receiver;
        this.argument = value;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (kind) {
            case 0:
                Object shaderInstance = ((i79) (jy0) target).b(this.argument);
                value = shaderInstance;
                break;
            case 1:
                Http2Connection instance = (Http2Connection) target;
                long id = this.argument;
                Http2Connection.Companion companion = Http2Connection.N;
                boolean blocked = false;
                // The comparison of z with y and the increment of y happen under the connection's
                // lock, so two callers cannot both pass the check with the same counts.
                synchronized (instance) {
                    long peerLimit = instance.z;
                    long localStartId = instance.y;
                    if (peerLimit < localStartId) {
                        blocked = true;
                    } else {
                        instance.y = localStartId + 1L;
                    }
                }

                // When z is below y, the connection is failed with PROTOCOL_ERROR for both codes,
                // and -1 is returned instead of the argument.
                if (blocked) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    ErrorCode connErrorCode = ErrorCode.PROTOCOL_ERROR;
                    instance.b(errorCode, connErrorCode, null);
                    Object id2 = (long) -1;
                    return id2;
                }

                try {
                    instance.K.p(1, 0, false);
                } catch (IOException ioException) {
                    ErrorCode connErrorCode = ErrorCode.PROTOCOL_ERROR;
                    instance.b(ErrorCode.PROTOCOL_ERROR, connErrorCode, ioException);
                }

                Object id1 = id;
                return id1;
            case 2: {
                RealWebSocket webSocket = (RealWebSocket) target;
                long delay = this.argument;
                List list = RealWebSocket.K;
                WebSocketWriter writer;
                int failedPing;

                synchronized (webSocket) {
                    if (webSocket.H) {
                        return delay;
                    }

                    writer = webSocket.x;
                    if (writer == null) {
                        return delay;
                    }

                    // If J is still set from an earlier call, failedPing takes the current I;
                    // otherwise -1 lets a new frame go out.
                    if (webSocket.J) {
                        failedPing = webSocket.I;
                    } else {
                        failedPing = -1;
                    }

                    webSocket.I++;
                    webSocket.J = true;
                }

                // For example, with J set and I = 3, the message ends in "(after 2 successful
                // ping/pongs)", because one less than failedPing is appended.
                if (failedPing != -1) {
                    SocketTimeoutException timeout = new SocketTimeoutException(HashCombiner.appendAndBuild(failedPing - 1, " successful ping/pongs)",
                            new StringBuilder("sent ping but didn't receive pong within ").append(webSocket.c).append("ms (after ")));
                    RealWebSocket.j(webSocket, timeout, null, 2);
                } else {
                    e31 message = e31.d;

                    try {
                        // Opcode 9 is the ping frame in the WebSocket protocol (RFC 6455). A write
                        // IOException fails the socket through the same call used for a timeout.
                        writer.b(9, message);
                    } catch (IOException ioException) {
                        RealWebSocket.j(webSocket, ioException, null, 2);
                    }
                }

                value = delay;
                break;
            }
            default:
                // The excess is size minus the argument; for example, size 1200 with argument 1000
                // gives 200 between the two strings.
                value = HashCombiner.concat("Route cache is ", ((RouteCache) this.target).size - this.argument, " bytes over budget with nothing left to evict");
        }

        return value;
    }
}
