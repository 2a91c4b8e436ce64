/*
 * Serializes kotlinx JsonNull: writing emits a null, and reading accepts only a null literal. Both
 * directions first require a JSON encoder or decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final ClassSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        Coroutines.checkJsonDecoder(decoder);
        // decodeNotNullMark is true when the next value is not null, so anything other than a null
        // literal is rejected with "Expected 'null' literal".
        if (decoder.decodeNotNullMark()) {
            throw new MessageError(RecomposeScopeImplKt.buildMessage(-1, "Expected 'null' literal", null, null, null));
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonNull jsonNull = (JsonNull) obj;
        encoder.getClass();
        jsonNull.getClass();
        Coroutines.checkJsonEncoder(encoder);
        encoder.encodeNull();
    }

    static {
        // The descriptor has the JsonNull serial name, NULL_KIND and no element descriptors;
        // INSTANCE is created before it but does not read it.
        descriptor = ContentRenderer.buildDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.NULL_KIND, new SerialDescriptor[0]);
    }
}
