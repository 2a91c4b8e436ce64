/*
 * Wire ProtoAdapter for ElevationPointMessage, which has two int32 fields at tags 1 and 2, a
 * double at tag 3, and kept unknown fields. decode accepts tags in any order. encode writes
 * forward, or in reverse for the reverse writer, and encodedSize sums the tagged sizes. redact
 * keeps the known values but drops the unknown fields.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.FieldEncoding;

public final class NumericMessageAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // getClass here serves only as a null check, which throws NullPointerException on a null
        // reader.
        protoReader.getClass();
        long token = protoReader.beginMessage();
        // Tags that are absent leave their field null, and the null is passed on to the message; a
        // repeated tag overwrites the earlier value.
        Object first = null;
        Object second = null;
        Object value = null;
        while (true) {
            int tag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message, which ends the loop.
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        // The reader keeps unknown tags and returns them as unknownFields when the
                        // message ends, so they survive a round trip.
                        protoReader.readUnknownField(tag);
                    } else {
                        value = ProtoAdapter.DOUBLE.decode(protoReader);
                    }
                } else {
                    second = ProtoAdapter.INT32.decode(protoReader);
                }
            } else {
                first = ProtoAdapter.INT32.decode(protoReader);
            }
        }
        okio.ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(token);
        return new ElevationPointMessage((Integer) first, (Integer) second, (Double) value, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) {
        try {
            ElevationPointMessage message = (ElevationPointMessage) value;
            message.getClass();
            ProtoAdapter int32Adapter = ProtoAdapter.INT32;
            int32Adapter.encodeWithTag(protoWriter, 1, message.start);
            int32Adapter.encodeWithTag(protoWriter, 2, message.end);
            ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 3, message.value);
            protoWriter.writeBytes(message.unknownFields());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) {
        try {
            ElevationPointMessage message = (ElevationPointMessage) value;
            message.getClass();
            // The reverse writer builds its output back to front, so the steps run in the opposite
            // order (unknown fields, then tags 3, 2 and 1) and give the same byte layout as the
            // forward encode.
            reverseProtoWriter.writeBytes(message.unknownFields());
            ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 3, message.value);
            ProtoAdapter int32Adapter = ProtoAdapter.INT32;
            int32Adapter.encodeWithTag(reverseProtoWriter, 2, message.end);
            int32Adapter.encodeWithTag(reverseProtoWriter, 1, message.start);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        ElevationPointMessage message = (ElevationPointMessage) value;
        message.getClass();
        int size = message.unknownFields().size();
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        // Must agree with encode, because it counts the same three tagged fields plus the raw
        // unknown-field bytes. For example, a present double at tag 3 counts 9 bytes (one key byte
        // and eight value bytes), and a null field counts 0.
        int total = int32Adapter.encodedSizeWithTag(1, message.start) + size;
        return ProtoAdapter.DOUBLE.encodedSizeWithTag(3, message.value) + int32Adapter.encodedSizeWithTag(2, message.end) + total;
    }

    @Override
    public final Object redact(Object value) {
        ElevationPointMessage message = (ElevationPointMessage) value;
        message.getClass();
        return new ElevationPointMessage(message.start, message.end, message.value, okio.ByteString.EMPTY);
    }

    public NumericMessageAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass kType, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, kType, typeUrl, syntax, identity, sourceFile);
    }

    // Rethrows checked exceptions from the writers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
