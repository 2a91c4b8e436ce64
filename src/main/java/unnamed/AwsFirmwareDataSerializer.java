/*
 * Serializer for AwsFirmwareData, an object with two required strings, version and firmware. The
 * static block creates the shared INSTANCE and a descriptor that lists the two elements in index
 * order. Both deserialize and serialize use those indices, 0 and 1. Decoding loops over element
 * indices until the decoder reports the end, tracks in a bitmask which fields arrived, and rejects
 * input that lacks either one.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AwsFirmwareDataSerializer implements GeneratedSerializer {
    public static final AwsFirmwareDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One String serializer per element, in the same order as the descriptor's elements.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String version = null;
        String firmware = null;
        // Bit 0 marks that version was seen and bit 1 marks that firmware was seen.
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index -1 means the decoder has no more elements, so fields may arrive in any order
            // before that.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                version = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                firmware = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // An index other than 0 or 1 is reported as an unknown field, and decoding stops
                // without building an object.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Both bits must be set. For example, with only version present seen is 1, and 1 & 3 is 1,
        // not 3, so the missing firmware is reported.
        if (3 != (seen & 3)) {
            ComposerUpdater.reportMissing(seen, 3, descriptor);
            throw null;
        }
        AwsFirmwareData awsFirmwareData = new AwsFirmwareData();
        awsFirmwareData.version = version;
        awsFirmwareData.firmware = firmware;
        return awsFirmwareData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AwsFirmwareData awsFirmwareData = (AwsFirmwareData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor order, and endStructure closes the object opened by
        // beginStructure.
        beginStructure.encodeStringElement(serialDescriptor, 0, awsFirmwareData.version);
        beginStructure.encodeStringElement(serialDescriptor, 1, awsFirmwareData.firmware);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is created first because the descriptor takes the serializer as a constructor
        // argument.
        AwsFirmwareDataSerializer awsFirmwareDataSerializer = new AwsFirmwareDataSerializer();
        INSTANCE = awsFirmwareDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.device.firmware.aws.AwsFirmwareData", awsFirmwareDataSerializer, 2);
        // The false argument marks each element as required, which matches the missing-field check
        // in deserialize.
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("firmware", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
