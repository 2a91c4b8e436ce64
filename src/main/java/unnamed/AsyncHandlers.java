/*
 * Builds a Handler on a given looper for asynchronous messages and, during class setup, tries to
 * build one for the main looper wrapped in a HandlerDispatcher. On API 28 and above it calls
 * Handler.createAsync reflectively. Below that it uses the hidden three-argument constructor with
 * true as its boolean, or a plain Handler when that constructor is absent.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class AsyncHandlers {
   public static final int ASYNC_FLAG;
   private static volatile Choreographer choreographer;

    public static final Handler createAsyncHandler(Looper looper) {
      try {
         // API 28+ offers Handler.createAsync; older releases use the three-argument constructor
         if (Build.VERSION.SDK_INT >= 28) {
            Object handler = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            return (Handler) handler;
         }

         Constructor<Handler> constructor;
         try {
            constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
         } catch (NoSuchMethodException e) {
            return new Handler(looper);
         }

         return constructor.newInstance(looper, null, Boolean.TRUE);
      } catch (Throwable undeclared) {
         // sneakyThrow never returns, so reflection errors leave unwrapped and unchecked.
         throw sneakyThrow(undeclared);
      }
   }

    static {
      ASYNC_FLAG = 0;
      Object result;
      try {
         result = new HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()));
      } catch (Throwable e) {
         // A failure is kept as a CacheFailure instead of aborting class initialization.
         result = new CacheFailure(e);
      }

      HandlerDispatcher dispatcher = (HandlerDispatcher) (result instanceof CacheFailure ? null : result);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
