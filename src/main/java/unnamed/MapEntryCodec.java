/*
 * Encodes a Map.Entry as a length-delimited protobuf message, with the key as field 1 and the
 * value as field 2, using the given key and value codecs. Only encoding and size are supported;
 * decode and redact throw UnsupportedOperationException. The message syntax is taken from the
 * value codec.
 */
package unnamed;

import java.util.Map;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.FieldEncoding;

public final class MapEntryCodec extends MessageAdapter {
    public final MessageAdapter keyCodec;
    public final MessageAdapter valueCodec;

    public MapEntryCodec(MessageAdapter keyCodec, MessageAdapter valueCodec) {
        super(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(Map.Entry.class), null, valueCodec.getSyntax(), null, 48);
        this.keyCodec = keyCodec;
        this.valueCodec = valueCodec;
    }

    @Override
    public final Object decode(ProtoReader protoReader) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) {
        try {
            Map.Entry entry = (Map.Entry) value;
            this.keyCodec.encodeWithTag(protoWriter, 1, entry.getKey());
            this.valueCodec.encodeWithTag(protoWriter, 2, entry.getValue());
        } catch (Throwable error) {
            // Rethrows the same throwable unchanged, so an exception from the writer or the codecs
            // reaches the caller as is.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Object redact(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int encodedSize(Object value) {
        Map.Entry entry = (Map.Entry) value;
        // The size is the sum of both tagged fields, matching what the two encode methods write.
        return this.keyCodec.encodedSizeWithTag(1, entry.getKey()) + this.valueCodec.encodedSizeWithTag(2, entry.getValue());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) {
        try {
            Map.Entry entry = (Map.Entry) value;
            // A reverse writer fills its buffer from the end, so the value is written before the
            // key so that field 1 comes out first.
            this.valueCodec.encodeWithTag(reverseProtoWriter, 2, entry.getValue());
            this.keyCodec.encodeWithTag(reverseProtoWriter, 1, entry.getKey());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
