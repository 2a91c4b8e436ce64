/*
 * Marker interface that adds no members to SlicedList.
 */
package unnamed;

public interface Marker3 extends SlicedList {
}
