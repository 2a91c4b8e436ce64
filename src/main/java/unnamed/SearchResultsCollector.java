/*
 * Callback run once for each finished search task, receiving that task's CacheResult. It logs
 * failures other than SearchCancellation and stores the result under the task's index in the
 * shared ResultsCollector. When the collector's completed count equals the number of tasks, it
 * gathers the successful results in index order. It then launches a DispatchLambda on the
 * controller's dispatcher with those results and the response info. An exception while gathering
 * goes to TaskErrorCallback unless the controller's handle is already finished, in which case it
 * is rethrown.
 */
package unnamed;

import com.mapbox.common.CommonSdkLog;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.internal.bindgen.SearchResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchResultsCollector extends AbstractLambda implements Function1 {
   public final ResultsCollector collector;
   public final int index;
   public final List tasks;
   public final SearchController context;
   public final SearchResponse response;
   public final BaseResponseInfo responseInfo;

   public SearchResultsCollector(
      ResultsCollector collector, int index, List tasks, SearchController context, SearchResponse response, BaseResponseInfo responseInfo
   ) {
      super(1);
      this.collector = collector;
      this.index = index;
      this.tasks = tasks;
      this.context = context;
      this.response = response;
      this.responseInfo = responseInfo;
   }

   @Override
   public final Object invoke(Object argument) {
      CacheResult result = (CacheResult)argument;
      Object value = result.value;
      ResultsCollector collector = this.collector;
      int index = this.index;
      List tasks = this.tasks;
      SearchController context = this.context;
      // Cancellation is not logged; any other failure is logged with a message built from the
      // response and the error.
      if (value instanceof FailedResult) {
         Throwable error = CacheResult.exceptionOrNull(value);
         if (!(error instanceof SearchCancellation)) {
            DispatchTask message = new DispatchTask(11, this.response, error);
            IllegalStateException stateError = new IllegalStateException(message.invoke().toString(), error);
            String err = message.invoke().toString();
            CommonSdkLog.INSTANCE.loge(null, err);
         }
      }

      // Stores this task's result at its index, in the collector shared with the other tasks'
      // callbacks.
      collector.collect(index, result);
      if (collector.completed == tasks.size()) {
         try {
            ArrayList list = new ArrayList();
            Iterator indices = EqualityUtil.indicesOf(tasks).iterator();

            // Walks task indexes in order and skips missing entries and failed results, so the
            // list holds only successes, in task order.
            while (((IndexIterator)indices).hasMore) {
               CacheResult cr = (CacheResult)MapAccess.getFromMap(collector, ((IndexIterator)indices).nextInt());
               if (cr != null) {
                  Object cached = cr.value;
                  if (!(cached instanceof FailedResult)) {
                     ResultSupport.throwOnFailure(cached);
                     list.add(cached);
                  }
               }
            }

            ResultSupport.launch(context.handle, context.dispatcher, new DispatchLambda(17, list, this.responseInfo));
         } catch (Exception exc) {
            TaskHandle handle = context.handle;
            // Finished is checked both through isFinished and under the handle's lock. If either
            // reports finished, the exception is rethrown instead of dispatched.
            if (handle.isFinished()) {
               throw exc;
            }
            boolean finished;
            synchronized (handle) {
               finished = handle.finished;
            }
            if (finished) {
               throw exc;
            }
            ResultSupport.launch(handle, context.dispatcher, new TaskErrorCallback(0, exc));
         }
      }

      return Unit.INSTANCE;
   }
}
