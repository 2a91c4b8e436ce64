/*
 * Joins List with the RandomAccess marker, so a single type declares fast indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
}
