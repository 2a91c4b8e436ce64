/*
 * Single shared UpdateStatus instance, created when the class loads.
 */
package unnamed;

public final class SharedDefaults extends UpdateStatus {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
