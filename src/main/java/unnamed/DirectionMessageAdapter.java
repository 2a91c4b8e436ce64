/*
 * Wire protobuf adapter for a ContinueManeuver message whose only known field, tag 1, holds a
 * TurnDirection2. Decoding starts from DIRECTION_UNSPECIFIED, keeps unrecognised tags and unknown
 * enum numbers as unknown fields, and builds the message when the reader reports the end. Both
 * encoders and encodedSize skip the field while it holds that default. The reverse writer emits
 * the unknown fields first and the direction after, which mirrors the forward encoder's order.
 * redact keeps the direction and drops every unknown field.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.FieldEncoding;

public final class DirectionMessageAdapter extends ProtoAdapter {
    public DirectionMessageAdapter(FieldEncoding encoding, kotlin.reflect.KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        Object direction = TurnDirection2.DIRECTION_UNSPECIFIED;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message is exhausted; only then are the unknown fields
            // collected and the message built.
            if (tag == -1) {
                return new ContinueManeuver((TurnDirection2) direction, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                try {
                    direction = TurnDirection2.ADAPTER.decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            } else {
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) {
        try {
            ContinueManeuver maneuver = (ContinueManeuver) value;
            TurnDirection2 direction = maneuver.direction;
            // The default direction is not written, so a message holding only the default encodes
            // to just its unknown fields.
            if (direction != TurnDirection2.DIRECTION_UNSPECIFIED) {
                TurnDirection2.ADAPTER.encodeWithTag(writer, 1, direction);
            }
            writer.writeBytes(maneuver.unknownFields());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) {
        try {
            ContinueManeuver maneuver = (ContinueManeuver) value;
            // A reverse writer fills its output from the end, so writing the unknown fields here
            // first places them after the direction in the final bytes.
            writer.writeBytes(maneuver.unknownFields());
            TurnDirection2 direction = maneuver.direction;
            if (direction != TurnDirection2.DIRECTION_UNSPECIFIED) {
                TurnDirection2.ADAPTER.encodeWithTag(writer, 1, direction);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        ContinueManeuver maneuver = (ContinueManeuver) value;
        int size = maneuver.unknownFields().size();
        TurnDirection2 direction = maneuver.direction;
        // Must match what encode writes: for example, with no unknown fields and the default
        // direction the size is 0.
        return direction != TurnDirection2.DIRECTION_UNSPECIFIED ? TurnDirection2.ADAPTER.encodedSizeWithTag(1, direction) + size : size;
    }

    @Override
    public final Object redact(Object value) {
        ContinueManeuver maneuver = (ContinueManeuver) value;
        okio.ByteString emptyFields = okio.ByteString.EMPTY;
        TurnDirection2 direction = maneuver.direction;
        return new ContinueManeuver(direction, emptyFields);
    }

    // rethrows checked exceptions from the writers without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
