/*
 * Holds one cached route's id, checksum, upload flag and last-access time as a value that
 * kotlinx.serialization can read and write. The bitmask constructor is the decoding path and
 * checks which fields arrived, the plain constructor builds an instance directly, and copy builds
 * a new instance from an existing one. equals and hashCode cover all four fields, so two records
 * that differ only in lastAccessedAt are not equal.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class CachedRoute {
    public final String routeId;
    public final String checksum;
    public final boolean isUploaded;
    public final long lastAccessedAt;

    public CachedRoute(final int seen, final String routeId, final String checksum, final boolean isUploaded, final long lastAccessedAt) {
        // Bits 0 to 2 of seen mark routeId, checksum and isUploaded as required. For example, seen
        // 5 lacks bit 1, so the missing checksum is reported through the exception and no object
        // is built.
        if (0x7 != (seen & 0x7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, CachedRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.routeId = routeId;
        this.checksum = checksum;
        this.isUploaded = isUploaded;
        // Bit 3 is optional: seen 7 leaves lastAccessedAt at 0, while seen 15 keeps the decoded
        // value.
        if ((seen & 0x8) == 0) {
            this.lastAccessedAt = 0L;
        } else {
            this.lastAccessedAt = lastAccessedAt;
        }
    }

    public CachedRoute(final String routeId, final String checksum, final boolean isUploaded, final long lastAccessedAt) {
        // getClass on each string throws NullPointerException for a null argument before any field
        // is assigned.
        routeId.getClass();
        checksum.getClass();

        this.routeId = routeId;
        this.checksum = checksum;
        this.isUploaded = isUploaded;
        this.lastAccessedAt = lastAccessedAt;
    }

    /**
     * A set mask bit keeps the original's value and a clear bit takes the new one. Mask 0 yields
     * isUploaded true with the passed time, and mask 12 returns a copy equal to the original.
     */
    public static CachedRoute copy(final CachedRoute original, final long lastAccessedAt, final int mask) {
        final String routeId = original.routeId;
        final String checksum = original.checksum;
        final boolean isUploaded = (mask & 0x4) != 0x0 ? original.isUploaded : true;
        return new CachedRoute(routeId, checksum, isUploaded, (mask & 0x8) != 0x0 ? original.lastAccessedAt : lastAccessedAt);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedRoute)) {
            return false;
        }
        final CachedRoute cachedRoute = (CachedRoute)o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.routeId, cachedRoute.routeId) && kotlin.jvm.internal.Intrinsics.areEqual(this.checksum, cachedRoute.checksum) && this.isUploaded == cachedRoute.isUploaded && this.lastAccessedAt == cachedRoute.lastAccessedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastAccessedAt) + (((this.routeId.hashCode() * 31 + this.checksum.hashCode()) * 31) + Boolean.hashCode(this.isUploaded)) * 31;
    }

    @Override
    public final String toString() {
        final String routeId = this.routeId;
        final String checksum = this.checksum;
        final boolean isUploaded = this.isUploaded;
        final long lastAccessedAt = this.lastAccessedAt;
        final StringBuilder sb = new StringBuilder();
        sb.append("CachedRoute(routeId=");
        sb.append(routeId);
        sb.append(", checksum=");
        sb.append(checksum);
        sb.append(", isUploaded=");
        sb.append(isUploaded);
        sb.append(", lastAccessedAt=");
        sb.append(lastAccessedAt);
        sb.append(")");
        return sb.toString();
    }

    public static final SerializerHolder Companion = new SerializerHolder();
}
