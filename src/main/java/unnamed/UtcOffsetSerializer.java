/*
 * A kotlinx.serialization serializer that writes a UTC offset value as its toString text and reads
 * it back through a format chosen by identity. Parsing goes through a matching DateTimeFormatter
 * when one is paired with the format, and through the format itself otherwise. The descriptor
 * marks the value as a primitive string.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final KotlinUuidDescriptor DESCRIPTOR;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Each getClass() call throws NullPointerException on a null receiver, acting as a null
        // check.
        decoder.getClass();
        UtcOffsetCompanion companion = UtcOffsetValue.Companion;
        String str = decoder.decodeString();
        LazyValue lazyValue = SerializerRegistry.PRIMARY_ADAPTER;
        // The format used is whatever PRIMARY_ADAPTER's lazy value currently holds.
        SerializerLookup fFormat = (SerializersModuleHolder) lazyValue.getValue();
        companion.getClass();
        str.getClass();
        fFormat.getClass();
        // The format is compared against the three registered adapters by reference, and each
        // match selects its paired DateTimeFormatter for parseOffset.
        if (fFormat == (SerializersModuleHolder) lazyValue.getValue()) {
            DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) DateTimeFormatters.PRIMARY_FORMATTER.getValue();
            dateTimeFormatter.getClass();
            return DateTimeFormatters.parseOffset(str, dateTimeFormatter);
        }
        if (fFormat == (SerializersModuleHolder) SerializerRegistry.SECONDARY_ADAPTER.getValue()) {
            DateTimeFormatter dateTimeFormatter2 = (DateTimeFormatter) DateTimeFormatters.SECONDARY_FORMATTER.getValue();
            dateTimeFormatter2.getClass();
            return DateTimeFormatters.parseOffset(str, dateTimeFormatter2);
        }
        if (fFormat == (SerializersModuleHolder) SerializerRegistry.TERTIARY_ADAPTER.getValue()) {
            DateTimeFormatter dateTimeFormatter3 = (DateTimeFormatter) DateTimeFormatters.TERTIARY_FORMATTER.getValue();
            dateTimeFormatter3.getClass();
            return DateTimeFormatters.parseOffset(str, dateTimeFormatter3);
        }
        // An unmatched format parses the string itself, and the result is cast to UtcOffsetValue.
        return (UtcOffsetValue) fFormat.parse(str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UtcOffsetValue utcOffset = (UtcOffsetValue) obj;
        encoder.getClass();
        utcOffset.getClass();
        // Output is exactly the value's toString text, with no extra framing.
        encoder.encodeString(utcOffset.toString());
    }

    static {
        // Declares the type as a primitive STRING named kotlinx.datetime.UtcOffset, so encoders
        // see a plain string.
        DESCRIPTOR = ContentRenderer.primitiveDescriptor("kotlinx.datetime.UtcOffset", StringDescriptorKind.STRING);
    }
}
