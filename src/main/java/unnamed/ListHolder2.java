/*
 * A mutable holder with one public List field, null until assigned, and no behaviour.
 */
package unnamed;

import java.util.List;

public final class ListHolder2 {
    public List items;
}
