/*
 * Wire protobuf message for the proto3 ExitRoundabout type, holding one turn direction plus any
 * unknown fields kept from decoding. Equality and hashing cover both the direction and the unknown
 * fields. The hash is cached after its first computation, and building through a Builder is not
 * supported.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class ExitRoundabout extends Message {
    /**
     * Shared adapter that encodes and decodes this message as length-delimited proto3 data. It is
     * identified by its type URL and its maneuver proto file path.
     */
    public static final ExitRoundaboutAdapter ADAPTER = new ExitRoundaboutAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExitRoundabout.class), "type.googleapis.com/beeline.route.v1.ExitRoundabout", Syntax.PROTO_3, null, "beeline/route/v1/maneuver.proto");
    public final TurnDirection2 direction;

    public ExitRoundabout(TurnDirection2 direction, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExitRoundabout)) {
            return false;
        }
        ExitRoundabout that = (ExitRoundabout) o;
        if (!java.util.Objects.equals(unknownFields(), that.unknownFields())) {
            return false;
        }
        // The direction is compared by reference with !=, not with equals().
        return (this.direction != that.direction) == false;
    }

    @Override
    public final int hashCode() {
        // A stored hash of 0 means not yet computed, so a message whose real hash is 0 recomputes
        // it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        return this.hashCode = (unknownFields().hashCode() * 37) + this.direction.hashCode();
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList args = new ArrayList();
        args.add("direction=" + this.direction);
        // Renders as ExitRoundabout{direction=...}; the limit of -1 means the list is never
        // truncated.
        return kotlin.collections.CollectionsKt.joinToString(args, ", ", "ExitRoundabout{", "}", -1, "...", null);
    }
}
