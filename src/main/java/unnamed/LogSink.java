/*
 * A callback contract for taking one log entry: tag, priority, throwable, message bytes and
 * extras.
 */
package unnamed;

import java.util.Map;

public interface LogSink {

    void log2(String tag, int priority, Throwable thrown, byte[] message, Map extras);

}
