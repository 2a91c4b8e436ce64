/*
 * Immutable protobuf message holding a repeated list of legs, with one shared adapter built in the
 * static block for proto3, length-delimited encoding. The constructor keeps an immutable copy of
 * the list. Equality compares both legs and unknown fields, hashCode is cached after its first
 * computation, and toString lists legs only when there are some.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class RouteCourse3 extends Message {
    public static final RepeatedMessageAdapter ADAPTER;
    public final List legs;

    static {
        FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteCourse3.class);
        Syntax syntax = Syntax.PROTO_3;
        ADAPTER = new RepeatedMessageAdapter(fieldEncoding, type, "type.googleapis.com/beeline.route.v1.RouteCourse", syntax, null,
                "beeline/route/v1/route_course.proto");
    }

    public RouteCourse3(List list, okio.ByteString unknownFieldSet) {
        super(ADAPTER, unknownFieldSet);
        // These getClass calls reject a null list or null unknown fields with
        // NullPointerException.
        list.getClass();
        unknownFieldSet.getClass();
        // Wire's immutableCopyOf is used, so later changes to the caller's list do not reach legs.
        legs = com.squareup.wire.internal.Internal.immutableCopyOf("legs", list);
    }

    @Override
    public final boolean equals(Object obj) {
        RouteCourse3 routeCourse = this;
        if (obj == routeCourse) {
            return true;
        }
        if (!(obj instanceof RouteCourse3)) {
            return false;
        }
        RouteCourse3 routeCourse2 = (RouteCourse3) obj;
        return java.util.Objects.equals(routeCourse.unknownFields(), routeCourse2.unknownFields()) && routeCourse.legs.equals(routeCourse2.legs);
    }

    @Override
    public final int hashCode() {
        int cached = this.hashCode;
        // Zero means not yet computed; a real hash of zero is simply recomputed on each call and
        // stays correct.
        if (cached != 0) {
            return cached;
        }
        int unknownFieldsHash = unknownFields().hashCode();
        // Example: unknown fields hash 2 and legs hash 5 give 5 + 2 * 37 = 79, which is stored for
        // later calls.
        return this.hashCode = legs.hashCode() + (unknownFieldsHash * 37);
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Always throws; this message offers no builder.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        List list = this.legs;
        // With no legs the output is RouteCourse{}; with legs [a] it is RouteCourse{legs=[a]}.
        if (!list.isEmpty()) {
            arrayList.add("legs=" + list);
        }
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "RouteCourse{", "}", -1, "...", null);
    }
}
