/*
 * A Binding subclass carrying one LinkedHashMap, which keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends Binding {
    public final LinkedHashMap entries = new LinkedHashMap();
}
