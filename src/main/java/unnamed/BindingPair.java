package unnamed;

/**
 * Immutable pairing of the settings observer with the config provider (AppComponent id 122).
 * The value is typed Object while the config provider's class is not in the build.
 */
public final class BindingPair {
    public final SettingsObserver key;
    public final Object value;

    public BindingPair(SettingsObserver key, Object value) {
        this.key = key;
        this.value = value;
    }

}
