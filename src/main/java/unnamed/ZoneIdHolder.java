/*
 * Wraps a ZoneId; equals, hashCode and toString all delegate to it, so two holders with the same
 * zone are equal.
 */
package unnamed;

import java.time.ZoneId;

public class ZoneIdHolder {
    public static final FixedZoneHolder UTC;
    public final ZoneId zoneId;

    static {
        ZoneRegistry.Companion.getClass();
        ZoneRegistry zones = ZoneRegistry.DEFAULT;
        // ZoneId.of("UTC") yields a region id "UTC", which is not equal to ZoneOffset.UTC, whose
        // id is "Z".
        ZoneId utc = ZoneId.of("UTC");
        utc.getClass();
        zones.getClass();
        UTC = new FixedZoneHolder(utc);
    }

    public ZoneIdHolder(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // instanceof accepts any subclass, so only the zone id decides equality.
            if (!(obj instanceof ZoneIdHolder)) {
                return false;
            }
            ZoneId zoneId = ((ZoneIdHolder) obj).zoneId;
            if (!this.zoneId.equals(zoneId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.zoneId.hashCode();
    }

    @Override
    public final String toString() {
        String zoneId = this.zoneId.toString();
        zoneId.getClass();
        return zoneId;
    }
}
