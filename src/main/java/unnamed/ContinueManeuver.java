/*
 * Protobuf message with a single direction field and a Wire adapter for encoding and decoding;
 * equality and hashing cover both the direction and the unknown-field bytes passed to the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import kotlin.collections.CollectionsKt;

public final class ContinueManeuver extends Message {

    public static final DirectionMessageAdapter ADAPTER;

    public final TurnDirection2 direction;

    static {
        // The adapter is built once, when the class loads, with length-delimited encoding, proto3
        // syntax and the path of the .proto file that declares the message; every instance hands
        // it to the Message superclass.
        com.squareup.wire.FieldEncoding fieldEncoding = com.squareup.wire.FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass kclass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContinueManeuver.class);
        final Syntax proto3 = Syntax.PROTO_3;
        ADAPTER = new DirectionMessageAdapter(fieldEncoding, kclass, "type.googleapis.com/beeline.route.v1.Continue", proto3, null, "beeline/route/v1/maneuver.proto");
    }

    public ContinueManeuver(TurnDirection2 direction, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both arguments must be non-null; getClass() throws NullPointerException before direction
        // is stored.
        direction.getClass();
        unknownFields.getClass();
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContinueManeuver)) {
            return false;
        }
        okio.ByteString unknownFields = unknownFields();
        ContinueManeuver right = (ContinueManeuver) other;
        boolean unknownsEqual;
        if (java.util.Objects.equals(unknownFields, right.unknownFields())) {
            unknownsEqual = true;
        } else {
            unknownsEqual = false;
        }
        if (!unknownsEqual) {
            return false;
        }
        // Direction is compared by reference, so two messages are equal only when they hold the
        // same direction instance and equal unknown fields.
        return this.direction == right.direction;
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        // Zero in the inherited hashCode field means not yet computed, so a hash that works out to
        // 0 is recomputed on each call; for example, unknown hash 1 and direction hash 5 give
        // 1*37+5 = 42.
        if (hash == 0) {
            int unknownHash = unknownFields().hashCode();
            hash = unknownHash * 37;
            hash += this.direction.hashCode();
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Always throws, so instances can only come from the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList parts = new ArrayList();
        parts.add("direction=" + this.direction);
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "Continue{", "}", -1, "...", null);
    }
}
