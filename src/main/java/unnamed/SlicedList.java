/*
 * Random-access list that can return a SlicedList beginning at a given offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SlicedList extends List, RandomAccess {

    SlicedList sliceFrom(int offset);
}
