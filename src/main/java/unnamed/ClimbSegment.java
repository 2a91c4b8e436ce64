/*
 * Immutable Wire protobuf message with a climb segment's start index, end index and category, each
 * nullable, plus any unknown fields kept from decoding. The static initializer builds one shared
 * proto3 ADAPTER with the message's type URL and source proto path, and every instance passes it
 * to the Message superclass. equals and hashCode cover the unknown fields and all three values,
 * and hashCode caches its result in the inherited field. toString lists only the fields that are
 * set.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import kotlin.collections.CollectionsKt;

public final class ClimbSegment extends Message {
    public static final ClimbSegmentAdapter ADAPTER;
    public final Integer category;
    public final Integer end_index;
    public final Integer start_index;

    static {
        com.squareup.wire.FieldEncoding fieldEncoding = com.squareup.wire.FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass messageClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClimbSegment.class);
        Syntax protoDescriptor = Syntax.PROTO_3;
        ADAPTER = new ClimbSegmentAdapter(fieldEncoding, messageClass, "type.googleapis.com/beeline.route.v1.ClimbSegment", protoDescriptor, null, "beeline/route/v1/elevation.proto");
    }

    public ClimbSegment(Integer startIndex, Integer endIndex, Integer category, okio.ByteString unknownFieldSet) {
        super(ADAPTER, unknownFieldSet);
        this.start_index = startIndex;
        this.end_index = endIndex;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two messages are equal only when their unknown fields and all three fields match;
        // Objects.equals treats two nulls as equal.
        return obj == this || ((obj instanceof ClimbSegment) && java.util.Objects.equals(unknownFields(), ((ClimbSegment) obj).unknownFields()) && java.util.Objects.equals(this.start_index, ((ClimbSegment) obj).start_index) && java.util.Objects.equals(this.end_index, ((ClimbSegment) obj).end_index) && java.util.Objects.equals(this.category, ((ClimbSegment) obj).category));
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means "not yet computed", so a message whose real hash is 0 is
        // recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step adds a field's hash, with 0 for null, and multiplies by 37 before the next
        // one; e.g. unknown hash 0, start 2, end 5, category null gives ((0+2)*37+5)*37+0 = 2923.
        int result = unknownFields().hashCode() * 37;
        Integer startIndex = this.start_index;
        result = (result + (startIndex != null ? startIndex.hashCode() : 0)) * 37;
        Integer endIndex = this.end_index;
        result = (result + (endIndex != null ? endIndex.hashCode() : 0)) * 37;
        Integer segmentCategory = this.category;
        result = result + (segmentCategory != null ? segmentCategory.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported here, so this always throws; create instances through the
        // constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Null fields are left out, so a message with only category 3 prints
        // ClimbSegment{category=3}; a limit of -1 means the list is never truncated.
        ArrayList arrayList = new ArrayList();
        Integer startIndex = this.start_index;
        if (startIndex != null) {
            arrayList.add("start_index=" + startIndex);
        }
        Integer endIndex = this.end_index;
        if (endIndex != null) {
            arrayList.add("end_index=" + endIndex);
        }
        Integer segmentCategory = this.category;
        if (segmentCategory != null) {
            arrayList.add("category=" + segmentCategory);
        }
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "ClimbSegment{", "}", -1, "...", null);
    }
}
