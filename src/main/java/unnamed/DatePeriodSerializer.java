/*
 * Writes a date period as its toString text under a string-kind primitive descriptor named for
 * kotlinx.datetime.DatePeriod, and reads one by passing the decoder to the ISO period serializer.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DatePeriodSerializer implements KSerializer {
    public static final DatePeriodSerializer INSTANCE = new DatePeriodSerializer();
    public static final KotlinUuidDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A non-period argument fails this cast, while a null passes it and is caught by the null
        // check below.
        DatePeriodValue period = (DatePeriodValue) value;
        Objects.requireNonNull(encoder, "encoder");
        Objects.requireNonNull(period, "value");
        encoder.encodeString(period.toString());
    }

    static {
        // Built once in the static initializer, after INSTANCE exists; the constructor does not
        // use it, so that order is harmless.
        descriptor = DescriptorFactory.primitiveDescriptor("kotlinx.datetime.DatePeriod", StringDescriptorKind.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Objects.requireNonNull(decoder, "decoder");
        // Whatever text the ISO period serializer accepts decides the decoded result.
        return IsoPeriodSerializer.INSTANCE.deserialize(decoder);
    }
}
