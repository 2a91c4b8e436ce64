package co.brivarix.ui.account.signup;

import androidx.lifecycle.ViewModel;

public final class EmailSignUpViewModel_HiltModules {
  private EmailSignUpViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the return value carries no per-call information.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that EmailSignUpViewModel is bound as a ViewModel.
     */
    public abstract ViewModel binds(EmailSignUpViewModel vm);
  }
}
