/*
 * Serializes and deserializes JsonPrimitive values through the JSON-specific decoder and encoder.
 * Decoding reads a whole JsonElement and accepts it only if it is a primitive. Encoding sends
 * JsonNull to NullValueSerializer and every other primitive to LiteralValueSerializer. INSTANCE is
 * a shared instance, and DESCRIPTOR names the type with a string kind and no child descriptors.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {

    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final ClassSerialDescriptor DESCRIPTOR =
            ContentRenderer.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", StringDescriptorKind.INSTANCE, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        JsonInput input = DefaultImpls.asJsonDecoder(decoder);
        JsonElement element = input.decodeJsonElement();
        if (!(element instanceof JsonPrimitive)) {
            // The message names the Kotlin class of the element actually found, such as an object
            // or array element.
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + KotlinClasses.of(element.getClass());
            // the element text is only attached when the configuration allows it
            String text = input.getJson().configuration.includeInputInErrors ? JsonText.shorten(element.toString(), -1).toString() : null;
            // -1 is passed as the position, and the two middle arguments are null.
            throw new JsonDecodingError(JsonText.formatMessage(-1, message, null, null, text));
        }
        return (JsonPrimitive) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a JsonPrimitive fails here with ClassCastException.
        JsonPrimitive primitive = (JsonPrimitive) value;
        encoder.getClass();
        primitive.getClass();
        DefaultImpls.asJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            encoder.x(NullValueSerializer.INSTANCE, JsonNull.INSTANCE);
            return;
        }
        // A non-null primitive must also be a LiteralValue, or this cast throws
        // ClassCastException.
        encoder.x(LiteralValueSerializer.INSTANCE, (LiteralValue) primitive);
    }
}
