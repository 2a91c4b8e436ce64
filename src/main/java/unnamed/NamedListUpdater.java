/*
 * Contract that supplies a name and a callback receiving two lists.
 */
package unnamed;

import java.util.List;

public interface NamedListUpdater {
    String getName();

    void onListsChanged(List list, List list2);
}
