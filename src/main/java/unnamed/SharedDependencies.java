package unnamed;

public abstract class SharedDependencies {
    public static final LazyValue cache;
    public static final JsonSerializers serializers;

    static {
        // The cached value is built lazily on first access, not at class load.
        LazyValue lazyValue = new LazyValue(new ValueSupplier2(25));
        cache = lazyValue;
        JsonSerializers jsonSerializers = new JsonSerializers(new JsonSerializerA(), new JsonSerializerB());
        serializers = jsonSerializers;
    }
}
