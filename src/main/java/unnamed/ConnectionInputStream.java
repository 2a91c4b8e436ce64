/*
 * Exposes an HttpURLConnection's response body as a filtered stream, reading the error body when
 * getInputStream fails, and disconnects the connection when the stream is closed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionInputStream extends FilterInputStream {

  public final HttpURLConnection connection;

  // Falls back to the error stream when the connection reports an HTTP error.
  private static InputStream openInputStream(HttpURLConnection connection) throws IOException {
    InputStream inputStream;
    try {
      inputStream = connection.getInputStream();
    } catch (IOException e) {
      inputStream = connection.getErrorStream();
      if (inputStream == null) {
        // With no error body the original IOException is rethrown, so the constructor fails and no
        // wrapper is created.
        throw e;
      }
    }
    return inputStream;
  }

  public ConnectionInputStream(HttpURLConnection connection) throws IOException {
    super(openInputStream(connection));
    this.connection = connection;
  }

  @Override
  public final void close() throws IOException {
    super.close();
    connection.disconnect();
  }
}
