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
        WireEncoding fieldEncoding = WireEncoding.LENGTH_DELIMITED;
        KotlinClass messageClass = ReflectionUtil.createKotlinClass(ClimbSegment.class);
        Syntax protoDescriptor = Syntax.PROTO_3;
        ADAPTER = new ClimbSegmentAdapter(fieldEncoding, messageClass, "type.googleapis.com/beeline.route.v1.ClimbSegment", protoDescriptor, null, "beeline/route/v1/elevation.proto");
    }

    public ClimbSegment(Integer num, Integer num2, Integer num3, UnknownFieldSet unknownFieldSet) {
        super(ADAPTER, unknownFieldSet);
        this.start_index = num;
        this.end_index = num2;
        this.category = num3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Unknown fields take part in equality, so two segments with the same indices but
        // different unknown fields are not equal.
        return obj == this || ((obj instanceof ClimbSegment) && EqualityUtil.areEqual(unknownFields(), ((ClimbSegment) obj).unknownFields()) && EqualityUtil.areEqual(this.start_index, ((ClimbSegment) obj).start_index) && EqualityUtil.areEqual(this.end_index, ((ClimbSegment) obj).end_index) && EqualityUtil.areEqual(this.category, ((ClimbSegment) obj).category));
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash. A hash that is truly 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Fields are folded in the same order as in equals, multiplying by 37 between fields. A
        // null field adds 0.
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
    public final MessageBuilder2 newBuilder() {
        // Always throws, so instances come only from the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Null fields are left out. Start 2 and end 9 with no category print as
        // ClimbSegment{start_index=2, end_index=9}.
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
        return CollectionsKt.joinToString$default(arrayList, ", ", "ClimbSegment{", "}", 0, null, null, 56, null);
    }
}
