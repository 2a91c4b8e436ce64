/*
 * A JsonCodec that only hands its settings and serializer module to its parent.
 */
package unnamed;

public final class ListItemMeasure extends JsonCodec {

    public ListItemMeasure(JsonSettings configuration, SerializerModule serializersModule) {
        super(configuration, serializersModule);
    }
}
