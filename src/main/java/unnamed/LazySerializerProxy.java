/*
 * Singleton polymorphic serializer for PolymorphicBase that forwards its descriptor and its
 * subtype lookups by class name or by value to a DelegateSerializer created lazily on first
 * access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;

public final class LazySerializerProxy extends PolymorphicSerializerBase {
    public static final LazySerializerProxy INSTANCE = new LazySerializerProxy();
    public static final Lazy serializerLazy = CardUtils.lazyOf(LazyMode.PUBLICATION, new InitializerLambda(24));

    @Override
    public final KSerializer findByClassName(DecoderContext decoder, String klassName) {
        return ((DelegateSerializer) serializerLazy.getValue()).findByClassName(decoder, klassName);
    }

    @Override
    public final KSerializer findByValue(Encoder encoder, Object value) {
        PolymorphicBase base = (PolymorphicBase) value;
        // A null encoder or value fails here at getClass with NullPointerException before the
        // delegate is consulted.
        encoder.getClass();
        base.getClass();
        return ((DelegateSerializer) serializerLazy.getValue()).findByValue(encoder, base);
    }

    @Override
    public final ClassRef baseClass() {
        // The base class is always PolymorphicBase, whatever the delegate resolves.
        return ReflectionUtil.classOf(PolymorphicBase.class);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((DelegateSerializer) serializerLazy.getValue()).getDescriptor();
    }
}
