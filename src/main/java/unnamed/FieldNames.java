/*
 * Shared set of five short JSON key names, built once for readers to match field names against.
 */
package unnamed;

public abstract class FieldNames {

    public static final JsonKeyOptions KEYS = JsonKeyOptions.of(
            "nm", "c", "o", "tr", "hd"
    );
}
