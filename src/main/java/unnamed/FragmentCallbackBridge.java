/*
 * Forwards each dispatch to whatever ResultLauncher the shared AtomicReference holds at that
 * moment, so a launcher stored later is picked up. While the reference is empty, it logs an error
 * and drops the input.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentCallbackBridge extends ResultLauncher {
  public final AtomicReference fragmentRef;

  public FragmentCallbackBridge(AtomicReference fragmentRef, LaunchCallback callback) {
    super();
    this.fragmentRef = fragmentRef;
  }

  @Override
  public final void dispatch(Object input) {
    ResultLauncher launcher = (ResultLauncher) this.fragmentRef.get();
    if (launcher != null) {
      launcher.dispatch(input);
    } else {
      Logger3.error("Operation cannot be started before fragment is in created state");
    }
  }
}
