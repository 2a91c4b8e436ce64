/*
 * Receives raw window layout info, converts it to a WindowLayoutState using the stored context,
 * caches the latest state and forwards it to each registered listener. One ReentrantLock guards
 * both the cached state and the listener set, so a listener added during an update waits and then
 * receives the new state.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutAdapter implements LayoutListener, Consumer2 {
   /**
    * Null until the first accept call; addListener replays it only after it has been set.
    */
   public WindowLayoutState layoutInfo;
   public final Context context;
   public final LinkedHashSet listeners;
   public final ReentrantLock lock;

   public WindowLayoutAdapter(Context context) {
      this.context = context;
      this.lock = new ReentrantLock();
      this.listeners = new LinkedHashSet();
   }

   public final void addListener(LayoutListener listener) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         WindowLayoutState current = this.layoutInfo;
         if (current != null) {
            listener.accept(current);
         }

         this.listeners.add(listener);
      } finally {
         lock.unlock();
      }

   }

   @Override
   public final void accept(Object value) {
      WindowLayoutInfo info = (WindowLayoutInfo) value;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // The cache is replaced before notifying, so later listeners are replayed the same value
         // these listeners receive.
         WindowLayoutState state = this.layoutInfo = WindowLayoutMapper.data(this.context, info);
         Iterator iterator = this.listeners.iterator();

         while (iterator.hasNext()) {
            ((LayoutListener) iterator.next()).accept(state);
         }
      } finally {
         lock.unlock();
      }

   }
}
