/*
 * Immutable Wire protocol-buffer message carrying one turn direction plus any unknown fields kept
 * from decoding. Encoding and decoding go through the shared ADAPTER.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class RouteFork extends Message {
  public final TurnDirection2 direction;

  public RouteFork(TurnDirection2 direction, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RouteFork)) return false;
    RouteFork o = (RouteFork) other;
    // Directions compare with ==, so two messages are equal only when they hold the same direction
    // instance and equal unknown fields.
    return java.util.Objects.equals(unknownFields(), o.unknownFields()) && this.direction == o.direction;
  }

  @Override
  public final int hashCode() {
    int result = this.hashCode;
    // Zero marks an uncached hash in the inherited field. A hash that really is 0 is therefore
    // recomputed on every call, with the same result.
    if (result == 0) {
      int fieldsHash = this.unknownFields().hashCode() * 37;
      int directionHash = this.direction.hashCode();
      // With an unknown-fields hash of 2 and a direction hash of 5, the result is 2*37+5 = 79.
      result = fieldsHash + directionHash;
      this.hashCode = result;
    }

    return result;
  }

  @Override
  public final com.squareup.wire.Message.Builder newBuilder() {
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public final String toString() {
    ArrayList parts = new ArrayList();
    String label = "direction=";
    parts.add(label + this.direction);
    // Yields text such as Fork{direction=X}; the limit of -1 means the list is never truncated.
    return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "Fork{", "}", -1, "...", null);
  }

  /**
   * Proto3 adapter with length-delimited encoding, naming the message type and its source proto
   * file.
   */
  public static final RouteForkAdapter ADAPTER = new RouteForkAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteFork.class), "type.googleapis.com/beeline.route.v1.Fork", Syntax.PROTO_3, (Object)null, "beeline/route/v1/maneuver.proto");
}
