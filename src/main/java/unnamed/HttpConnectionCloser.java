/*
 * Closeable that tears down an HttpURLConnection together with one of its streams, and in one mode
 * turns an error response into an exception. With kind 0 it disconnects, then closes the input
 * stream if there is one. With any other kind it first checks the response code, reads the body of
 * a rejected response and throws HttpErrorException. A finally block always disconnects and closes
 * the output stream, whether the check passes or throws.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Objects;

public final class HttpConnectionCloser implements Closeable {

   public final int kind;

   public final HttpURLConnection connection;

   public final InputStream input;

   public final OutputStream output;

   public HttpConnectionCloser(HttpURLConnection connection, InputStream input, OutputStream output, int paramInt) {
      this.kind = paramInt;

      this.connection = connection;
      this.input = input;
      this.output = output;
   }

   public final void disconnect() {
      this.connection.disconnect();
   }

   @Override
   public final void close() throws IOException {
      switch (this.kind) {
         case 0:
            this.disconnect();
            InputStream input = this.input;
            if (input != null) {
               input.close();
            }
            break;
         default:
            OutputStream output = this.output;
            HttpURLConnection connection = this.connection;
            try {
               // An IOException from getResponseCode propagates after the finally block has run.
               // Example: 204 passes silently, while 404 leads to HttpErrorException.
               int responseCode = connection.getResponseCode();
               // A rejected request is reported together with whatever body the server sent
               if (responseCode >= 300) {
                  InputStream stream = null;
                  String body = null;
                  try {
                     try {
                        // For error codes, HttpURLConnection.getInputStream throws, so the error
                        // stream is read instead; a null stream leaves body null.
                        stream = connection.getInputStream();
                     } catch (IOException ioe) {
                        stream = connection.getErrorStream();
                     }
                     if (stream != null) {
                        Charset charset = CharsetHolder.CHARSET;
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                        // If reading fails, the reader is closed with the failure attached as
                        // suppressed, and the failure is rethrown.
                        try {
                           body = MapUtils.readAll(reader);
                        } catch (Throwable readError) {
                           CoroutineHelper.closeSuppressed(reader, readError);
                           throw readError;
                        }
                        reader.close();
                     }
                  } catch (IOException ex) {
                     // An IOException while reading is logged and turned into a descriptive body,
                     // so the HTTP error is still reported.
                     MapUtils.logThrowable(ClientHolder.Companion, ex);
                     body = "Could not read response body for rejected message: " + ex;
                  } finally {
                     if (stream != null) {
                        stream.close();
                     }
                  }
                  // requireNonNull throws NullPointerException when the connection has no response
                  // message or header map.
                  throw new HttpErrorException(responseCode, Objects.requireNonNull(connection.getResponseMessage()), body,
                          Objects.requireNonNull(connection.getHeaderFields()));
               }
            } finally {
               this.disconnect();
               if (output != null) {
                  output.close();
               }
            }
            break;
      }
   }
}
