/*
 * ListIterator over a List that runs under one of two cursor conventions, chosen by variant. With
 * variant 0, cursor holds the index of the element last returned by next, so it starts at index
 * minus 1. With variant 1, cursor holds the index of the next element, as in the standard
 * ListIterator. Each method switches on variant to move or read the cursor accordingly, so that
 * both conventions return the same sequence.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversibleListIterator implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final int variant;
   public final List list;
   public int cursor;

   /**
    * Example: with index 2, variant 0 stores cursor 1 and variant 1 stores 2; in either case next
    * returns list.get(2), and nextIndex then reports 3.
    */
   public ReversibleListIterator(int index, int variant, List list) {
      this.variant = variant;
      switch(variant) {
      case 1:
         this.list = list;
         this.cursor = index;
         return;
      default:
         this.list = list;
         this.cursor = index - 1;
      }
   }

   @Override
   public final void add(Object t) {
      switch(this.variant) {
      case 0:
         // Under variant 0, the insert goes just after the last returned element and the cursor
         // moves onto it, so the following next returns the element after the inserted one.
         this.list.add(++this.cursor, t);
         return;
      default:
         this.list.add(this.cursor, t);
         ++this.cursor;
      }
   }

   @Override
   public final boolean hasNext() {
      switch(this.variant) {
      case 0:
         // Because cursor is one behind the next element under variant 0, the bound is size minus
         // 1. For example, with a size of 3 and a cursor of 2, there is no next element.
         return this.cursor < this.list.size() - 1;
      default:
         return this.cursor < this.list.size();
      }
   }

   @Override
   public final boolean hasPrevious() {
      switch(this.variant) {
      default:
         return this.cursor > 0;
      case 0:
         // Under variant 0, a cursor of 0 still has a previous element, namely the one at index 0;
         // only a cursor of -1 is before the start.
         return this.cursor >= 0;
      }
   }

   @Override
   public final Object next() {
      switch(this.variant) {
      case 0:
         return this.list.get(++this.cursor);
      default:
         return this.list.get(this.cursor++);
      }
   }

   @Override
   public final int nextIndex() {
      switch(this.variant) {
      case 0:
         return this.cursor + 1;
      default:
         return this.cursor;
      }
   }

   @Override
   public final Object previous() {
      switch(this.variant) {
      default:
         return this.list.get(--this.cursor);
      case 0:
         return this.list.get(this.cursor--);
      }
   }

   @Override
   public final int previousIndex() {
      switch(this.variant) {
      case 0:
         return this.cursor;
      default:
         return this.cursor - 1;
      }
   }

   @Override
   public final void remove() {
      switch(this.variant) {
      case 0:
         // After next has been called, the element at cursor is the one it returned; the cursor
         // then steps back so that the following next lands on the element that moved into its
         // slot.
         this.list.remove(this.cursor);
         --this.cursor;
         return;
      default:
         this.list.remove(--this.cursor);
      }
   }

   @Override
   public final void set(Object t) {
      switch(this.variant) {
      default:
         this.list.set(this.cursor - 1, t);
         return;
      case 0:
         this.list.set(this.cursor, t);
         return;
      }
   }
}
