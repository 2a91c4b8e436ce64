/*
 * Applies one of six conversions to its argument, chosen by the kind fixed at construction. Kind 0
 * does most of the work. It sorts a list of ranges and merges each run of ranges that only touch
 * end to end into one span. It rejects any pair that truly overlaps and wraps the spans in a
 * SerializableCollection, using the shared EMPTY or ALL instance where they fit. The other kinds
 * build a frozen list, snapshot a cache, map a file name to a number, read a file through
 * Crashlytics report persistence, or turn a String into a new empty list.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

public final class DispatchFunction2 implements Function {
   /**
    * Selects the branch in apply: 0 to 4 have their own cases, and any other value takes the
    * default.
    */
   public final int kind;

   public DispatchFunction2( int kind) {
      this.kind = kind;
   }

   /**
    * Returns the converted value; the argument must have the type that its kind's case casts to,
    * or a ClassCastException is thrown.
    */
   public final Object apply( Object input) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            ArrayList ranges = ((ListHolder) input).items;
            int size = ranges.size();
            Checks.checkCapacity(size, "initialCapacity");
            Object[] merged = new Object[size];
            Range all = Range.ALL;
            // Sorts the caller's list in place with PairComparator; the merge loop below only ever
            // compares the current span with the ranges that follow it.
            Collections.sort(ranges, PairComparator.INSTANCE);
            Iterator iterator = ranges.iterator();
            PeekingIterator peeking;
            if (iterator instanceof PeekingIterator) {
               peeking = (PeekingIterator) iterator;
            } else {
               peeking = new PeekingIterator(iterator);
            }

            int count = 0;
            while (peeking.hasNext()) {
               Range range = (Range) peeking.next();

               // Merge every following range that touches the current one
               while (peeking.hasNext()) {
                  // Fetches the upcoming range into the wrapper's peeked slot if it is not there
                  // yet, so it can be inspected before it is taken.
                  if (!peeking.peeked) {
                     peeking.peekedElement = peeking.iterator.next();
                     peeking.peeked = true;
                  }

                  Range next = (Range) peeking.peekedElement;
                  ComparableItem lower = range.lower;
                  ComparableItem upper = range.upper;
                  ComparableItem nextUpper = next.upper;
                  ComparableItem nextLower = next.lower;
                  // Stops merging when the next range lies wholly above or below the current span,
                  // which finishes that span.
                  if (lower.compare(nextUpper) > 0 || nextLower.compare(upper) > 0) {
                     break;
                  }

                  int lowerOrder = lower.compare(nextLower);
                  ComparableItem intersectionUpper = next.upper;
                  int upperOrder = upper.compare(intersectionUpper);
                  Range intersection;
                  // The intersection is the contained range when one holds the other; otherwise it
                  // runs from the larger lower bound to the smaller upper bound.
                  if (lowerOrder >= 0 && upperOrder <= 0) {
                     intersection = range;
                  } else if (lowerOrder <= 0 && upperOrder >= 0) {
                     intersection = next;
                  } else {
                     if (lowerOrder >= 0) {
                        nextLower = lower;
                     }

                     if (upperOrder <= 0) {
                        intersectionUpper = upper;
                     }

                     CoroutineExceptionHandler.checkArgument(nextLower.compare(intersectionUpper) <= 0, "intersection is undefined for disconnected ranges %s and %s", range, next);
                     intersection = new Range(nextLower, intersectionUpper);
                  }

                  // Only touching ranges may merge: [1,3] and [3,5] meet in [3,3], whose ends are
                  // equal, so they pass; [1,4] and [3,5] meet in [3,4] and throw
                  // IllegalArgumentException.
                  CoroutineExceptionHandler.checkArgument(intersection.lower.equals(intersection.upper), "Overlapping ranges not permitted but found %s overlapping %s", range, next);
                  Range following = (Range) peeking.next();
                  int lowerCompare = lower.compare(following.lower);
                  int upperCompare = upper.compare(following.upper);
                  // The taken range lies inside the current span, so the span is kept unchanged.
                  if (lowerCompare <= 0 && upperCompare >= 0) {
                     continue;
                  }

                  // Otherwise the span runs from the smaller lower bound to the larger upper
                  // bound, so [1,3] followed by [3,5] gives [1,5].
                  if (lowerCompare < 0 || upperCompare > 0) {
                     if (lowerCompare > 0) {
                        lower = following.lower;
                     }

                     if (upperCompare < 0) {
                        range = following;
                     }

                     ComparableItem spanUpper = range.upper;
                     following = new Range(lower, spanUpper);
                  }

                  range = following;
               }

               range.getClass();
               int length = merged.length;
               int nextCount = count + 1;
               // Grows the buffer only when the count would pass its length.
               int capacity = length < nextCount ? CollectionPreconditions.expandedCapacity(length, nextCount) : length;
               if (capacity > merged.length) {
                  merged = Arrays.copyOf(merged, capacity);
               }
               merged[count] = range;
               count = nextCount;
            }

            ArrayBackedList list = ImmutableLists.asList(count, merged);
            // No ranges yields the shared EMPTY collection, and a single range equal to Range.ALL
            // yields the shared ALL one.
            if (list.isEmpty()) {
               input = SerializableCollection.EMPTY;
            } else if (list.size == 1) {
               UnmodifiableListIterator listIterator = list.listIterator(0);
               Object only = listIterator.next();
               if (listIterator.hasNext()) {
                  StringBuilder builder = new StringBuilder("expected one element but was: <");
                  builder.append(only);

                  for (int shown = 0; shown < 4 && listIterator.hasNext(); ++shown) {
                     builder.append(", ");
                     builder.append(listIterator.next());
                  }

                  if (listIterator.hasNext()) {
                     builder.append(", ...");
                  }

                  builder.append('>');
                  throw new IllegalArgumentException(builder.toString());
               }

               if (((Range)only).equals(Range.ALL)) {
                  input = SerializableCollection.ALL;
               } else {
                  input = new SerializableCollection(list);
               }
            } else {
               input = new SerializableCollection(list);
            }
            break;
         case 1:
            input = ((FrozenArrayList) input).build();
            break;
         case 2:
            input = ((BoundedCache)input).snapshot();
            break;
         // Maps two trigger file names to 8 and 7; any other name gives 0.
         case 3:
            String fileName = ((File)input).getName();
            fileName.getClass();
            if (fileName.equals("trigger-type-anomaly")) {
               input = 8;
            } else if (fileName.equals("trigger-type-oom")) {
               input = 7;
            } else {
               input = 0;
            }
            break;
         case 4:
            input = CrashlyticsReportPersistence.a((File)input);
            break;
         // Any other kind: the argument must be a non-null String, which is otherwise ignored, and
         // a fresh empty ArrayList is returned.
         default:
            ((String)input).getClass();
            input = new ArrayList();
      }

      return input;
   }
}
