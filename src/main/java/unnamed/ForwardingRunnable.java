/*
 * A Runnable that, when run, hands the stored target to the static _access$300 helper on its
 * class.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {
  public final com.google.firebase.firestore.remote.b target;

  public ForwardingRunnable(com.google.firebase.firestore.remote.b target) {
    this.target = target;
  }

  @Override
  public final void run() {
    com.google.firebase.firestore.remote.b._access$300(target);
  }
}
