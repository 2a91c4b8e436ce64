/*
 * Immutable value pairing a map point with a timestamp; equality, hashing and the text form use
 * both.
 */
package unnamed;

import com.mapbox.geojson.Point;

public final class LocationInfo {
	public final Point point;
	public final long timestamp;
	public LocationInfo(Point point, long timestamp) {
		this.point = point;
		this.timestamp = timestamp;
	}
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LocationInfo)) return false;
		LocationInfo info = (LocationInfo) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.point, info.point)) return false;
		return this.timestamp == info.timestamp;
	}

	public final int hashCode() {
		Point point = this.point;
		// A null point hashes as 0; for a null point at timestamp 5 the hash is Long.hashCode(5),
		// which is 5.
		return Long.hashCode(this.timestamp) + (31 * (point == null ? 0 : point.hashCode()));
	}

	public final String toString() {
		return new StringBuilder("LocationInfo(point=").append(this.point).append(", timestamp=").append(this.timestamp).append(')').toString();
	}
}
