/*
 * Wire protobuf adapter that converts DataMessage to and from the wire format. The decoder reads
 * tagged fields until the message ends: it collects repeated message fields into lists and packed
 * double and int64 fields into presized lists, keeps the last value seen for scalar fields, and
 * retains unknown tags. Two encoders, one forward and one reverse, write the same fields. Both
 * skip an empty name, a null maneuver and false flags, and encodedSize mirrors those same skips.
 * The redact method rebuilds the message with nested messages redacted and unknown fields dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.FieldEncoding;

public final class DataMessageCodec extends ProtoAdapter {
   /**
    * Passes every argument unchanged to ProtoAdapter; the field encoding, type, type URL, syntax,
    * identity value and source path are set by the caller.
    */
   public DataMessageCodec(FieldEncoding fe, kotlin.reflect.KClass kt, String s, Syntax pd, Object identity, String syntax) {
      super(fe, kt, s, pd, identity, syntax);
   }

   /**
    * Checked exceptions from the reader escape undeclared through sneakyThrow, because decode's
    * signature declares none.
    */
   @Override
   public final Object decode(ProtoReader reader) {
      try {
         // Repeated message fields always start as empty lists, so the constructed DataMessage
         // never receives null for them.
         ArrayList messages = new ArrayList<>();
         ArrayList speedLimits = new ArrayList<>();
         ArrayList cameras = new ArrayList<>();
         ArrayList segments = new ArrayList<>();
         ArrayList markers = new ArrayList<>();
         ArrayList tunnels = new ArrayList<>();
         // The token returned by beginMessage has to be passed back to
         // endMessageAndGetUnknownFields once the loop ends, so the reader can check that the
         // nested message was fully consumed.
         long token = reader.beginMessage();
         // Fields that are absent from the input keep these defaults: an empty string for the
         // name, null for the maneuver and the three strings, and false for the four flags. A
         // field that appears twice keeps its last value.
         Object name = "";
         Object maneuver = null;
         Object label = null;
         Object summary = null;
         Object footer = null;
         ArrayList<Long> timestamps = null;
         boolean isFlagged = false;
         boolean isUrgent = false;
         boolean isHidden = false;
         boolean isPinned = false;
         List values = null;

         while (true) {
            int tag = reader.nextTag();
            // A tag of -1 signals the end of this message's bytes.
            if (tag == -1) {
               break;
            }

            switch (tag) {
            case 1:
               name = ProtoAdapter.STRING.decode(reader);
               break;
            case 2:
               maneuver = Maneuver.ADAPTER.decode(reader);
               break;
            case 3:
               messages.add(ItemMessage.ADAPTER.decode(reader));
               break;
            case 4:
               if (values == null) {
                  // packed doubles take eight bytes each
                  long capacity = reader.nextFieldMinLengthInBytes() / 8L;
                  // The estimate is capped at Integer.MAX_VALUE so that the int cast below cannot
                  // overflow into a negative capacity. For example, a 24-byte packed field
                  // reserves room for 3 doubles.
                  if (capacity > 2147483647L) {
                     capacity = 2147483647L;
                  }
                  values = new ArrayList<>((int) capacity);
               }

               ProtoAdapter.DOUBLE.tryDecode(reader, values);
               break;
            case 5:
               label = ProtoAdapter.STRING.decode(reader);
               break;
            case 6:
               summary = ProtoAdapter.STRING.decode(reader);
               break;
            case 7:
               footer = ProtoAdapter.STRING.decode(reader);
               break;
            case 8:
               // A varint takes at least one byte, so the byte count is an upper bound on the
               // number of int64 values. For example, a 10-byte packed field reserves 10 slots
               // even if it holds only 5 values.
               if (timestamps == null) {
                  long capacity = reader.nextFieldMinLengthInBytes();
                  if (capacity > 2147483647L) {
                     capacity = 2147483647L;
                  }
                  timestamps = new ArrayList<>((int) capacity);
               }

               ProtoAdapter.INT64.tryDecode(reader, timestamps);
               break;
            case 9:
               speedLimits.add(SpeedLimit.ADAPTER.decode(reader));
               break;
            case 10:
               cameras.add(SpeedCamera.ADAPTER.decode(reader));
               break;
            case 11:
               segments.add(SegmentMessage.ADAPTER.decode(reader));
               break;
            case 12:
               markers.add(MarkerMessage.ADAPTER.decode(reader));
               break;
            case 13:
               tunnels.add(TunnelSegment.ADAPTER.decode(reader));
               break;
            case 14:
               isFlagged = ProtoAdapter.BOOL.decode(reader);
               break;
            case 15:
               isUrgent = ProtoAdapter.BOOL.decode(reader);
               break;
            case 16:
               isHidden = ProtoAdapter.BOOL.decode(reader);
               break;
            case 17:
               isPinned = ProtoAdapter.BOOL.decode(reader);
               break;
            default:
               // Unrecognized tags are read and stored instead of being dropped, so that
               // re-encoding the message preserves them.
               reader.readUnknownField(tag);
               break;
            }
         }

         // Unknown fields cover only tags outside 1 to 17 that were seen during the loop; an input
         // with none of those gives an empty ByteString.
         okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
         Object adapter = DataMessage.ADAPTER;
         String nameValue = (String)name;
         Maneuver maneuverValue = (Maneuver)maneuver;
         List emptyList = kotlin.collections.CollectionsKt.emptyList();
         // Packed fields that never appeared receive an empty list instead of null.
         if (values == null) {
            values = emptyList;
         }

         String labelValue = (String)label;
         String summaryValue = (String)summary;
         String footerValue = (String)footer;
         List timestampList;
         if (timestamps == null) {
            timestampList = emptyList;
         } else {
            timestampList = timestamps;
         }

         return new DataMessage(nameValue, maneuverValue, messages, values, labelValue, summaryValue, footerValue, timestampList, speedLimits, cameras, segments, markers, tunnels, isFlagged, isUrgent, isHidden, isPinned, unknownFields);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes fields in ascending tag order. The name is written only when it is not empty, the
    * maneuver only when it is not null, and each flag only when it is true, so default values take
    * no bytes on the wire.
    */
   @Override
   public final void encode(ProtoWriter writer, Object value) {
      try {
         DataMessage message = (DataMessage)value;
         String name = message.name;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(name, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, name);
         }

         Maneuver maneuver = message.maneuver;
         if (maneuver != null) {
            Maneuver.ADAPTER.encodeWithTag(writer, 2, maneuver);
         }

         ItemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, message.items);
         ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 4, message.values);
         ProtoAdapter.STRING.encodeWithTag(writer, 5, message.label);
         ProtoAdapter.STRING.encodeWithTag(writer, 6, message.summary);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, message.footer);
         ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 8, message.timestamps);
         SpeedLimit.ADAPTER.asRepeated().encodeWithTag(writer, 9, message.speedLimits);
         SpeedCamera.ADAPTER.asRepeated().encodeWithTag(writer, 10, message.speedCameras);
         SegmentMessage.ADAPTER.asRepeated().encodeWithTag(writer, 11, message.segments);
         MarkerMessage.ADAPTER.asRepeated().encodeWithTag(writer, 12, message.markers);
         TunnelSegment.ADAPTER.asRepeated().encodeWithTag(writer, 13, message.tunnels);
         boolean flag = message.isFlagged;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, Boolean.valueOf(flag));
         }

         flag = message.isUrgent;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, Boolean.valueOf(flag));
         }

         flag = message.isHidden;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, Boolean.valueOf(flag));
         }

         flag = message.isPinned;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 17, Boolean.valueOf(flag));
         }

         // Unknown fields captured by decode are written after every known tag.
         writer.writeBytes(message.unknownFields());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Must apply exactly the same skip conditions as both encode methods, since a length prefix
    * computed here that differs from the bytes actually written would corrupt the enclosing
    * message. For example, a message with only isUrgent set to true adds the size of tag 15 and
    * nothing for the other flags.
    */
   @Override
   public final int encodedSize(Object value) {
      DataMessage message = (DataMessage)value;
      int size = message.unknownFields().size();
      String name = message.name;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(name, "")) {
         size += ProtoAdapter.STRING.encodedSizeWithTag(1, name);
      }

      Maneuver maneuver = message.maneuver;
      if (maneuver != null) {
         size += Maneuver.ADAPTER.encodedSizeWithTag(2, maneuver);
      }

      size += ItemMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, message.items);
      size += ProtoAdapter.DOUBLE.asPacked().encodedSizeWithTag(4, message.values);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, message.label);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, message.summary);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, message.footer);
      size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(8, message.timestamps);
      size += SpeedLimit.ADAPTER.asRepeated().encodedSizeWithTag(9, message.speedLimits);
      size += SpeedCamera.ADAPTER.asRepeated().encodedSizeWithTag(10, message.speedCameras);
      size += SegmentMessage.ADAPTER.asRepeated().encodedSizeWithTag(11, message.segments);
      size += MarkerMessage.ADAPTER.asRepeated().encodedSizeWithTag(12, message.markers);
      size += TunnelSegment.ADAPTER.asRepeated().encodedSizeWithTag(13, message.tunnels);
      boolean flag = message.isFlagged;
      if (flag) {
         size += ProtoAdapter.BOOL.encodedSizeWithTag(14, flag);
      }

      flag = message.isUrgent;
      if (flag) {
         size += ProtoAdapter.BOOL.encodedSizeWithTag(15, flag);
      }

      flag = message.isHidden;
      if (flag) {
         size += ProtoAdapter.BOOL.encodedSizeWithTag(16, flag);
      }

      flag = message.isPinned;
      if (flag) {
         size += ProtoAdapter.BOOL.encodedSizeWithTag(17, flag);
      }

      return size;
   }

   /**
    * Returns a copy in which the maneuver and every element of each repeated message list are
    * passed through their own adapter's redact, while strings, doubles, timestamps and flags are
    * copied as they are. Unknown fields are replaced with ByteString.EMPTY, so any unrecognized
    * data is discarded.
    */
   @Override
   public final Object redact(Object value) {
      DataMessage message = (DataMessage)value;
      Maneuver maneuver = message.maneuver;
      Maneuver redactedManeuver = maneuver != null ? Maneuver.ADAPTER.redact(maneuver) : null;
      ArrayList items = RouteMessageAdaptersKt.redactAll(message.items, ItemMessage.ADAPTER);
      ArrayList speedLimits = RouteMessageAdaptersKt.redactAll(message.speedLimits, SpeedLimit.ADAPTER);
      ArrayList speedCameras = RouteMessageAdaptersKt.redactAll(message.speedCameras, SpeedCamera.ADAPTER);
      ArrayList segments = RouteMessageAdaptersKt.redactAll(message.segments, SegmentMessage.ADAPTER);
      ArrayList markers = RouteMessageAdaptersKt.redactAll(message.markers, MarkerMessage.ADAPTER);
      ArrayList tunnels = RouteMessageAdaptersKt.redactAll(message.tunnels, TunnelSegment.ADAPTER);
      return new DataMessage(message.name, redactedManeuver, items, message.values, message.label, message.summary, message.footer, message.timestamps, speedLimits, speedCameras, segments, markers, tunnels, message.isFlagged, message.isUrgent, message.isHidden, message.isPinned, okio.ByteString.EMPTY);
   }

   /**
    * ReverseProtoWriter builds its output from back to front, so fields are emitted in descending
    * tag order, from 17 down to 1. The resulting bytes come out in the same order as the forward
    * encode, with the same skip rules.
    */
   @Override
   public final void encode(ReverseProtoWriter writer, Object value) {
      try {
         DataMessage message = (DataMessage)value;
         String name = message.name;
         // Unknown fields are emitted first here so that they end up last in the output, as they
         // do in the forward encoder.
         writer.writeBytes(message.unknownFields());
         boolean flag = message.isPinned;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 17, Boolean.valueOf(flag));
         }

         flag = message.isHidden;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, Boolean.valueOf(flag));
         }

         flag = message.isUrgent;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, Boolean.valueOf(flag));
         }

         flag = message.isFlagged;
         if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, Boolean.valueOf(flag));
         }

         TunnelSegment.ADAPTER.asRepeated().encodeWithTag(writer, 13, message.tunnels);
         MarkerMessage.ADAPTER.asRepeated().encodeWithTag(writer, 12, message.markers);
         SegmentMessage.ADAPTER.asRepeated().encodeWithTag(writer, 11, message.segments);
         SpeedCamera.ADAPTER.asRepeated().encodeWithTag(writer, 10, message.speedCameras);
         SpeedLimit.ADAPTER.asRepeated().encodeWithTag(writer, 9, message.speedLimits);
         ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 8, message.timestamps);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, message.footer);
         ProtoAdapter.STRING.encodeWithTag(writer, 6, message.summary);
         ProtoAdapter.STRING.encodeWithTag(writer, 5, message.label);
         ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 4, message.values);
         ItemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, message.items);
         Maneuver maneuver = message.maneuver;
         if (maneuver != null) {
            Maneuver.ADAPTER.encodeWithTag(writer, 2, maneuver);
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(name, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, name);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
