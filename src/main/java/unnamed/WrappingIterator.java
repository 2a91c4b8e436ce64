/*
 * Wraps another iterator and changes what it yields according to mode, which the chosen
 * constructor fixes. Mode 0 skips the first count elements of a sequence, and modes 1 and 2 pair
 * each element with its running index as an IndexedItem. Mode 3 yields at most count elements, and
 * mode 4 pairs each history record with its index in a Pair. Modes 2 and 4 read the records of a
 * history collection's store, and remove always throws.
 */
package unnamed;

import com.mapbox.search.record.HistoryRecord;

import java.util.Iterator;
import kotlin.Pair;

public final class WrappingIterator implements Iterator, MutableIteratorMarker {
   public final int mode;
   public int position;
   public final Iterator source;

   /**
    * The byte marker only tells this overload apart from the other; it builds mode 4.
    */
   public WrappingIterator(HistoryCollection collection, byte marker) {
      this.mode = 4;
      this.source = ((Iterable)collection.store.records).iterator();
   }

   public WrappingIterator(Iterator source) {
      this.mode = 1;
      source.getClass();
      this.source = source;
   }

   public WrappingIterator(CountedSequence sequence) {
      this.mode = 0;
      this.source = sequence.sequence.iterator();
      // position holds the number of elements still to skip in mode 0, the number still allowed in
      // mode 3, and the next index in the other modes.
      this.position = sequence.count;
   }

   public WrappingIterator(CountedSequence sequence, byte marker) {
      this.mode = 3;
      this.position = sequence.count;
      this.source = sequence.sequence.iterator();
   }

   public WrappingIterator(HistoryCollection collection) {
      this.mode = 2;
      this.source = ((Iterable)collection.store.records).iterator();
   }

   @Override
   public final boolean hasNext() {
      int mode = this.mode;
      Iterator source = this.source;
      boolean result;
      switch(mode) {
      case 0:
         // Skipping is lazy and happens once, on the first hasNext or next. For example, count 2
         // over a, b, c, d starts at c, and a shorter source ends up empty.
         while(this.position > 0 && source.hasNext()) {
            source.next();
            --this.position;
         }

         result = source.hasNext();
         break;
      case 1:
         result = source.hasNext();
         break;
      case 2:
         result = source.hasNext();
         break;
      case 3:
         // Once the limit is used up, the remaining source elements are hidden; for example, count
         // 2 over a, b, c stops after b.
         if(this.position <= 0) {
            result = false;
         } else {
            result = source.hasNext();
         }
         break;
      default:
         result = source.hasNext();
      }

      return result;
   }

   @Override
   public final Object next() {
      int index = this.mode;
      Iterator source = this.source;
      Object result;
      switch(index) {
      case 0:
         while(this.position > 0 && source.hasNext()) {
            source.next();
            --this.position;
         }

         result = source.next();
         break;
      case 1:
         index = this.position++;
         // The index turns negative after Integer.MAX_VALUE elements, and that is reported as an
         // overflow.
         if(index < 0) {
            EqualityUtil.throwIndexOverflow();
            throw null;
         }

         result = source.next();
         result = new IndexedItem(index, result);
         break;
      case 2:
         index = this.position++;
         if(index < 0) {
            EqualityUtil.throwIndexOverflow();
            throw null;
         }

         result = source.next();
         result = new IndexedItem(index, result);
         break;
      case 3:
         result = null;
         int remaining = this.position;
         // Past the limit, next reports no such element without reading the source.
         if(remaining != 0) {
            --remaining;
            this.position = remaining;
            result = source.next();
         } else {
            ExceptionUtils.noSuchElement();
         }
         break;
      default:
         index = this.position++;
         if(index < 0) {
            EqualityUtil.throwIndexOverflow();
            throw null;
         }

         HistoryRecord record = (HistoryRecord)source.next();
         // A null record fails here instead of being paired.
         record.getClass();
         Integer boxedIndex = index;
         result = new Pair(record, boxedIndex);
      }

      return result;
   }

   @Override
   public final void remove() {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 2:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 3:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
