/*
 * A JSON format that adds nothing to the base, built from options and a serializer module.
 */
package unnamed;

public final class PlainBinding extends JsonFormat {
    public PlainBinding(final JsonOptions jsonOptions, final SerializerModule serializersModule) {
        super(jsonOptions, serializersModule);
    }
}
