/*
 * Wire proto3 message that carries a single turn direction. The shared ADAPTER handles encoding,
 * and unknown fields are kept for round-tripping. Equality and hashing take both the direction and
 * the unknown fields into account, and building through newBuilder is rejected.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import okio.ByteString;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class Enter extends Message {
    public static final EnterAdapter ADAPTER = new EnterAdapter(FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Enter.class), "type.googleapis.com/beeline.route.v1.Enter", Syntax.PROTO_3,
            null, "beeline/route/v1/maneuver.proto");

    public final TurnDirection2 direction;

    public Enter(TurnDirection2 direction, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.direction = direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Enter)) {
            return false;
        }
        Enter enter = (Enter) obj;
        // Directions are compared by identity with ==, not with equals.
        return java.util.Objects.equals(unknownFields(), enter.unknownFields()) && this.direction == enter.direction;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field, and 0 means "not yet computed", so a hash
        // that really is 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = unknownFields().hashCode() * 37;
        TurnDirection2 turnDirection = this.direction;
        // A null direction makes this throw NullPointerException.
        int result = hashCode + turnDirection.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("direction=" + this.direction);
        // Produces, for example, "Enter{direction=X}"; the limit of -1 means the output is never
        // truncated.
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "Enter{", "}", -1, "...", null);
    }

    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        // Always throws, so callers must build Enter through its constructor.
        throw new AssertionError(
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }
}
