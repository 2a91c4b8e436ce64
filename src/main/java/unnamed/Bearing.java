/*
 * Wire-based protobuf message with two optional fields: a bearing in degrees and an entry flag.
 * ADAPTER handles encoding, and unknown fields are kept so that they survive a round trip.
 * Equality, hashing and text form cover both fields, and equality also compares the unknown
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;

public final class Bearing extends Message {
   /**
    * Proto3 adapter using length-delimited encoding; the last argument names the source .proto
    * file of the message.
    */
   public static final BearingAdapter ADAPTER = new BearingAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Bearing.class), "type.googleapis.com/beeline.route.v1.Bearing", Syntax.PROTO_3, null, "beeline/route/v1/intersection.proto");
   public final Integer bearingDegrees;
   public final Boolean isEntry;

   public Bearing(Integer bearingDegrees, Boolean isEntry, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Fails fast with NullPointerException when unknownFields is null; an empty ByteString is
      // expected instead.
      unknownFields.getClass();
      this.bearingDegrees = bearingDegrees;
      this.isEntry = isEntry;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Bearing)) {
         return false;
      } else {
         Bearing bearing = (Bearing)other;
         // Unknown fields are compared first, so two messages with equal known fields but
         // different unknown bytes are not equal.
         if (!java.util.Objects.equals(this.unknownFields(), bearing.unknownFields())) {
            return false;
         } else if (!java.util.Objects.equals(this.bearingDegrees, bearing.bearingDegrees)) {
            return false;
         } else {
            return java.util.Objects.equals(this.isEntry, bearing.isEntry);
         }
      }
   }

   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
      // example, with degrees 90 and isEntry null the result is (u*37 + 90)*37, where u is the
      // unknown-fields hash.
      int result = this.hashCode;
      if (result == 0) {
         int fieldsHash = this.unknownFields().hashCode() * 37;
         Integer degrees = this.bearingDegrees;
         int withDegrees = (fieldsHash + (degrees != null ? Integer.hashCode(degrees.intValue()) : 0)) * 37;
         Boolean entry = this.isEntry;
         result = withDegrees + (entry != null ? Boolean.hashCode(entry.booleanValue()) : 0);
         this.hashCode = result;
      }
      return result;
   }

   /**
    * Always throws, because builders are not available for this message.
    */
   public final com.squareup.wire.Message.Builder newBuilder() {
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   public final String toString() {
      ArrayList parts = new ArrayList();
      Integer degrees = this.bearingDegrees;
      if (degrees != null) {
         parts.add("bearing_degrees=" + degrees);
      }

      Boolean entry = this.isEntry;
      if (entry != null) {
         parts.add("is_entry=" + entry);
      }

      // Null fields are left out, so a message with both fields set prints as
      // Bearing{bearing_degrees=90, is_entry=true}; a limit of -1 means the list is never
      // truncated.
      return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "Bearing{", "}", -1, "...", null);
   }
}
