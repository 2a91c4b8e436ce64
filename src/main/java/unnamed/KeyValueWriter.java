/*
 * Accepts one key and value string pair per call and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface KeyValueWriter {
    void write(String key, String value) throws IOException;
}
