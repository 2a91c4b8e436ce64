/*
 * Declares a decoder whose element index is always -1, so reading any structure through it finds
 * no elements.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EmptySerializer extends EqualityUtil {
    public static final EmptySerializer INSTANCE = new EmptySerializer();
    public static final SerializerModule descriptor = SerializerModules.DEFAULT;

    @Override
    public SerializerModule getDescriptor() {
        return descriptor;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        // A result of -1 means decoding is done, so a loop that reads elements stops at once.
        return -1;
    }
}
