/*
 * List of strings whose entries may be stored as String, LazyString or UTF-8 byte arrays, each
 * turned into a String when read. get converts entries lazily and writes the String back when the
 * LazyString allows caching or the bytes are valid UTF-8, so later reads skip the conversion.
 * Every mutator calls ensureMutable first and then bumps modCount. Storage is either the shared
 * empty list or an ArrayList passed to a constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractLazyList implements LazyList, RandomAccess {
   /**
    * Backing storage holding String, LazyString or byte[] entries; each read path below handles
    * all three.
    */
   public final List items;

   public LazyStringList() {
      super(false);
      // The no-argument form passes false to the base constructor and uses the immutable shared
      // empty list.
      this.items = Collections.EMPTY_LIST;
   }

   @Override
   public final void addLazyValue(LazyString toAdd) {
      this.ensureMutable();
      this.items.add(toAdd);
      modCount++;
   }

   @Override
   public final LazyList toMutable() {
      if (this.isMutable) {
         return new UnmodifiableLazyStringList(this);
      }
      return this;
   }

   @Override
   public final void add(int index, Object element) {
      String value = (String)element;
      this.ensureMutable();
      this.items.add(index, value);
      modCount++;
   }

   @Override
   public final boolean addAll(int index, Collection c) {
      this.ensureMutable();
      Object toAddObj;
      // For another LazyList, its asUnmodifiable view is what gets added, rather than the list
      // itself.
      if (c instanceof LazyList) {
         toAddObj = ((LazyList)c).asUnmodifiable();
      } else {
         toAddObj = c;
      }

      // modCount is bumped even when c is empty and changed is false.
      boolean changed = this.items.addAll(index, (Collection)toAddObj);
      modCount++;
      return changed;
   }

   @Override
   public final Object getRaw(int index) {
      // Returns the stored entry as is, without conversion or caching.
      return this.items.get(index);
   }

   @Override
   public final void clear() {
      this.ensureMutable();
      this.items.clear();
      modCount++;
   }

   @Override
   public final List asUnmodifiable() {
      List view = Collections.unmodifiableList(this.items);
      return view;
   }

   @Override
   public final Object get(int index) {
      Object raw = this.items.get(index);
      boolean isString;
      if (raw instanceof String) {
         isString = true;
      } else {
         isString = false;
      }

      String s;
      String result;
      if (isString) {
         s = (String)raw;
         result = s;
      } else {
         if (raw instanceof LazyString) {
            LazyString lazyString = (LazyString)raw;
            s = lazyString.toStringValue();
            // The converted string replaces the LazyString only when canCache allows it.
            if (lazyString.canCache()) {
               this.items.set(index, s);
            }

            result = s;
            return result;
         }

         // Any entry that is neither a String nor a LazyString is taken to be a byte array; any
         // other type makes this cast throw ClassCastException.
         byte[] bytes = (byte[])raw;
         s = new String(bytes, StringCharsets.UTF_8);
         Utf8Validator validator = Utf8Validator.INSTANCE;
         // only valid UTF-8 can replace the raw bytes
         if (validator.isValid(bytes, 0, bytes.length)) {
            this.items.set(index, s);
         }

         result = s;
      }

      return result;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      // Returns the removed entry converted to a String; nothing is written back.
      Object removedObj = this.items.remove(index);
      modCount++;
      boolean isString;
      if (removedObj instanceof String) {
         isString = true;
      } else {
         isString = false;
      }

      if (isString) {
         return (String)removedObj;
      } else if (removedObj instanceof LazyString) {
         return ((LazyString)removedObj).toStringValue();
      } else {
         byte[] bytes = (byte[])removedObj;
         return new String(bytes, StringCharsets.UTF_8);
      }
   }

   @Override
   public final SlicedList mutableCopy(int limit) {
      List current = this.items;
      // The copy needs capacity for every current entry. A smaller limit goes to
      // throwEmptyArgument, and null is returned only if that call returns normally.
      if (limit >= current.size()) {
         ArrayList<Object> newList = new ArrayList<Object>(limit);
         newList.addAll(current);
         // The new list shares the entries but owns its own ArrayList, built through the
         // constructor that passes true.
         return new LazyStringList((ArrayList)newList);
      }
      ModeFunction.throwEmptyArgument();
      return null;
   }

   @Override
   public final Object set(int index, Object element) {
      String value = (String)element;
      this.ensureMutable();
      // Returns the replaced entry as a String, converting a LazyString or bytes the same way
      // remove does.
      Object previousObj = this.items.set(index, value);
      boolean isString;
      if (previousObj instanceof String) {
         isString = true;
      } else {
         isString = false;
      }

      if (isString) {
         return (String)previousObj;
      } else if (previousObj instanceof LazyString) {
         return ((LazyString)previousObj).toStringValue();
      } else {
         byte[] bytes = (byte[])previousObj;
         return new String(bytes, StringCharsets.UTF_8);
      }
   }

   @Override
   public final int size() {
      return this.items.size();
   }

   public LazyStringList(ArrayList items) {
      super(true);
      this.items = (List)items;
   }

   public LazyStringList(int initialCapacity) {
      this((ArrayList)(new ArrayList(initialCapacity)));
   }

   @Override
   public final boolean addAll(Collection p0) {
      // Appending is insertion at the current size.
      return this.addAll(this.items.size(), p0);
   }

   static {
      // Class initialization builds one empty instance and discards it.
      new LazyStringList();
   }
}
