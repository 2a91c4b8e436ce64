/*
 * Exposes a key, resolves a value from a p44 and binds values into a dm4.
 */
package unnamed;

public interface KeyedBinding {
    HttpSendLogger getKey();

    Object resolve(p44 resolver);

    void bind(Object value, dm4 store);
}
