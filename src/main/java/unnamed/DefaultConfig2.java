/*
 * Exposes one shared default ConfigSpec built from fixed arguments.
 */
package unnamed;

public abstract class DefaultConfig2 {
    public static final ConfigSpec DEFAULT;
    static {
        DEFAULT = new ConfigSpec(15, 0, ConfigVariant.DEFAULT);
    }
}
