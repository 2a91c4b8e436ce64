/*
 * Wire protocol-buffer message holding a single turn direction, declared as proto3 with one static
 * adapter shared by all instances. Construction rejects a null direction or null unknown fields.
 * Equality needs equal unknown fields and the same direction reference, and the hash is computed
 * lazily and cached in the inherited hashCode field. Builders are not supported: newBuilder always
 * throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import com.squareup.wire.Syntax;

public final class UTurn2 extends com.squareup.wire.Message {

    public static final UTurnAdapter ADAPTER;

    public final TurnDirection2 direction;

    static {
        com.squareup.wire.FieldEncoding fieldEncoding = com.squareup.wire.FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass messageClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UTurn2.class);
        Syntax syntax = Syntax.PROTO_3;
        ADAPTER = new UTurnAdapter(
            fieldEncoding,
            messageClass,
            "type.googleapis.com/beeline.route.v1.UTurn",
            syntax,
            null,
            "beeline/route/v1/maneuver.proto"
        );
    }

    public UTurn2(TurnDirection2 direction, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Objects.requireNonNull(direction);
        Objects.requireNonNull(unknownFields);
        this.direction = direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UTurn2)) {
                return false;
            } else {
                // Direction is compared by reference with ==, not with equals.
                return java.util.Objects.equals(this.unknownFields(), ((UTurn2) obj).unknownFields()) && this.direction == ((UTurn2) obj).direction;
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // Zero means not yet computed: the result is 37 times the unknown-fields hash plus the
        // direction hash, stored for later calls; a true hash of 0 is just recomputed each time
        // with the same value.
        if (hashCode == 0) {
            int hashCode2 = unknownFields().hashCode() * 37;
            return this.hashCode = this.direction.hashCode() + hashCode2;
        }
        return hashCode;
    }

    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        StringBuilder sb = new StringBuilder();
        sb.append("Builders are deprecated and only available in a javaInterop build; ");
        sb.append("see https://square.github.io/wire/wire_compiler/#kotlin");
        // Always throws AssertionError, so callers must construct instances directly instead of
        // going through a builder.
        throw new AssertionError(sb.toString());
    }

    @Override
    public String toString() {
        ArrayList list = new ArrayList();
        list.add("direction=" + direction);
        // Produces text like UTurn{direction=...}; the -1 limit means no entries are truncated.
        return kotlin.collections.CollectionsKt.joinToString(list, ", ", "UTurn{", "}", -1, "...", null);
    }
}
