/*
 * Suspend lambda whose body is chosen by id, so one type supplies four coroutine bodies. invoke
 * builds a fresh instance with the given continuation and matching id, stores the relevant
 * argument in owner, and runs invokeSuspend. Id 2 shuts down: it closes the owner's settings store
 * if present, releases the accelerometer, gyroscope and magnetometer, quits and clears the
 * orientation handler thread, and disables the monitor. Id 0 returns its ElevationList, id 1
 * checks its request context, and id 3 rethrows its stored exception.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.os.HandlerThread;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ThreadShutdownSuspend extends SuspendBlock implements Function3 {
   public final int id;
   /**
    * Argument captured for the body. Its type depends on id: ElevationList for 0, RequestBuilder2
    * for 1, ShutdownOwner for 2, and Exception otherwise.
    */
   public Object owner;

   public ThreadShutdownSuspend(ShutdownOwner owner, Continuation completion) {
      // Arity 3 matches Function3; id 2 selects the shutdown body.
      this(3, completion, 2);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            ElevationList route = (ElevationList)p1;
            ((Number) p2).longValue();
            ThreadShutdownSuspend block = new ThreadShutdownSuspend(3, (Continuation)p3, 0);
            block.owner = route;
            return block.invokeSuspend(unit);
         }
         case 1: {
            RequestBuilder2 parts = (RequestBuilder2)p1;
            SessionProvider observer = (SessionProvider)p2;
            ThreadShutdownSuspend block = new ThreadShutdownSuspend(3, (Continuation)p3, 1);
            block.owner = parts;
            block.invokeSuspend(unit);
            return null;
         }
         case 2: {
            FlowCollector4 flow = (FlowCollector4)p1;
            Throwable exc = (Throwable) p2;
            // Runs the shutdown with the stored owner rather than the invoke arguments, then
            // returns Unit.
            new ThreadShutdownSuspend((ShutdownOwner) this.owner, (Continuation)p3).invokeSuspend(unit);
            return unit;
         }
         default: {
            DispatchFlow flow = (DispatchFlow)p1;
            Exception exc = (Exception)p2;
            ThreadShutdownSuspend block = new ThreadShutdownSuspend(3, (Continuation)p3, 3);
            block.owner = exc;
            block.invokeSuspend(unit);
            throw null;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int id = this.id;
         Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
         if (id != 0) {
            if (id != 1) {
               if (id != 2) {
                  Exception exc = (Exception) this.owner;
                  // A failure carried in the resume result is thrown first; otherwise the stored
                  // exception is thrown.
                  ResultSupport.throwOnFailure(result);
                  throw exc;
               } else {
                  ResultSupport.throwOnFailure(result);
                  ShutdownOwner owner = (ShutdownOwner) this.owner;
                  SettingsStore store = owner.settings;
                  // Only the settings store is null-checked; the orientation monitor and its
                  // sensors are used directly.
                  if (store != null) {
                     CoroutineScopeFactory.close(store, null);
                  }

                  OrientationMonitor monitor = owner.orientation;
                  monitor.accelerometer.release();
                  monitor.gyroscope.release();
                  monitor.magnetometer.release();
                  HandlerThread handlerThread = monitor.handlerThread;
                  if (handlerThread != null) {
                     // quitSafely lets messages already due be handled before the looper stops.
                     // The field is then cleared so a later shutdown skips the thread.
                     handlerThread.quitSafely();
                  }

                  monitor.handlerThread = null;
                  monitor.disable();
                  return Unit.INSTANCE;
               }
            } else {
               RequestBuilder2 parts = (RequestBuilder2) this.owner;
               ResultSupport.throwOnFailure(result);
               if (parts.context.get(ElementKey.INSTANCE) != null) {
                  ThrowHelper.throwClassCast();
               }
               return null;
            }
         } else {
            // Returns the captured route once the resume result is shown not to be a failure.
            ElevationList route = (ElevationList) this.owner;
            ResultSupport.throwOnFailure(result);
            return route;
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, leaves unwrapped through rethrow.
         throw rethrow(thrown);
      }
   }

   /**
    * Base constructor taking the arity and completion; id fixes which body invokeSuspend runs.
    */
   public ThreadShutdownSuspend(int arity, Continuation completion, int id) {
      super(arity, completion);
      this.id = id;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
