/*
 * Holds a static default ConfigHolder built at class load from a ProviderFactory3.
 */
package unnamed;

public abstract class SharedConfig {
    public static final ConfigHolder DEFAULT;

    static {
        ProviderFactory3 createRules = new ProviderFactory3(23);
        DEFAULT = new ConfigHolder(1, createRules);
    }
}
