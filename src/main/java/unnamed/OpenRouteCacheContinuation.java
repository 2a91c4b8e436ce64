/*
 * Holds the suspended state of RouteCacheManager.openRouteCache. Besides result and label it has
 * key and source fields that this class never reads. Each resumption stores the value, sets the
 * top bit of label, and re-enters openRouteCache with a null argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenRouteCacheContinuation extends ContinuationImpl {
  public String key;
  public Recycler source;
  public Object result;
  public int label;
  public final RouteCacheManager owner;

  public OpenRouteCacheContinuation(RouteCacheManager routeCacheManager, ContinuationImpl continuationImpl2) {
    super(continuationImpl2);
    this.owner = routeCacheManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    int i = label | 0x80000000;
    label = i;
    return owner.openRouteCache(null, this);
  }
}
