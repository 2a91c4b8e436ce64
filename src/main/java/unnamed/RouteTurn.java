/*
 * Wire protocol-buffer message holding one TurnDirection2 field. ADAPTER, built once in the static
 * block for a proto3, length-delimited type, handles encoding. Equality and hashing include
 * unknownFields, so messages that carry different unknown data are unequal.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

public final class RouteTurn extends Message {
  public static final TurnAdapter ADAPTER;

  public final TurnDirection2 direction;

  static {
    com.squareup.wire.FieldEncoding encoding = com.squareup.wire.FieldEncoding.LENGTH_DELIMITED;
    kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTurn.class);
    Syntax syntax = Syntax.PROTO_3;
    ADAPTER = new TurnAdapter(encoding, type, "type.googleapis.com/beeline.route.v1.Turn", syntax, null, "beeline/route/v1/maneuver.proto");
  }

  public RouteTurn(TurnDirection2 direction, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
  }

  @Override
  public final com.squareup.wire.Message.Builder newBuilder() {
    // Builders are not available, so every call to newBuilder throws.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RouteTurn)) return false;
    RouteTurn o = (RouteTurn) other;
    // direction is compared by reference.
    return java.util.Objects.equals(unknownFields(), o.unknownFields())
        && direction == o.direction;
  }

  @Override
  public final int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash that
    // really equals 0 is recomputed on every call.
    int result = hashCode;
    return result != 0 ? result : (this.hashCode = unknownFields().hashCode() * 37
        + direction.hashCode());
  }

  @Override
  public final String toString() {
    ArrayList parts = new ArrayList<>();
    parts.add("direction=" + this.direction);
    // Yields text such as Turn{direction=...}.
    return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "Turn{", "}", -1, "...", null);
  }
}
