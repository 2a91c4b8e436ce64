/*
 * Builds the navigation actions that leave the pairing screen. Each Companion method wraps a fixed
 * action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package co.brivarix.ui.device;

import androidx.navigation.ActionOnlyNavDirections;

public final class PairingFragmentDirections {
  public static final int $stable = 0;
  /**
   * Shared single instance through which callers reach showHelp and finishOnboarding.
   */
  public static final Companion Companion = new Companion(null);

  private PairingFragmentDirections() {
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final androidx.navigation.NavDirections showHelp() {
      return new ActionOnlyNavDirections(2131428100);
    }

    public final androidx.navigation.NavDirections finishOnboarding() {
      return new ActionOnlyNavDirections(2131427643);
    }

    private Companion() {
    }
  }
}
