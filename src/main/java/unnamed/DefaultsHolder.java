/*
 * Exposes a singleton and ConfigOptions.DEFAULT as static constants.
 */
package unnamed;

public final class DefaultsHolder {
  public static final DefaultsHolder INSTANCE = new DefaultsHolder();
  public static final ConfigOptions defaultOptions = ConfigOptions.DEFAULT;
}
