/*
 * Sink for a message with a code, a throwable, payload bytes and attributes.
 */
package unnamed;

import java.util.Map;

public interface MessageLogger {
    public void log(String message, int code, Throwable throwable, byte[] payload, Map attributes);
}
