/*
 * Helpers for reading HTTP/2 frames: the connection preface bytes, padding arithmetic and 24-bit
 * reads, with format errors raised as IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util {
    public static final Logger logger = Logger.getLogger(Http2Protocol.class.getName());
    public static final ByteString connectionPreface;

    static {
        ByteString empty = ByteString.EMPTY;
        // The fixed preface a client sends first on an HTTP/2 connection, as UTF-8 bytes.
        connectionPreface = ByteStrings.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    /**
     * Always throws an IOException with a US-locale formatted message, rethrown unchecked so
     * callers need no throws clause.
     */
    public static void failWithFormat(String format, Object ... args) {
        try {
            throw new IOException(String.format(Locale.US, format, args));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static int dataLengthWithoutPadding(int length, byte flags, short padding) {
        // Flag 0x8 marks a padded frame; its pad-length byte is not data.
        if ((flags & 8) != 0) {
            length += -1;
        }
        // Example: length 10 with flag 0x8 and padding 3 gives 9 − 3 = 6 data bytes.
        if (padding <= length) return (short)(length - padding);
        Http2Util.failWithFormat("PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
        // Never reached, since failWithFormat always throws; it lets the method compile.
        throw null;
    }

    public static int readUint24(BufferedSource bufferedSource) {
        // Reads three bytes big-endian; for example, 01 02 03 gives 0x010203 = 66051.
        return (bufferedSource.readByte() & 0xFF) << 16 | ((bufferedSource.readByte() & 0xFF) << 8 | bufferedSource.readByte() & 0xFF);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
