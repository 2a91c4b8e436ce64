/*
 * KSerializer for kotlin.Nothing: both directions throw n39 because no value of that type exists;
 * only the descriptor, my6.a, is usable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final my6 descriptor = my6.a;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws on any decode attempt without reading from the decoder.
        throw new n39("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new n39("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
