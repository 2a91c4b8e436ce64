/*
 * Decodes routing-service error bodies with the default kotlinx Json instance and passes them to
 * BeelineRoutingErrorDecoder.convert. The tests check the mapped error type, the waypoint limit
 * read from data and the message text. A known type carries a limit, while an unrecognised type
 * with no data falls back to Unknown and has no limit.
 */
package co.brivarix.routing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** An error body of the routing service, decoded and turned into the error the client throws. */
public class RoutingErrorDecodeTest {
    private static RoutingErrorResponse decode(String body) {
        return Json.Default.decodeFromString(RoutingErrorResponse.Companion.serializer(), body);
    }

    @Test
    public void knownTypeWithLimitAndJoinedMessage() {
        RoutingErrorResponse body = decode("{\"error_code\":400,\"error_messages\":null,\"type\":\"Waypoint/MaxAmountExceeded\","
                + "\"message\":\"Too many waypoints\",\"details\":\"At most 23\",\"data\":{\"maximum\":23}}");
        // The cast holds only if convert turns a decoded body into a RoutingApiError.
        BeelineRoutingError.RoutingApiError e = (BeelineRoutingError.RoutingApiError) BeelineRoutingErrorDecoder.INSTANCE.convert(body);
        assertEquals(BeelineRoutingErrorType.WaypointMaxAmountExceeded, e.getType());
        assertEquals(Integer.valueOf(23), e.getMaxWaypoints());
        // The message is the body's message and details joined by a period and a space.
        assertEquals("Too many waypoints. At most 23", e.getMessage());
    }

    @Test
    public void unknownTypeWithoutData() {
        RoutingErrorResponse body = decode("{\"error_code\":500,\"error_messages\":null,\"type\":\"Something/New\","
                + "\"message\":\"Oops\",\"details\":\"Later\",\"data\":null}");
        BeelineRoutingError.RoutingApiError e = (BeelineRoutingError.RoutingApiError) BeelineRoutingErrorDecoder.INSTANCE.convert(body);
        assertEquals(BeelineRoutingErrorType.Unknown, e.getType());
        // With data null, the limit stays null rather than defaulting to any number.
        assertNull(e.getMaxWaypoints());
    }
}
