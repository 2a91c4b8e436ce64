/*
 * Immutable endpoint taken from a UrlBuilder: host, a port with a default filled in by scheme, and
 * the builder's string form. equals, hashCode and toString all use only that string.
 */
package unnamed;

public final class UrlEndpoint {

    public final String host;

    public final int port;

    public final String url;

    public UrlEndpoint(UrlBuilder builder) {
        String scheme = (String) builder.scheme;
        this.host = (String) builder.host;
        int port = builder.port;
        // A port of -1 becomes 80 for "http" and 443 for "https"; for any other scheme it stays
        // -1.
        if (port == -1) {
            if (scheme.equals("http")) {
                port = 80;
            } else if (scheme.equals("https")) {
                port = 443;
            } else {
                port = -1;
            }
        }

        this.port = port;
        this.url = builder.toString();
    }

    /**
     * Returns the value of a hex digit in either case, for example 'b' gives 98 - 87 = 11 and 'F'
     * gives 70 - 55 = 15, and -1 for any other character.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 87;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 55;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UrlEndpoint && ((UrlEndpoint) other).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
