/*
 * Builds one OkHttp client that prefers HTTP/2 then HTTP/1.1, and opens URL connections over it
 * with 15-second connect and 20-second read timeouts and a fixed User-Agent. Upload connections go
 * to path /b on a given host over https, send gzip-encoded plain text and have writing enabled. A
 * malformed URL is logged and thrown as an IOException even though no method declares it.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal._UtilJvmKt;

public class SegmentHttpClient {
    public final OkHttpClient client;

    public SegmentHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(EqualityUtil.listOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1}));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.x = _UtilJvmKt.b("timeout", 15L, unit);
        builder.y = _UtilJvmKt.b("timeout", 20L, unit);
        this.client = new OkHttpClient(builder);
    }

    public final OkUrlConnection openConnection(String urlString) {
        try {
            URL url;
            try {
                url = new URL(urlString);
            } catch (MalformedURLException e) {
                // The message names the bad URL string, and the error is reported through
                // MapUtils.logThrowable before it is thrown.
                IOException iOException = new IOException("Attempted to use malformed url: ".concat(urlString), e);
                MapUtils.logThrowable(Analytics3.Companion, iOException);
                throw iOException;
            }
            OkUrlConnection connection = new OkUrlConnection(url, this.client);
            // These millisecond timeouts match the 15 and 20 seconds given to the client builder.
            connection.connectTimeoutMs = 15000;
            connection.readTimeoutMs = 20000;
            connection.setRequestProperty("User-Agent", "analytics-kotlin/1.24.1");
            connection.readEnabled = true;
            return connection;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so the IOException escapes unchanged without a throws
            // clause and this outer throw is never reached.
            throw sneakyThrow(undeclared);
        }
    }

    public OkUrlConnection openUploadConnection(String uploadUrl) {
        OkUrlConnection openConnection = openConnection("https://" + uploadUrl + "/b");
        openConnection.setRequestProperty("Content-Type", "text/plain");
        openConnection.setRequestProperty("Content-Encoding", "gzip");
        openConnection.writeEnabled = true;
        return openConnection;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
