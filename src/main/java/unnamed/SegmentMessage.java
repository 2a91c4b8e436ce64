/*
 * Wire proto3 message for one road-type segment: optional start index, end index and distance plus
 * a road type, with unknown fields kept alongside. ADAPTER handles encoding. equals, hashCode and
 * toString cover every field, and newBuilder always throws.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class SegmentMessage
extends Message {
    public final Integer startIndex;
    public final Integer endIndex;
    public final RoadTypeMessage roadType;
    public final Double distance;
    public static final SegmentMessageAdapter ADAPTER;

    public SegmentMessage(Integer startIndex, Integer endIndex, RoadTypeMessage roadType, Double distance, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.roadType = roadType;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SegmentMessage)) {
            return false;
        }
        SegmentMessage segmentMessage = (SegmentMessage)object;
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // data are not equal.
        if (!java.util.Objects.equals(this.unknownFields(), segmentMessage.unknownFields())) {
            return false;
        }
        if (!java.util.Objects.equals(this.startIndex, segmentMessage.startIndex)) {
            return false;
        }
        if (!java.util.Objects.equals(this.endIndex, segmentMessage.endIndex)) {
            return false;
        }
        // roadType is compared by reference rather than with equals.
        if (this.roadType != segmentMessage.roadType) {
            return false;
        }
        if (!java.util.Objects.equals(this.distance, segmentMessage.distance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed; a hash
        // that really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            Integer startIndex = this.startIndex;
            // Each field is folded in with multiplier 37, and a null field adds 0. For example, an
            // unknown-field hash h and startIndex 2 give h*37 + 2 so far.
            result = result * 37 + (startIndex != null ? Integer.hashCode(startIndex.intValue()) : 0);
            Integer endIndex = this.endIndex;
            result = result * 37 + (endIndex != null ? Integer.hashCode(endIndex.intValue()) : 0);
            result = result * 37 + this.roadType.hashCode();
            Double distance = this.distance;
            result = result * 37 + (distance != null ? Double.hashCode(distance.doubleValue()) : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Always throws AssertionError, so new instances come from the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Null optional fields are left out, while roadType is always printed. For example, start
        // 2, end 5 and no distance give RoadTypeSegment{start_index=2, end_index=5, road_type=
        // followed by the road type}.
        ArrayList parts = new ArrayList();
        Integer startIndex = this.startIndex;
        if (startIndex != null) {
            parts.add("start_index=" + startIndex);
        }
        Integer endIndex = this.endIndex;
        if (endIndex != null) {
            parts.add("end_index=" + endIndex);
        }
        parts.add("road_type=" + this.roadType);
        Double distance = this.distance;
        if (distance != null) {
            parts.add("distance=" + distance);
        }
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "RoadTypeSegment{", "}", -1, "...", null);
    }

    static {
        // Length-delimited proto3 adapter, registered under the message's type URL and its source
        // .proto path.
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SegmentMessage.class);
        Syntax syntax = Syntax.PROTO_3;
        ADAPTER = new SegmentMessageAdapter(encoding, type, "type.googleapis.com/beeline.route.v1.RoadTypeSegment", syntax, null, "beeline/route/v1/road_segments.proto");
    }
}
