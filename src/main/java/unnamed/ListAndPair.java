/*
 * Mutable holder pairing a list of items with two NodeRef references.
 */
package unnamed;

import java.util.List;

public final class ListAndPair {
    public List items;
    public NodeRef primary;
    public NodeRef secondary;
}
