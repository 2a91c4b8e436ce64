/*
 * Iterable over the groups of a SlotTable2 that follow the group at start. It is tied to the table
 * version seen at creation, so iterator() calls concurrentModification when that version no longer
 * matches.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedRange implements GroupSource, Iterable, MutableIteratorMarker {
   public final SlotTable2 table;
   public final int start;
   public final int expectedModCount;

    public IndexedRange(SlotTable2 table, int start, int expectedModCount) {
      super();
      this.table = table;
      this.start = start;
      this.expectedModCount = expectedModCount;
   }

    @Override
    public final boolean equals(Object other) {
      if (other instanceof IndexedRange) {
         IndexedRange range = (IndexedRange) other;
         if (range.start == this.start && range.expectedModCount == this.expectedModCount && range.table == this.table) {
            return true;
         }
      }

      return false;
   }

    @Override
    public final int hashCode() {
      // expectedModCount is left out, which still agrees with equals because equal ranges share
      // table and start.
      return this.table.hashCode() * 31 + this.start;
   }

    @Override
    public final Iterator iterator() {
      SlotTable2 table = this.table;
      if (table.version != this.expectedModCount) {
         SlotTableErrors.concurrentModification();
      }

      int start = this.start;
      table.validateGroup(start);
      // groups are stored five ints apart in the table's array
      return new GroupIterator(table, start + 1, table.groups[start * 5 + 3] + start);
   }
}
