/*
 * Immutable name and version pair that rejects nulls and compares, hashes and prints using both
 * fields.
 */
package unnamed;

/**
 * Describes a library by its name and version.
 */
public final class LibraryVersion extends VersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            ErrorHelper.nullValue("Null libraryName");
            // If the helper returns, throw null still fails with NullPointerException, so a null
            // field is never stored.
            throw null;
        }
        this.libraryName = libraryName;
        if (version == null) {
            ErrorHelper.nullValue("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any other VersionInfo subtype is not equal to this one.
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            if (this.libraryName.equals(other.libraryName) && version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the 1000003 multiplier, so equal names with different versions
        // usually hash differently, consistent with equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatHelpers.appendLast(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
