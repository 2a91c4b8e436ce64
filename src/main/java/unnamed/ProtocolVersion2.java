/*
 * Value type for a protocol name with major and minor version numbers, equal when all three match,
 * with shared constants for common HTTP, SPDY and QUIC versions.
 */
package unnamed;

public final class ProtocolVersion2 {
    public final String protocolName;
    public final int majorVersion;
    public final int minorVersion;

    public ProtocolVersion2(String protocolName, int majorVersion, int minorVersion) {
        this.protocolName = protocolName;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolVersion2)) {
            return false;
        }
        ProtocolVersion2 other = (ProtocolVersion2) obj;
        // A null protocolName makes equals throw NullPointerException rather than return false.
        return this.protocolName.equals(other.protocolName) &&
                this.majorVersion == other.majorVersion &&
                this.minorVersion == other.minorVersion;
    }

    @Override
    public int hashCode() {
        // The name's hash times 31 is mixed with majorVersion by HashCodes.mixInt, then
        // minorVersion is added, since Integer.hashCode returns the int itself.
        int result = protocolName.hashCode() * 31;
        result = HashCodes.mixInt(majorVersion, result, 31);
        return Integer.hashCode(minorVersion) + result;
    }

    @Override
    public String toString() {
        // Formats as name/major.minor, e.g. HTTP_1_1 gives HTTP/1.1 and HTTP_2 gives HTTP/2.0.
        return protocolName + '/' + majorVersion + '.' + minorVersion;
    }

    public static final ProtocolVersion2 HTTP_1_0 = new ProtocolVersion2("HTTP", 1, 0);

    public static final ProtocolVersion2 HTTP_1_1 = new ProtocolVersion2("HTTP", 1, 1);

    public static final ProtocolVersion2 HTTP_2 = new ProtocolVersion2("HTTP", 2, 0);

    public static final ProtocolVersion2 HTTP_3 = new ProtocolVersion2("HTTP", 3, 0);

    public static final ProtocolVersion2 SPDY_3 = new ProtocolVersion2("SPDY", 3, 0);

    public static final ProtocolVersion2 QUIC = new ProtocolVersion2("QUIC", 1, 0);
}
