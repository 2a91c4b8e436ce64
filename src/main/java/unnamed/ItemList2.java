/*
 * Holds one mutable, untyped ArrayList that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList();
}
