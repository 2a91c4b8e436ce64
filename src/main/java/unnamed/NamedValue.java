/*
 * Holds an immutable pair of a string key and a string value.
 */
package unnamed;

public final class NamedValue {
    public final String key;
    public final String value;

    public NamedValue(String key2, String value2) {
        this.key = key2;
        this.value = value2;
    }
}
