/*
 * Converts the auth response type to and from kotlinx.serialization encoders by element index. The
 * static descriptor lists five required elements whose positions 0 to 4 fix the indices used by
 * childSerializers, deserialize and serialize, so those three must change together. deserialize
 * reads elements in whatever order the decoder reports them and builds the object with a bitmask
 * of what was present. serialize always writes all five in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class KomootAuthApiResponseSerializer implements GeneratedSerializer {
    public static final KomootAuthApiResponseSerializer INSTANCE = new KomootAuthApiResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.komoot.api.auth.KomootAuthApiResponse", INSTANCE, 5);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
        pluginGeneratedSerialDescriptor.addElement("expiresIn", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 is the only long and the rest are strings, matching the decode and encode calls
        // by position.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // seenMask records which fields were seen, one bit per index; all five present gives 31.
        int seenMask = 0;
        // Elements that are never seen keep null or 0, and the constructor receives seenMask to
        // tell these apart from decoded values.
        String accessToken = null;
        String refreshToken = null;
        String username = null;
        String scope = null;
        long expiresIn = 0;
        boolean reading = true;
        // decodeElementIndex returns -1 once no elements remain; indices may arrive in any order,
        // and absent ones are simply never reported.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    accessToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    refreshToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    expiresIn = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    username = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    scope = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                default:
                    // An unknown index fails here.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input carrying only accessToken and scope yields seenMask 1 | 16 = 17.
        return new KomootAuthApiResponse(seenMask, accessToken, refreshToken, expiresIn, username, scope);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KomootAuthApiResponse value = (KomootAuthApiResponse) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Every field is written, in index order 0 to 4, regardless of how the value was decoded.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.accessToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.refreshToken);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, value.expiresIn);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.username);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.scope);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
