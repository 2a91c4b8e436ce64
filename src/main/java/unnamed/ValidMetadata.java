/*
 * Immutable value for route metadata with a storage path and checksum; equals and hashCode both
 * use the two fields, and both must be non-null because those methods dereference them.
 */
package unnamed;

public final class ValidMetadata implements RouteMetadataStatus {
    public final String storagePath;
    public final String checksum;

    public ValidMetadata(String storagePath, String checksum) {
        this.storagePath = storagePath;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValidMetadata) {
                ValidMetadata other = (ValidMetadata) o;
                if (storagePath.equals(other.storagePath) && checksum.equals(other.checksum)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With field hashes 2 and 5, the result is 2*31+5 = 67.
        int result = storagePath.hashCode() * 31;
        return checksum.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Download(storagePath=" + storagePath + ", checksum=" + checksum + ")";
    }
}
