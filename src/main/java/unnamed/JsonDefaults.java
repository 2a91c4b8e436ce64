/*
 * Static holder whose json field is built once from DefaultSourceId when the class loads.
 */
package unnamed;

public abstract class JsonDefaults {
    public static final kotlinx.serialization.json.c json = new kotlinx.serialization.json.c(DefaultSourceId.INSTANCE);

    static {
        new kotlinx.serialization.json.a(DefaultSerializer.INSTANCE);
    }
}
