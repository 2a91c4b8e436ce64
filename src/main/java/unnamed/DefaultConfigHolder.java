/*
 * Holds one shared i13, built once at class initialization.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final i13 defaultConfig = new i13(1, new DefaultValueLambda(27));
}
