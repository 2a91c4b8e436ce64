/*
 * Stateless class with no fields, exposing one shared INSTANCE.
 */
package unnamed;

public final class SharedEmptyHolder {
    public static final SharedEmptyHolder INSTANCE = new SharedEmptyHolder();
}
