/*
 * kotlinx.serialization serializer for kotlin.Unit that delegates the descriptor, encoding and
 * decoding to a SingletonSerializer named "kotlin.Unit". The single instance is shared.
 * deserialize discards the delegate's result and returns Unit.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer instance = new UnitSerializer();
    public final SingletonSerializer delegate = new SingletonSerializer("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The getClass call acts as a null check and throws NullPointerException for a null
        // decoder.
        decoder.getClass();
        delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not Unit throws ClassCastException; null throws at the getClass check
        // below.
        Unit unitObject = (Unit) obj;
        encoder.getClass();
        unitObject.getClass();
        delegate.serialize(encoder, unitObject);
    }
}
