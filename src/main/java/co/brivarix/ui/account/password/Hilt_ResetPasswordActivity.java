/*
 * Base for ResetPasswordActivity that injects its members at most once per instance. A
 * context-available listener, added in the constructor, triggers inject(). inject() casts the
 * component from the shared componentManager to ResetPasswordActivity_GeneratedInjector and passes
 * it the activity.
 */
package co.brivarix.ui.account.password;

import android.content.Context;

import androidx.lifecycle.b0;

import co.brivarix.ui.common.base.BeelineActivity;

import i.b.c.b;

public abstract class Hilt_ResetPasswordActivity extends BeelineActivity implements
    b {
  private volatile i.b.b.c.d.a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ResetPasswordActivity() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener(new androidx.activity.d.b() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final i.b.b.c.d.a componentManager() {
    // This is double-checked locking. Once the field is set, the fast path skips the lock, and the
    // inner check stops a second thread from replacing the first instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this, but componentManager() calls it at most once per activity and
   * caches the result.
   */
  protected i.b.b.c.d.a createComponentManager() {
    return new i.b.b.c.d.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordActivity_GeneratedInjector) generatedComponent()).injectResetPasswordActivity((ResetPasswordActivity) i.b.c.d.a(this));
    }
  }

  @Override
  public b0.b getDefaultViewModelProviderFactory() {
    return i.b.b.c.c.a.a(this);
  }
}
