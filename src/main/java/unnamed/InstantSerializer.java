/*
 * A kotlinx.serialization serializer that writes a Timestamp2 as its toString text and reads it
 * back by parsing with DateTimeFormats.instantParser. The descriptor declares a primitive STRING
 * kind named kotlinx.datetime.Instant.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InstantSerializer implements KSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final KotlinUuidDescriptor descriptor;

    static {
        descriptor = ContentRenderer.primitiveDescriptor("kotlinx.datetime.Instant", StringDescriptorKind.STRING);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Timestamp2 instant = (Timestamp2) value;
        // getClass() calls act as null checks and throw NullPointerException before anything is
        // encoded.
        encoder.getClass();
        instant.getClass();
        encoder.encodeString(instant.toString());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        TimestampCompanion companion = Timestamp2.Companion;
        String value = decoder.decodeString();
        DateTimeParser parser = DateTimeFormats.instantParser;
        companion.getClass();
        value.getClass();
        parser.getClass();
        // Only IllegalArgumentException is rewrapped as ArgumentException, with the input quoted
        // and the original as cause; any other exception passes through unchanged.
        try {
            return CommonUtils.toInstant(ParsedInstant.resolve((ParsedInstant) parser.parse(value)));
        } catch (IllegalArgumentException e) {
            throw new ArgumentException("Failed to parse an instant from '" + value + "'", e);
        }
    }
}
