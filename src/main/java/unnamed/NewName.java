/*
 * Wire protocol-buffer message that holds one TurnDirection2 direction plus unknown fields.
 * ADAPTER handles encoding. Equality compares the unknown fields and the direction, and hashCode
 * is computed once and stored in the inherited hashCode field.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class NewName extends Message {
    public static final NewNameAdapter ADAPTER = new NewNameAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NewName.class), "type.googleapis.com/beeline.route.v1.NewName", Syntax.PROTO_3, null, "beeline/route/v1/maneuver.proto");

    public final TurnDirection2 direction;

    public NewName(TurnDirection2 direction, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NewName)) {
            return false;
        } else {
            NewName message = (NewName)other;
            // direction is compared by reference with ==, not with equals.
            return java.util.Objects.equals(unknownFields(), message.unknownFields()) && this.direction == message.direction;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Zero means the hash is not cached yet, so a hash that truly equals zero is recomputed on
        // every call.
        if (result == 0) {
            // Example: an unknown-fields hash of 2 and a direction hash of 5 give 2 * 37 + 5 = 79.
            result = unknownFields().hashCode() * 37 + this.direction.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        // Builders are not supported here; every call throws AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; " + "see https://square.github.io/wire/wire_compiler/#kotlin");

    }

    @Override
    public String toString() {
        ArrayList parts = new ArrayList();
        parts.add("direction=" + this.direction);
        // Produces text such as NewName{direction=X}. A limit of -1 means the list is never
        // truncated.
        return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "NewName{", "}", -1, "...", null);
    }
}
