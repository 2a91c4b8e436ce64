/*
 * Wire protobuf message in proto3 syntax that carries one TurnDirection2 plus any unknown fields.
 * equals and hashCode cover both, with the hash cached in the inherited hashCode field. toString
 * renders it as Keep{direction=...}. DESCRIPTOR supplies the adapter with its encoding, type URL
 * and source proto path, and builders are not supported.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class RouteKeep extends Message {

  public final TurnDirection2 direction;


  public RouteKeep(TurnDirection2 direction, okio.ByteString unknownFieldSet) {

    super(DESCRIPTOR, unknownFieldSet);
    this.direction = direction;
  }


  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof RouteKeep)) {
      return false;
    } else {
      RouteKeep o = (RouteKeep)other;
      // The xor-with-true terms reduce to: unknown fields are equal and both messages hold the
      // very same direction reference.
      return !(java.util.Objects.equals(this.unknownFields(), o.unknownFields()) ^ true) && (this.direction != o.direction ^ true) == true;
    }
  }


  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed; a hash that really is 0 is recomputed on
    // every call.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = this.unknownFields().hashCode();
      int directionHash = this.direction.hashCode();
      // For example, an unknown-fields hash of 2 and a direction hash of 5 give 2 * 37 + 5 = 79.
      hash = hash * 37 + directionHash;
      this.hashCode = hash;
    }

    return hash;
  }


  @Override
  public com.squareup.wire.Message.Builder newBuilder() {
    // Always throws, so no builder can be obtained.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }


  @Override
  public String toString() {
    ArrayList result = new ArrayList();
    result.add("direction=" + this.direction);
    // A limit of -1 means the list is never truncated with the "..." marker.
    return kotlin.collections.CollectionsKt.joinToString(result, ", ", "Keep{", "}", -1, "...", null);
  }


  /**
   * Static, so it is ready before the constructor passes it to the superclass.
   */
  public static final RouteKeepAdapter DESCRIPTOR = new RouteKeepAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteKeep.class),
          "type.googleapis.com/beeline.route.v1.Keep",
          Syntax.PROTO_3,

          null,
          "beeline/route/v1/maneuver.proto"
  );
}
