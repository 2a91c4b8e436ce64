/*
 * Holds a proto3 Wire message for a roundabout maneuver: a direction, an optional exit number and
 * the unknown fields passed in. A static ADAPTER built once encodes it, and equality, hashing and
 * text form use these values.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class Roundabout extends Message {
  public static final DirectionProtoAdapter ADAPTER;

  public final TurnDirection2 direction;

  public final Integer exit;

  static {
    FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
    kotlin.reflect.KClass ref = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Roundabout.class);
    Syntax protoDescriptor = Syntax.PROTO_3;
    // Registers the adapter under the message's type URL and source proto file, with
    // length-delimited encoding.
    ADAPTER =
        new DirectionProtoAdapter(
            encoding,
            ref,
            "type.googleapis.com/beeline.route.v1.Roundabout",
            protoDescriptor,
            null,
            "beeline/route/v1/maneuver.proto");
  }

  public Roundabout(
      final TurnDirection2 direction, final Integer exit, final okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
    this.exit = exit;
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Roundabout)) {
      return false;
    }
    final Roundabout roundabout = (Roundabout)other;
    // The direction is compared by reference; exit is compared by value, with two nulls counting
    // as equal.
    return java.util.Objects.equals(this.unknownFields(), roundabout.unknownFields())
        && this.direction == roundabout.direction
        && java.util.Objects.equals(this.exit, roundabout.exit);
  }

  @Override
  public final int hashCode() {
    int result;
    final int cached = this.hashCode;
    // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call.
    if ((result = cached) == 0) {
      result = this.unknownFields().hashCode();
      final TurnDirection2 direction2 = this.direction;
      // E.g. unknown-field hash 5, direction hash 2 and exit 3 give (5*37+2)*37+3 = 6922; a null
      // exit adds 0.
      result = (result * 37 + direction2.hashCode()) * 37;
      final Integer exit = this.exit;
      result += ((exit != null) ? Integer.hashCode(exit) : 0);
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public final com.squareup.wire.Message.Builder newBuilder() {
    // Builders always fail here; instances come only from the constructor.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public final String toString() {
    final ArrayList strings = new ArrayList();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("direction=");
    stringBuilder.append(this.direction);
    strings.add(stringBuilder.toString());
    final Integer exit = this.exit;
    if (exit != null) {
      stringBuilder = new StringBuilder();
      stringBuilder.append("exit=");
      stringBuilder.append(exit);
      strings.add(stringBuilder.toString());
    }
    // Exit is listed only when non-null, e.g. Roundabout{direction=D, exit=2}; the limit -1 lists
    // every part.
    return kotlin.collections.CollectionsKt.joinToString(strings, ", ", "Roundabout{", "}", -1, "...", null);
  }
}
