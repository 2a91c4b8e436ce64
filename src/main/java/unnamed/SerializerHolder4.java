/*
 * Provides the auth API response serializer by returning its shared singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return KomootAuthApiResponseSerializer.INSTANCE;
    }
}
