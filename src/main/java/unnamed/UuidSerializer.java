/*
 * Maps values to and from a single string. serialize writes the SettingsHolder's toString text,
 * and deserialize passes the decoded string to AnimationLauncher.parseUuid. The descriptor
 * declares a STRING kind under the name kotlin.uuid.Uuid.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UuidSerializer implements KSerializer {
    public static final UuidSerializer INSTANCE;
    public static final KotlinUuidDescriptor DESCRIPTOR;

    @Override
    public final Object deserialize(final Decoder decoder) {
        return AnimationLauncher.parseUuid(decoder.decodeString());
    }

    @Override
    public final void serialize(final Encoder encoder, final Object settings) {
        // Anything that is not a SettingsHolder throws ClassCastException before any string is
        // written.
        SettingsHolder value = (SettingsHolder)settings;
        encoder.encodeString(value.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)DESCRIPTOR;
    }

    static {
        UuidSerializer instance = new UuidSerializer();
        INSTANCE = instance;
        DESCRIPTOR = new KotlinUuidDescriptor("kotlin.uuid.Uuid", SerialKindValues.STRING);
    }
}
