/*
 * NamedEvent subtype passing status code, message, body and headers to its superclass.
 */
package unnamed;

import java.util.Map;

public final class HttpResponseException extends NamedEvent {
    public HttpResponseException(int statusCode, String message, String body, Map headers) {
        super(statusCode, message, body, headers);
    }
}
