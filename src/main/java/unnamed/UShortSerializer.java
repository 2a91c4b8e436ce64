/*
 * Kotlinx serializer for UShortValue. It writes the wrapped short through an inline encoder for
 * its descriptor and reads it back through the matching inline decoder, so formats see a plain
 * short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE;
    public static final WrappedDescriptor descriptor;

    public final Object deserialize(Decoder decoder) {
        UShortValue uShort = new UShortValue(decoder.decodeInline(descriptor).decodeShort());

        return uShort;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        // The short is written unchanged, and deserialize wraps the decoded short in a new
        // UShortValue, so the bits round-trip exactly.
        short sVal = ((UShortValue) value).value;
        encoder.encodeInline(descriptor).encodeShort(sVal);
    }

    static {
        // INSTANCE is set before the descriptor. The descriptor names kotlin.UShort and wraps the
        // short serializer as an inline primitive.
        UShortSerializer uShortSerializer = new UShortSerializer();

        INSTANCE = uShortSerializer;
        WrappedDescriptor wrappedDescriptor = DescriptorFactory.inlinePrimitive("kotlin.UShort", ShortValueSerializer.INSTANCE);
        descriptor = wrappedDescriptor;
    }

}
