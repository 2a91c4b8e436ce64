/*
 * A List type that also carries Kotlin's mapped-collection marker and adds no members.
 */
package unnamed;

import java.util.List;

public interface MarkedList<T> extends List<T>, kotlin.jvm.internal.markers.KMappedMarker {
}
