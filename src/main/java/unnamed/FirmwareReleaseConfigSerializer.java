/*
 * Reads and writes FirmwareReleaseConfiguration for kotlinx.serialization as a structure of nine
 * elements. hardwareVersion, targetFirmwareVersion and release are required strings. The other six
 * are optional and nullable, either UInt or String. The descriptor is built once in the static
 * initializer. Element indices 0 to 8 must stay in the same order in the descriptor, in
 * childSerializers, in deserialize and in serialize, because each index picks both the element
 * name and its serializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlin.UInt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FirmwareReleaseConfigSerializer
implements GeneratedSerializer {
    public static final FirmwareReleaseConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        UIntSerializer intToTextSerializer = UIntSerializer.INSTANCE;
        // One serializer per element, in index order: 0 and 1 are strings, 2 and 3 nullable UInt,
        // 4 a string, 5 and 6 nullable strings, 7 and 8 nullable UInt.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intToTextSerializer), BuiltinSerializersKt.getNullable(intToTextSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intToTextSerializer), BuiltinSerializersKt.getNullable(intToTextSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException at once if decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = FirmwareReleaseConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decoding = 1;
        UInt stagedRolloutSeed = null;
        String hardwareVersion = null;
        String targetFirmwareVersion = null;
        UInt targetFirmwareVersionRolloutPercentage = null;
        UInt targetFirmwareVersionRolloutSeed = null;
        String release = null;
        String releaseCandidate = null;
        String stagedRollout = null;
        UInt stagedRolloutPercentage = null;
        // Bit i is set when element i was read. For example, input holding only indices 0, 1 and 4
        // gives 1|2|0x10 = 0x13. The mask goes to the FirmwareReleaseConfiguration constructor
        // with the decoded values.
        int seenMask = 0;
        // Elements may arrive in any order. If one repeats, the later value replaces the earlier
        // one.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    hardwareVersion = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    targetFirmwareVersion = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded with knowledge of the earlier one.
                    targetFirmwareVersionRolloutPercentage = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, UIntSerializer.INSTANCE, targetFirmwareVersionRolloutPercentage);
                    seenMask |= 4;
                    continue;
                case 3:
                    targetFirmwareVersionRolloutSeed = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, UIntSerializer.INSTANCE, targetFirmwareVersionRolloutSeed);
                    seenMask |= 8;
                    continue;
                case 4:
                    release = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    releaseCandidate = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, releaseCandidate);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    stagedRollout = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, stagedRollout);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    stagedRolloutPercentage = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, UIntSerializer.INSTANCE, stagedRolloutPercentage);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    stagedRolloutSeed = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, UIntSerializer.INSTANCE, stagedRolloutSeed);
                    seenMask |= 0x100;
                    continue;
                default:
                    // An index outside 0 to 8 makes the whole decode fail rather than skip the
                    // element.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // endStructure must be called after the loop and before the object is built, so the
        // decoder closes the structure it opened.
        compositeDecoder.endStructure(descriptor);
        return new FirmwareReleaseConfiguration(seenMask, hardwareVersion, targetFirmwareVersion, targetFirmwareVersionRolloutPercentage, targetFirmwareVersionRolloutSeed, release, releaseCandidate, stagedRollout, stagedRolloutPercentage, stagedRolloutSeed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // object must be a FirmwareReleaseConfiguration, or the cast throws ClassCastException.
        FirmwareReleaseConfiguration configuration = (FirmwareReleaseConfiguration) object;
        encoder.getClass();
        configuration.getClass();
        SerialDescriptor descriptor = FirmwareReleaseConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String hardwareVersion = configuration.hardwareVersion;
        UInt stagedRolloutSeed = configuration.stagedRolloutSeed;
        UInt stagedRolloutPercentage = configuration.stagedRolloutPercentage;
        String stagedRollout = configuration.stagedRollout;
        String releaseCandidate = configuration.releaseCandidate;
        // The class's targetRolloutSeed and targetRolloutPercentage properties map to the serial
        // elements named targetFirmwareVersionRolloutSeed and
        // targetFirmwareVersionRolloutPercentage, at indices 3 and 2.
        UInt targetFirmwareVersionRolloutSeed = configuration.targetRolloutSeed;
        UInt targetFirmwareVersionRolloutPercentage = configuration.targetRolloutPercentage;
        // Required elements are always written, so a null required field throws from the encoder.
        compositeEncoder.encodeStringElement(descriptor, 0, hardwareVersion);
        compositeEncoder.encodeStringElement(descriptor, 1, configuration.targetFirmwareVersion);
        // Optional elements treat null as their default. A null value is written only when the
        // format asks for defaults through shouldEncodeElementDefault, and a non-null value is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || targetFirmwareVersionRolloutPercentage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, UIntSerializer.INSTANCE, targetFirmwareVersionRolloutPercentage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || targetFirmwareVersionRolloutSeed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, UIntSerializer.INSTANCE, targetFirmwareVersionRolloutSeed);
        }
        compositeEncoder.encodeStringElement(descriptor, 4, configuration.release);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || releaseCandidate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, releaseCandidate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || stagedRollout != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, stagedRollout);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || stagedRolloutPercentage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, UIntSerializer.INSTANCE, stagedRolloutPercentage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || stagedRolloutSeed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, UIntSerializer.INSTANCE, stagedRolloutSeed);
        }
        compositeEncoder.endStructure(descriptor);
    }

    public FirmwareReleaseConfigSerializer() {
    }

    static {
        FirmwareReleaseConfigSerializer firmwareReleaseConfigSerializer;
        INSTANCE = firmwareReleaseConfigSerializer = new FirmwareReleaseConfigSerializer();
        // The serial name string and the nine element names are what encoded data is matched
        // against. Renaming any of them changes the encoded form and stops older data from
        // decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.device.firmware.repository.release.FirmwareReleaseConfiguration", firmwareReleaseConfigSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("hardwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("targetFirmwareVersion", false);
        // The second argument marks the element as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("targetFirmwareVersionRolloutPercentage", true);
        pluginGeneratedSerialDescriptor.addElement("targetFirmwareVersionRolloutSeed", true);
        pluginGeneratedSerialDescriptor.addElement("release", false);
        pluginGeneratedSerialDescriptor.addElement("releaseCandidate", true);
        pluginGeneratedSerialDescriptor.addElement("stagedRollout", true);
        pluginGeneratedSerialDescriptor.addElement("stagedRolloutPercentage", true);
        pluginGeneratedSerialDescriptor.addElement("stagedRolloutSeed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
