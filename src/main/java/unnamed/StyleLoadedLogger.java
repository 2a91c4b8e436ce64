/*
 * Logs style loading events for a map node at debug level under the tag MapStyleNode: index 0
 * reports style data loaded, 1 style sources loaded, and any other index style sprites loaded.
 * create makes a fresh instance that keeps the index and stores the incoming event. invoke runs
 * that instance immediately, so each event is logged synchronously and Unit is returned.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.StyleDataLoaded;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StyleLoadedLogger extends CoroutineBlock implements Function2 {
   /**
    * Set only by create; holds the event the new instance will print.
    */
   public Object styleDataLoaded;
   public final int index;
   public final MapViewModel2 node;

   public StyleLoadedLogger(MapViewModel2 node, Continuation continuation, int index) {
      super(2, continuation);
      this.index = index;
      this.node = node;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Every index above 1 is rebuilt as 2, which invokeSuspend also treats as the sprites case.
      switch(this.index) {
      case 0: {
         StyleLoadedLogger logger = new StyleLoadedLogger(this.node, continuation, 0);
         logger.styleDataLoaded = value;
         return logger;
      }
      case 1: {
         StyleLoadedLogger logger = new StyleLoadedLogger(this.node, continuation, 1);
         logger.styleDataLoaded = value;
         return logger;
      }
      default: {
         StyleLoadedLogger logger = new StyleLoadedLogger(this.node, continuation, 2);
         logger.styleDataLoaded = value;
         return logger;
      }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      StyleDataLoaded loaded = (StyleDataLoaded)value;
      Continuation completion = (Continuation)continuation;
      switch(this.index) {
      case 0:
         ((StyleLoadedLogger)this.create(loaded, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((StyleLoadedLogger)this.create(loaded, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((StyleLoadedLogger)this.create(loaded, completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      switch(this.index) {
      case 0: {
         // A failed result is rethrown before anything is logged.
         ResultChecks.throwOnFailure(result);
         StyleDataLoaded loaded = (StyleDataLoaded)this.styleDataLoaded;
         // The message joins the node's string form with the event's, as "<node> -
         // styleDataLoaded: <event>".
         MapboxLogger.logD("MapStyleNode", this.node + " - styleDataLoaded: " + loaded);
         break;
      }
      case 1: {
         ResultChecks.throwOnFailure(result);
         StyleDataLoaded loaded = (StyleDataLoaded)this.styleDataLoaded;
         MapboxLogger.logD("MapStyleNode", this.node + " - styleSourcesLoaded: " + loaded);
         break;
      }
      default: {
         ResultChecks.throwOnFailure(result);
         StyleDataLoaded loaded = (StyleDataLoaded)this.styleDataLoaded;
         MapboxLogger.logD("MapStyleNode", this.node + " - styleSpritesLoaded: " + loaded);
      }
      }

      return Unit.INSTANCE;
   }
}
