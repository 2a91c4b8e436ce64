/*
 * Holds one mutable ArrayList of entries, empty when each instance is created.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingList {
    public final ArrayList entries = new ArrayList();
}
