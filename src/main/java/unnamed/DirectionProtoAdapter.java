/*
 * Encodes and decodes a Roundabout message with Wire, with field 1 holding the turn direction as
 * an enum and field 2 holding the exit as an int32; any unrecognised fields are kept as
 * unknown-field bytes. The forward writer emits fields in tag order, and the reverse writer emits
 * the same fields backwards so the bytes come out the same. encodedSize must add up exactly what
 * encode writes. redact keeps both fields and drops only the unknown bytes.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

public final class DirectionProtoAdapter extends ProtoAdapter {
  @Override public void encode(com.squareup.wire.ProtoWriter writer, Object value) {
    try {
      Roundabout roundabout = (Roundabout) value;
      // The default direction is not written, so a decoder that sees no tag 1 falls back to
      // DIRECTION_UNSPECIFIED and the round trip holds.
      if (roundabout.direction != TurnDirection2.DIRECTION_UNSPECIFIED) {
        TurnDirection2.ADAPTER.encodeWithTag(writer, 1, roundabout.direction);
      }
      ProtoAdapter.INT32.encodeWithTag(writer, 2, roundabout.exit);
      writer.writeBytes(roundabout.unknownFields());
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public void encode(com.squareup.wire.ReverseProtoWriter writer, Object value) {
    try {
      Roundabout roundabout = (Roundabout) value;
      // ReverseProtoWriter builds output from the end, so unknown fields go first here to land
      // last, mirroring the forward encode.
      writer.writeBytes(roundabout.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 2, roundabout.exit);
      if (roundabout.direction != TurnDirection2.DIRECTION_UNSPECIFIED) {
        TurnDirection2.ADAPTER.encodeWithTag(writer, 1, roundabout.direction);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override public Object decode(com.squareup.wire.ProtoReader reader) throws java.io.IOException {
    TurnDirection2 direction = TurnDirection2.DIRECTION_UNSPECIFIED;
    Integer exit = null;
    long token = reader.beginMessage();
    for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
      switch (tag) {
        case 1:
          try {
            direction = (TurnDirection2) TurnDirection2.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 2:
          exit = ProtoAdapter.INT32.decode(reader);
          break;
        default:
          // Unrecognised tags are buffered and handed back by endMessageAndGetUnknownFields.
          reader.readUnknownField(tag);
      }
    }
    return new Roundabout(direction, exit, reader.endMessageAndGetUnknownFields(token));
  }

  @Override public int encodedSize(Object value) {
    Roundabout roundabout = (Roundabout) value;
    return (roundabout.direction != TurnDirection2.DIRECTION_UNSPECIFIED
        ? TurnDirection2.ADAPTER.encodedSizeWithTag(1, roundabout.direction) : 0)
        + ProtoAdapter.INT32.encodedSizeWithTag(2, roundabout.exit)
        + roundabout.unknownFields().size();
  }

  @Override public Object redact(Object value) {
    Roundabout roundabout = (Roundabout) value;
    TurnDirection2 direction = roundabout.direction;
    Integer exit = roundabout.exit;
    okio.ByteString unknownFields = okio.ByteString.EMPTY;
    return new Roundabout(direction, exit, unknownFields);
  }

  public DirectionProtoAdapter(com.squareup.wire.FieldEncoding encoding, kotlin.reflect.KClass type, String typeUrl, com.squareup.wire.Syntax syntax,
      Object identity, String sourceFile) {
    super(encoding, type, typeUrl, syntax, identity, sourceFile);
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
