package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * A {@link SerializerSelector} that always returns the same serializer, whatever the type arguments.
 */
public final class SingleSerializerSelector extends SerializerSelector {

    public final KSerializer serializer;

    /**
     * Creates a {@link SerializerSelector} that always returns the same serializer.
     * @param serializer the serializer to return.
     */
    public SingleSerializerSelector(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final KSerializer serializerFor(List fields) {
        return serializer;
    }

    @Override
    public final boolean equals(Object other) {
        // Two selectors are equal only when they hold equal serializers; the type arguments passed
        // to serializerFor play no part.
        return other instanceof SingleSerializerSelector
                && ((SingleSerializerSelector) other).serializer.equals(serializer);
    }

    @Override
    public final int hashCode() {
        // Matches equals: built only from the held serializer, so equal selectors hash alike.
        return serializer.hashCode();
    }
}
