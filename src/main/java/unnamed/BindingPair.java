package unnamed;

/**
 * Immutable pairing of a key with the provider bound to it.
 */
public final class BindingPair {
    public final BindingKey key;
    public final ConfigProvider2 value;

    public BindingPair(BindingKey key, ConfigProvider2 value) {
        this.key = key;
        this.value = value;
    }

}
