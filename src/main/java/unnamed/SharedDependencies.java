/*
 * Holds shared static objects. cache is created lazily from ValueSupplier2(25) on first access,
 * while serializers is built eagerly when the class loads.
 */
package unnamed;

import kotlin.Lazy;

public abstract class SharedDependencies {
    public static final Lazy cache;
    public static final JsonSerializers serializers;

    static {
        Lazy lazyValue = kotlin.LazyKt.lazy(new ValueSupplier2(25));
        cache = lazyValue;
        JsonSerializers jsonSerializers = new JsonSerializers(new JsonSerializerA(), new JsonSerializerB());
        serializers = jsonSerializers;
    }
}
