/*
 * A single-method interface returning a boolean for a pair of ArrayLists.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList arrayList, ArrayList arrayList2);
}
