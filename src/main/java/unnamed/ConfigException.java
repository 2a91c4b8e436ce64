/*
 * An IllegalArgumentException subtype carrying a message and, optionally, its cause.
 */
package unnamed;

public class ConfigException extends IllegalArgumentException {

  public ConfigException(String message) {
    super(message);
  }

  public ConfigException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
