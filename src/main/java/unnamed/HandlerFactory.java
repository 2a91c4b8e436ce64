/*
 * Creates an asynchronous Handler for a given Looper, delegating to AsyncHandlers.createAsync on
 * API 28 and later and reflectively calling the hidden three-argument Handler constructor on older
 * versions; instances also carry a fixed four-thread pool and a lock object.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerFactory extends DurationFactory {

   public volatile Handler handler;

   public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(0));

   public final Object lock = new Object();

   @NonNull
   public static Handler createHandler(@NonNull Looper looper) {
      if (Build.VERSION.SDK_INT >= 28) {
         return AsyncHandlers.createAsync(looper);
      } else {
         // The final true requests an async handler whose messages are not held by sync barriers;
         // if the constructor cannot be found or invoked, a plain synchronous Handler is returned
         // instead.
         try {
            //noinspection DiscouragedPrivateApi
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
               Looper.class,
               Handler.Callback.class,
               boolean.class
            );
            return constructor.newInstance(looper, null, true);
         } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException ignored) {
            return new Handler(looper);
         }
      }
   }
}
