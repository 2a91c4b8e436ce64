/*
 * Comparable version value with one shared instance. Comparison, equality and hashing use only the
 * integer code, while toString returns a fixed string.
 */
package unnamed;

public final class SdkVersion implements Comparable {
    public static final SdkVersion CURRENT = new SdkVersion();
    public final int code;

    public SdkVersion() {
        this.code = 132106;
    }

    @Override
    public final int compareTo(Object other) {
        SdkVersion sdkVersion = (SdkVersion) other;
        // The only constructor gives every instance the same code, so this difference is 0 for any
        // two instances. A non-SdkVersion argument throws ClassCastException.
        return this.code - sdkVersion.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SdkVersion version;
        if (other instanceof SdkVersion) {
            version = (SdkVersion) other;
        } else {
            version = null;
        }
        if (version == null) {
            return false;
        }
        return this.code == version.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "2.4.10";
    }
}
