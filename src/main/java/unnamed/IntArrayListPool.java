/*
 * Pool of holders that each own a list of int arrays. create makes a holder with an empty list.
 * reset hands every array back to IntArrayPool.INSTANCE and empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntArrayListPool extends ObjectPool {

   public IntArrayListPool(int size) {
      super(size);
   }

   // Returns every held array to the shared pool before the holder is reused
   @Override
   public final Object reset(Object item) {
      IntArrayListHolder holder = (IntArrayListHolder)item;
      ArrayList arrays = holder.arrays;
      Iterator iterator = arrays.iterator();

      while(iterator.hasNext()) {
         int[] array = (int[])iterator.next();
         IntArrayPool.INSTANCE.release(array);
      }

      // Clearing after release stops the reused holder from still pointing at arrays that now
      // belong to the shared pool.
      arrays.clear();
      return holder;
   }

   @Override
   public final Object create() {
      IntArrayListHolder holder = new IntArrayListHolder();
      holder.arrays = new ArrayList();
      return holder;
   }
}
