/*
 * Abstracts a labelled store that opens input and output streams for read and write requests.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileStore {
    String getLabel();

    InputStream openInput(ReadRequest request) throws IOException;

    OutputStream openOutput(WriteRequest request) throws IOException;
}
