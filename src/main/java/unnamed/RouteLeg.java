/*
 * Immutable Wire protocol-buffer message holding a list of route steps plus any unknown fields
 * read from the wire. The static block builds the shared adapter that encodes and decodes it as a
 * length-delimited proto3 message, and the constructor hands that adapter to the Message base.
 * Equality compares unknown fields and steps, and the hash is cached after its first computation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.squareup.wire.FieldEncoding;

public final class RouteLeg extends com.squareup.wire.Message {
  public static final RouteLegAdapter ADAPTER;
  public final List steps;

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RouteLeg)) return false;
    RouteLeg otherRouteLeg = (RouteLeg) other;
    return java.util.Objects.equals(this.unknownFields(), otherRouteLeg.unknownFields())
            && this.steps.equals(otherRouteLeg.steps);
  }

  @Override
  public final int hashCode() {
    // Zero means not yet computed, so a real hash of 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0) {
      result = this.unknownFields().hashCode();
      result = result * 37 + this.steps.hashCode();
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    ArrayList<String> result = new ArrayList<>();
    // An empty step list is left out, printing RouteLeg{}.
    if (!this.steps.isEmpty()) {
      result.add("steps=" + this.steps);
    }
    return kotlin.collections.CollectionsKt.joinToString(result, ", ", "RouteLeg{", "}", -1, "...", null);
  }

  @Override
  public final com.squareup.wire.Message.Builder newBuilder() {
    // Builders are not supported here, so instances are created only through the constructor.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  static {
    FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
    kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLeg.class);
    ADAPTER = new RouteLegAdapter(fieldEncoding, kClass, "type.googleapis.com/beeline.route.v1.RouteLeg", com.squareup.wire.Syntax.PROTO_3, null, "beeline/route/v1/route_course.proto");
  }

  public RouteLeg(List steps, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.steps = com.squareup.wire.internal.Internal.immutableCopyOf("steps", steps);
  }
}
