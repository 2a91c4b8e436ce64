/*
 * Holds a protocol-buffer message with optional start and end indices, encoded and decoded through
 * the shared ADAPTER. Equality and hashing cover both indices plus the unknown fields kept from
 * decoding, and hashCode caches its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

/**
 * A tunnel with start and end indices.
 */
public final class TunnelSegment extends Message {
   /**
    * Every instance passes ADAPTER to the Message superclass. The type URL and the proto path name
    * the schema that the adapter serves.
    */
   public static final TunnelSegmentAdapter ADAPTER = new TunnelSegmentAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TunnelSegment.class), "type.googleapis.com/beeline.route.v1.TunnelSegment", Syntax.PROTO_3, null, "beeline/route/v1/road_segments.proto");
   public final Integer startIndex;
   public final Integer endIndex;

    public TunnelSegment(Integer startIndex, Integer endIndex, okio.ByteString unknownFields) {
       super(ADAPTER, unknownFields);
        Objects.requireNonNull(unknownFields, "unknownFields");
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof TunnelSegment) {
                TunnelSegment segment = (TunnelSegment)other;
                if (java.util.Objects.equals(this.unknownFields(), segment.unknownFields()) && java.util.Objects.equals(this.startIndex, segment.startIndex) && java.util.Objects.equals(this.endIndex, segment.endIndex)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // result that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            int endHash = 0;
            int startHash;
            if (this.startIndex != null) {
                startHash = Integer.hashCode(this.startIndex.intValue());
            } else {
                startHash = 0;
            }

            if (this.endIndex != null) {
                endHash = Integer.hashCode(this.endIndex.intValue());
            }

            // Example: with unknown-field hash h, startIndex 2 and endIndex 5, the result is (h*37
            // + 2)*37 + 5, and a null index adds 0.
            result = (result + startHash) * 37 + endHash;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        // This type has no builder, so this call always throws AssertionError.
        throw (new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"));
    }

    @Override
    public String toString() {
        ArrayList<String> parts = new ArrayList<String>();
        Object value = this.startIndex;
        if (value != null) {
            parts.add("start_index=" + value);
        }

        value = this.endIndex;
        if (value != null) {
            parts.add("end_index=" + value);
        }

        // Null indices are left out, and limit -1 means nothing is truncated. Example: a segment
        // with only endIndex 7 prints TunnelSegment{end_index=7}.
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "TunnelSegment{", "}", -1, "...", null);
    }
}
