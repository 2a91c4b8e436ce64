/*
 * kotlinx.serialization serializer that treats DaysPeriod as a structure with one int element,
 * days, at index 0. Both directions open a composite on the lazily built descriptor, handle that
 * single element and then close the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;

public final
class DaysSerializer implements KSerializer {
    public static final DaysSerializer INSTANCE = new DaysSerializer();
    /**
     * The descriptor is created once, on first access, through CardUtils.lazyOf in publication
     * mode.
     */
    public static final Lazy descriptor = CardUtils.lazyOf(
            InitMode.PUBLICATION, new DescriptorFactory(26)
    );

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public final
    Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaDescriptor = this.getDescriptor();
        StructureDecoder composite = decoder.c(schemaDescriptor);
        boolean gotFieldDays = false;
        int daysValue = 0;

        // Element indices are read until -1 marks the end of the structure. If days appears more
        // than once, the last value wins.
        while (true) {
            DaysSerializer instance = DaysSerializer.INSTANCE;
            int index = composite.decodeElementIndex(instance.getDescriptor());
            if (index == -1) {
                break;
            }

            // Any index other than 0 is rejected through throwUnknownIndex.
            if (index != 0) {
                DialogComposable.throwUnknownIndex(index);
                throw null;
            }

            daysValue = composite.decodeIntElement(instance.getDescriptor(), 0);
            gotFieldDays = true;
        }

        composite.endStructure(schemaDescriptor);
        // A structure that never held days fails with MissingFieldError, which names the field and
        // the descriptor's a() value.
        if (!gotFieldDays) {
            throw new MissingFieldError("days", this.getDescriptor().a());
        } else {
            return new DaysPeriod(daysValue);
        }
    }

    @Override
    public final
    void serialize(Encoder encoder, Object value) {
        DaysPeriod daysPeriod = (DaysPeriod) value;
        encoder.getClass();
        daysPeriod.getClass();
        SerialDescriptor schemaDescriptor = this.getDescriptor();
        StructureEncoder compositeEncoder =
                encoder.c(schemaDescriptor);
        SerialDescriptor fieldDescriptor =
                DaysSerializer.INSTANCE.getDescriptor();
        // The single element is always written at index 0, which is the only index deserialize
        // accepts.
        compositeEncoder.encodeIntElement(0, daysPeriod.days, fieldDescriptor);
        compositeEncoder.endStructure(schemaDescriptor);
    }
}
