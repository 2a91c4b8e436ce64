/*
 * Holds one shared default ConfigHolder built from 0 and DispatcherDefault.DEFAULT.
 */
package unnamed;

public abstract class Defaults {
    public static final ConfigHolder DEFAULT_SPEC = new ConfigHolder(0, DispatcherDefault.DEFAULT);
}
