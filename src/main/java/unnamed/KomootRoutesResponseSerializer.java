/*
 * Converts a routes response with one nullable field, serialized under the name "_embedded", to
 * and from any kotlinx.serialization format. deserialize reads elements until the decoder reports
 * the end, and serialize writes the field back through the same descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KomootRoutesResponseSerializer implements GeneratedSerializer {
    public static final KomootRoutesResponseSerializer INSTANCE = new KomootRoutesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.komoot.api.KomootRoutesResponse", INSTANCE, 1);
        // false marks the element as not optional, so the descriptor reports it as required.
        pluginDescriptor.addElement("_embedded", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One entry per descriptor element, in index order.
        return new KSerializer[]{ParcelReader.nullable(KomootRoutesEmbeddedSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KomootRoutesEmbedded embedded;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bit mask of the elements seen. It becomes 1 once element 0 is read and is handed to the
        // constructor, so input without "_embedded" yields mask 0.
        int i = 0;
        embedded = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when no elements
            // remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 and -1 is reported as an unknown field.
                SerializationErrors.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // The earlier value is passed in, so a repeated "_embedded" key is decoded with
                // the previous result as its old value.
                embedded = (KomootRoutesEmbedded) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, KomootRoutesEmbeddedSerializer.INSTANCE, embedded);
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new KomootRoutesResponse(i, embedded);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KomootRoutesResponse response = (KomootRoutesResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is always written, even when embedded is null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, KomootRoutesEmbeddedSerializer.INSTANCE, response.embedded);
        beginStructure.endStructure(serialDescriptor);
    }
}
