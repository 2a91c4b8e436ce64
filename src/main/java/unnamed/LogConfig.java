/*
 * Holds the default verbosity, QUIET, as a shared constant.
 */
package unnamed;

public abstract class LogConfig {
    public static final Verbosity DEFAULT_LOG_LEVEL = Verbosity.QUIET;
}
