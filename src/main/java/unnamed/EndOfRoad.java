/*
 * Immutable Wire protobuf message carrying one turn direction plus unknownFields. Encoding and
 * decoding go through the shared ADAPTER passed to the superclass. equals, hashCode and toString
 * cover only direction and unknownFields.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class EndOfRoad extends Message {
   /**
    * One adapter instance serves every EndOfRoad and is registered as proto3 and length-delimited.
    */
   public static final EndOfRoadAdapter ADAPTER = new EndOfRoadAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EndOfRoad.class), "type.googleapis.com/beeline.route.v1.EndOfRoad", Syntax.PROTO_3, null, "beeline/route/v1/maneuver.proto");
   public final TurnDirection2 direction;

   public EndOfRoad(TurnDirection2 direction, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Both arguments must be non-null; a null throws before any field is set.
      direction.getClass();
      unknownFields.getClass();
      this.direction = direction;
   }

   /**
    * Equal when the same instance, or another EndOfRoad whose unknownFields are equal and whose
    * direction is the same reference.
    */
   public boolean equals(Object other) {
      boolean equal = true;
      boolean same;
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      boolean result = equal;
      if (!same) {
         if (!(other instanceof EndOfRoad)) {
            result = false;
         } else if (!java.util.Objects.equals(this.unknownFields(), ((EndOfRoad)other).unknownFields())) {
            result = false;
         } else if (this.direction != ((EndOfRoad)other).direction) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   /**
    * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
    * that works out to exactly 0 is recomputed on each call. Example: unknownFields hash 2 and
    * direction hash 5 give 2*37+5 = 79.
    */
   public int hashCode() {
      int cached = this.hashCode;
      int result = cached;
      if (cached == 0) {
         result = this.unknownFields().hashCode() * 37 + this.direction.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Always throws, so instances are built only through the constructor.
    */
   public com.squareup.wire.Message.Builder newBuilder() {
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   /**
    * Produces EndOfRoad{direction=<direction>}; the -1 limit means the list is never truncated.
    */
   public String toString() {
      ArrayList parts = new ArrayList();
      StringBuilder entry = new StringBuilder("direction=");
      entry.append(this.direction);
      parts.add(entry.toString());
      return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "EndOfRoad{", "}", -1, "...", null);
   }
}
