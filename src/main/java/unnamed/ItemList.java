/*
 * A List that also exposes its contents through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
   List getItems();
}
