/*
 * Serializes and deserializes Address2 values with kotlinx.serialization as a structure of ten
 * optional, nullable string elements. The static block builds one shared instance and the
 * descriptor whose element order fixes the indices 0 to 9. Every method uses these indices:
 * childSerializers, the decode switch, and the encode calls. deserialize reads elements in
 * whatever order the decoder reports them and records which ones appeared in a bit mask. serialize
 * writes each element that is non-null, or that the encoder asks to have written even at its
 * default.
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

public final class AddressSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, assigned in the static block before the descriptor is built, because the
     * descriptor constructor receives this instance.
     */
    public static final AddressSerializer INSTANCE;
    /**
     * Element order here defines the indices used by deserialize and serialize; reordering or
     * inserting an element means updating every switch case, mask bit and encode call to match.
     */
    private static final SerialDescriptor descriptor;

    static {
        AddressSerializer addressSerializer = new AddressSerializer();
        INSTANCE = addressSerializer;
        // The 10 passed here is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.address.Address", addressSerializer, 10);
        // The true flag marks the element optional, so input that leaves it out still decodes,
        // with the field staying null.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("thoroughfare", true);
        pluginGeneratedSerialDescriptor.addElement("subThoroughfare", true);
        pluginGeneratedSerialDescriptor.addElement("locality", true);
        pluginGeneratedSerialDescriptor.addElement("subLocality", true);
        pluginGeneratedSerialDescriptor.addElement("administrativeArea", true);
        pluginGeneratedSerialDescriptor.addElement("subAdministrativeArea", true);
        pluginGeneratedSerialDescriptor.addElement("postalCode", true);
        pluginGeneratedSerialDescriptor.addElement("countryCode", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable String serializer per element, in descriptor order, so every element
        // accepts null as well as text.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() is called only to fail fast with a NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String country = null;
        boolean reading = true;
        String countryCode = null;
        // Bit i is set when element i is read. For example, input holding only name and postalCode
        // gives 1 | 128 = 129.
        int mask = 0;
        String name = null;
        String thoroughfare = null;
        String subThoroughfare = null;
        String locality = null;
        String subLocality = null;
        String administrativeArea = null;
        String subAdministrativeArea = null;
        String postalCode = null;
        // Runs until decodeElementIndex returns -1, which is the library's end-of-structure
        // marker; any other index outside 0..9 reaches the default case.
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value; if the same element
                    // appears twice, the second decode replaces the first.
                    name = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    mask |= 1;
                    break;
                case 1:
                    thoroughfare = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, thoroughfare);
                    mask |= 2;
                    break;
                case 2:
                    subThoroughfare = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, subThoroughfare);
                    mask |= 4;
                    break;
                case 3:
                    locality = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, locality);
                    mask |= 8;
                    break;
                case 4:
                    subLocality = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subLocality);
                    mask |= 16;
                    break;
                case 5:
                    administrativeArea = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, administrativeArea);
                    mask |= 32;
                    break;
                case 6:
                    subAdministrativeArea = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, subAdministrativeArea);
                    mask |= 64;
                    break;
                case 7:
                    postalCode = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, postalCode);
                    mask |= 128;
                    break;
                case 8:
                    countryCode = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, countryCode);
                    mask |= 256;
                    break;
                case 9:
                    country = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, country);
                    mask |= 512;
                    break;
                default:
                    // An unknown index throws.
                    throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
            }
        }
        // Reached only after the loop ends normally; an UnknownFieldException or decode error
        // leaves the structure unclosed.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask goes first, followed by the ten values in descriptor order, so the argument
        // order must track the descriptor.
        return new Address2(mask, name, thoroughfare, subThoroughfare, locality, subLocality, administrativeArea, subAdministrativeArea, postalCode, countryCode, country);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an Address2 fails here with ClassCastException before anything is
        // written.
        Address2 address = (Address2) value;
        // Both getClass() calls only force a NullPointerException for a null encoder or null
        // value.
        encoder.getClass();
        address.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // When shouldEncodeElementDefault returns false, a null field is left out entirely. For an
        // address with only country set, only index 9 is written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || address.name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, address.name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || address.thoroughfare != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, address.thoroughfare);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || address.subThoroughfare != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, address.subThoroughfare);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || address.locality != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, address.locality);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || address.subLocality != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, address.subLocality);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || address.administrativeArea != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, address.administrativeArea);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || address.subAdministrativeArea != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, address.subAdministrativeArea);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || address.postalCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, address.postalCode);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || address.countryCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, address.countryCode);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || address.country != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, address.country);
        }
        // Closes the structure after all ten checks, whether or not any element was written.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
