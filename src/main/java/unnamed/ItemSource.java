/*
 * Supplies a raw, untyped List, so callers must cast its elements.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List getItems();
}
