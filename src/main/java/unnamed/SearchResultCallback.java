/*
 * A one-argument callback with two behaviours, chosen by kind. Kind 0 takes a cached lookup result
 * and, in the controller's scope and context, launches a kind-1 copy of this callback, a
 * FailureResult carrying the error, or both. Any other kind wraps the stored server result in a
 * SearchResult and resumes the request's waiting continuation with it as a success. Both kinds
 * return Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.result.BaseSearchSuggestion;
import com.mapbox.search.base.result.BaseServerSearchResultImpl;
import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SearchResultCallback extends Lambda implements Function1 {
   
   public final int kind;
   
   public final SearchController controller;
   
   public final BaseServerSearchResultImpl result;
   
   public final BaseResponseInfo responseInfo;

   public SearchResultCallback(SearchController controller, BaseServerSearchResultImpl result, BaseResponseInfo responseInfo, int kind) {
      super(1);
      
      this.kind = kind;
      this.controller = controller;
      this.result = result;
      this.responseInfo = responseInfo;
   }

   public final Object invoke(Object p1) {
      
      switch (this.kind) {
         case 0:
            Object offlineAvailable = ((CacheResult) p1).value;
            CoroutineContext context = this.controller.context;
            DisposableHandle2 scope = this.controller.scope;
            // A value that is not a CacheFailure must be a Boolean, or the cast throws
            // ClassCastException.
            if (!(offlineAvailable instanceof CacheFailure)) {
               boolean value = ((Boolean) offlineAvailable).booleanValue();
               ResultKt.launch(scope, context, new SearchResultCallback(this.controller, this.result, this.responseInfo, 1));
            }
            // This check runs after the first one and independently of it, launching a
            // FailureResult built with the error and 2 whenever failureOf returns an error.
            Throwable error = CacheResult.failureOf(offlineAvailable);
            if (error != null) {
               ResultKt.launch(scope, context, new FailureResult(error, 2));
            }
            break;
         default:
            SearchHits hits = (SearchHits) p1;
            hits.getClass();
            // p1 must be a SearchRequest; its target holds the continuation resumed below.
            SearchRequest request = (SearchRequest) hits;
            BaseSearchSuggestion suggestion = this.controller.suggestion;
            suggestion.getClass();
            ResumeTarget target = request.target;
      
            new SearchSuggestion(suggestion);
            SearchResult result = new SearchResult(this.result);
      
            ExpressionFactory.validate(this.responseInfo);
            Object success = Utility.success(result);
      
            target.continuation.resumeWith(success);
            break;
      }
      return Unit.INSTANCE;
   }
}
