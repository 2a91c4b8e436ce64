/*
 * An immutable collection wrapper over an ImmutableLists that serializes through a SerializedForm
 * proxy rather than its own fields. EMPTY wraps no elements, and DEFAULT wraps the single
 * Range.ALL.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableCollection extends ImmutableCollectionBase implements Serializable {
   public static final SerializableCollection EMPTY;
   public static final SerializableCollection DEFAULT;

   /**
    * Transient because writeReplace carries the elements in the SerializedForm instead.
    */
   public final transient ImmutableLists elements;

   static {
      ListIteratorBase emptyIterator = ImmutableLists.EMPTY_ITERATOR;
      EMPTY = new SerializableCollection(RegularLists.EMPTY);
      DEFAULT = new SerializableCollection(ImmutableLists.of(Range.ALL));
   }

   public SerializableCollection(ImmutableLists elements) {
      super(0);
      this.elements = elements;
   }

   private void readObject(ObjectInputStream stream) throws InvalidObjectException {
      // Rejects direct deserialization of this class, so a stream must contain the SerializedForm
      // written by writeReplace.
      throw new InvalidObjectException("Use SerializedForm");
   }

   @Override
   public final DefaultConfig asCollection() {
      ImmutableLists elements = this.elements;
      // An empty list yields the shared ConfigUtil.EMPTY; otherwise a new SortedImmutableList is
      // built over the same elements with PairComparator.
      if (elements.isEmpty()) {
         int flags = DefaultConfig.FLAGS;
         return ConfigUtil.EMPTY;
      }
      Object emptyList = SortedImmutableList.EMPTY;
      Range all = Range.ALL;
      PairComparator comparator = PairComparator.INSTANCE;
      return new SortedImmutableList(elements, comparator);
   }

   public Object writeReplace() {
      return new SerializedForm(this.elements);
   }
}
