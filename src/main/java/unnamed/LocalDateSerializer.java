/*
 * Kotlinx serializer that stores a LocalDateValue as a string. serialize writes the value's
 * toString, and deserialize reads a string and parses it. Parsing takes the java.time path when
 * the format read from LocalDateFormats.isoFormat is the same object as a second read of it.
 * Otherwise the format object's own parse is used.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer instance = new LocalDateSerializer();
    /**
     * The descriptor gives the serial name kotlinx.datetime.LocalDate with a string kind, matching
     * the string encoding used in both directions.
     */
    public static final KotlinUuidDescriptor descriptor = ContentRenderer.createDescriptor("kotlinx.datetime.LocalDate", StringDescriptorKind.STRING);

    @Override
    public final Object deserialize(final Decoder decoder) {
        LocalDateValue parse;
        decoder.getClass();
        LocalDateCompanion localDateCompanion = LocalDateValue.Companion;
        String decodeString = decoder.decodeString();
        int parseDefaults = ParseDefaults.marker;
        LocalDateCache localDateCache = (LocalDateCache) LocalDateFormats.isoFormat.getValue();
        localDateCompanion.getClass();
        decodeString.getClass();
        localDateCache.getClass();
        // On the ISO path, LocalDate.parse runs on the string after ArrayUtils.drop(6, ...), and a
        // DateTimeParseException is rethrown wrapped in ArgumentException.
        if (localDateCache == LocalDateFormats.isoFormat.getValue()) {
            try {
                String obj = decodeString.toString();
                obj.getClass();
                parse = new LocalDateValue(LocalDate.parse(ArrayUtils.drop(6, obj)));
            } catch (DateTimeParseException e) {
                throw new ArgumentException(e);
            }
        } else {
            parse = (LocalDateValue) localDateCache.parse(decodeString);
        }
        return parse;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        LocalDateValue localDateValue = (LocalDateValue) o;
        encoder.getClass();
        localDateValue.getClass();
        // The text comes from LocalDateValue.toString, so a round trip works only if deserialize
        // accepts that form.
        encoder.encodeString(localDateValue.toString());
    }
}
