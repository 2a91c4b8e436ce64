/*
 * Holds one proto3 surface-type segment of a route: a start and end index, its surface type, its
 * distance, and any unknown fields. The shared ADAPTER encodes and decodes it. equals, hashCode
 * and toString all treat a null index or distance as an absent field, while surfaceType is always
 * present.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.FieldEncoding;

public final class MarkerMessage extends com.squareup.wire.Message {
	/**
	 * One instance is shared by every message and handed to the base constructor. It carries this
	 * message's proto type name and file.
	 */
	public static final SurfaceTypeSegmentAdapter ADAPTER = new SurfaceTypeSegmentAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MarkerMessage.class), "type.googleapis.com/beeline.route.v1.SurfaceTypeSegment", com.squareup.wire.Syntax.PROTO_3, null, "beeline/route/v1/road_segments.proto");
	public final Integer startIndex;
	public final Integer endIndex;
	public final SurfaceTypeMessage surfaceType;
	public final Double distance;

	/**
	 * Only surfaceType and unknownFields are required; a null index or distance means the field is
	 * absent.
	 */
	public MarkerMessage(Integer startIndex, Integer endIndex, SurfaceTypeMessage surfaceType, Double distance, okio.ByteString unknownFields) {
		// Java requires the super call first, so the base class receives unknownFields before the
		// null checks below run.
		super(ADAPTER, unknownFields);
		if (surfaceType == null) {
			throw new NullPointerException("surfaceType");
		}

		if (unknownFields == null) {
			throw new NullPointerException("unknownFields");
		}

		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.surfaceType = surfaceType;
		this.distance = distance;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}

		if (!(object instanceof MarkerMessage)) {
			return false;
		}

		MarkerMessage other = (MarkerMessage) object;
		// Unknown fields count toward equality, so two segments with the same known values can
		// still differ.
		if (!java.util.Objects.equals((Object) unknownFields(), (Object) other.unknownFields())) {
			return false;
		}

		if (!java.util.Objects.equals((Object) startIndex, (Object) other.startIndex)) {
			return false;
		}

		if (!java.util.Objects.equals((Object) endIndex, (Object) other.endIndex)) {
			return false;
		}

		// surfaceType is compared by reference, not with equals, so two segments match only when
		// they hold the same instance.
		if (!(surfaceType == other.surfaceType)) {
			return false;
		}

		// Double.equals counts NaN as equal to NaN and 0.0 as different from -0.0, so distances
		// compare by bit pattern.
		if (!java.util.Objects.equals(distance, other.distance)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is cached, and 0 means it has not been computed yet. A message whose real hash
		// is 0 is therefore recomputed on every call.
		int result = this.hashCode;
		if (result == 0) {
			// Each field then folds in as result * 37 + its hash. For example, from the
			// unknown-fields hash h, a startIndex of 2, a null endIndex, surfaceType hash s and a
			// null distance give (((h*37+2)*37+0)*37+s)*37+0.
			result = unknownFields().hashCode();
			// An absent (null) field adds 0 to the hash, matching the null-tolerant comparison in
			// equals.
			result = result * 37 + ((this.startIndex != null) ? Integer.hashCode(this.startIndex.intValue()) : 0);
			result = result * 37 + ((this.endIndex != null) ? Integer.hashCode(this.endIndex.intValue()) : 0);
			// There is no null guard because the constructor rejects a null surfaceType.
			result = result * 37 + this.surfaceType.hashCode();
			result = result * 37 + ((this.distance != null) ? Double.hashCode(this.distance.doubleValue()) : 0);
			// Every field is final, so the cached value never goes stale.
			this.hashCode = result;
		}
		return result;
	}

	@Override
	public final com.squareup.wire.Message.Builder newBuilder() {
		// This always throws; a changed copy has to be built with the constructor.
		throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
	}

	@Override
	public final String toString() {
		ArrayList<String> entries = new ArrayList<>();
		// Absent fields are left out of the text; surface_type is always printed because it can
		// never be null.
		if (!(startIndex == null)) {
			entries.add("start_index=" + this.startIndex);
		}

		if (!(endIndex == null)) {
			entries.add("end_index=" + this.endIndex);
		}

		entries.add("surface_type=" + this.surfaceType);
		if (!(distance == null)) {
			entries.add("distance=" + this.distance);
		}

		// A limit of -1 means no truncation, so the "..." marker never appears. The result looks
		// like SurfaceTypeSegment{start_index=0, surface_type=X}.
		return kotlin.collections.CollectionsKt.joinToString(entries, ", ", "SurfaceTypeSegment{", "}", -1, "...", null);
	}
}
