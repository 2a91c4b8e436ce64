/*
 * Plain mutable holder pairing a value with an item list and a link.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeTourHolder {
    public Object value;
    public ArrayList items;
    public HolderLink link;
}
