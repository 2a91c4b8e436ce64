/*
 * One Iterable type whose iterator() depends on the kind fixed at construction. Kinds 0 and 2 use
 * MultiIterator variants, 1 walks a file tree, 3 uses a generator, 4 returns a sorted copy, and
 * any other kind transforms elements. Each constructor stores a source and an argument, and the
 * chosen iterator reads them back from this object.
 */
package unnamed;

import androidx.compose.ui.unit.DpSize;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiIterable implements SequenceIterable {
   public final int kind;
   public final Object source;
   public final Object arg;

   public MultiIterable(SequenceIterable source, Function1 transform) {
      super();
      this.kind = 5;
      // getClass() throws a NullPointerException on a null source or transform before anything is
      // stored.
      source.getClass();
      transform.getClass();
      this.source = source;
      this.arg = transform;
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new MultiIterator(this);
         case 1:
            return new FileTreeIterator(this);
         case 2:
            return new MultiIterator(this, (byte)0);
         case 3:
            return new GeneratorIterator(this);
         case 4:
            // Copy the source sequence into a list and sort it
            SourceSequence sequence = (SourceSequence)this.source;
            ArrayList list = new ArrayList();
            MultiIterator iterator = new MultiIterator(sequence);

            // The whole sequence is drained into the list first, so sorting sees every element
            // before iteration starts.
            while(iterator.hasNext()) {
               list.add(iterator.next());
            }

            // The comparator is taken from arg, so a kind-4 instance must hold a
            // DistanceToIndexComparator there or the cast fails.
            ListSorter.sortWith(list, (DistanceToIndexComparator)this.arg);
            return list.iterator();
         // The Function1 constructor sets kind 5, which lands here.
         default:
            return new TransformingIterator(this);
      }
   }

   public MultiIterable(File file, DirectoryFilter directoryFilter) {
      super();
      this.kind = 1;
      file.getClass();
      this.source = file;
      this.arg = directoryFilter;
   }

   /**
    * No checks are made here, so the caller must pair kind with the source and arg types that the
    * iterator for that kind casts to.
    */
   public MultiIterable(int kind, Object source, Object arg) {
      super();
      this.kind = kind;
      this.source = source;
      this.arg = arg;
   }

   public MultiIterable(SequenceIterable color, DpSize positionList) {
      super();
      this.kind = 2;
      EmptySentinel sentinel = EmptySentinel.INSTANCE;
      this.source = color;
      this.arg = positionList;
   }
}
