/*
 * Value type that pairs a URL scheme name with its default port. The static initializer builds
 * five predefined protocols and indexes them by name in BY_NAME. The constructor rejects any name
 * that has an upper-case character; equality and hash code use both name and port.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class URLProtocol implements Serializable {

    public static final URLProtocol HTTP;
    public static final URLProtocol HTTPS;
    public static final LinkedHashMap BY_NAME;
    public final String name;
    public final int defaultPort;

    public URLProtocol(final String name, final int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;

        // every character of the name must already be lower case
        String charSequence = name;
        boolean all = true;
        for (int i = 0; i < charSequence.length(); i++) {
            char c = charSequence.charAt(i);
            // Character.toLowerCase leaves lower-case letters, digits and symbols unchanged, so
            // only an upper-case character fails: "HTTP" fails at its first character, while an
            // empty name passes.
            if (Character.toLowerCase(c) != c) {
                all = false;
                break;
            }
        }

        if (!all) {
            Requirements.fail("All characters should be lower case");
            // throw null raises a NullPointerException if fail ever returns, so construction never
            // completes with a bad name.
            throw null;
        }
    }

    public String toString() { return "URLProtocol(name=" + this.name + ", defaultPort=" + this.defaultPort + ')'; }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.defaultPort);
        return result;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof URLProtocol)) return false;
        final URLProtocol it = (URLProtocol)other;
        return this.name.equals(it.name) && this.defaultPort == it.defaultPort;
    }

    static {
        HTTP = new URLProtocol("http", 80);
        HTTPS = new URLProtocol("https", 443);
        // WS, WSS and SOCKS are reachable only through BY_NAME, since only HTTP and HTTPS have
        // public fields.
        final URLProtocol WS = new URLProtocol("ws", 80);
        final URLProtocol WSS = new URLProtocol("wss", 443);
        final URLProtocol SOCKS = new URLProtocol("socks", 1080);

        final Iterable protocols = EqualityUtil.asIterable(new URLProtocol[]{HTTP, HTTPS, WS, WSS, SOCKS});

        // capacity = max(16, mapCapacity(size))
        final int size = CollectionUtils2.collectionSizeOrDefault(protocols, 10);
        int mapCapacity = MapUtils2.mapCapacity(size);
        // The floor of 16 applies here whenever the computed capacity for the five protocols is
        // smaller.
        int capacity = (mapCapacity < 16) ? 16 : mapCapacity;

        LinkedHashMap<Object, Object> byName = new LinkedHashMap<>(capacity);

        for (final Object element : protocols) {
            final URLProtocol it = (URLProtocol)element;
            // Keys are names in insertion order, so iteration yields http, https, ws, wss, socks.
            byName.put(it.name, element);
        }

        BY_NAME = byName;
    }
}
