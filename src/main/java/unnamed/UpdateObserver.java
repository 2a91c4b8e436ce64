/*
 * An observer of update events whose defaults report no retry, ready and not closed.
 */
package unnamed;

public interface UpdateObserver extends BaseObserver {

  void onUpdate(UpdateEvent update);

  default boolean shouldRetry() {
    return false;
  }

  default boolean isReady() {
    return true;
  }

  default boolean isClosed() {
    return false;
  }
}
