package co.brivarix.ui.device;

import unnamed.DefaultConstructorMarker;
import unnamed.ActionOnlyDirection;
import unnamed.NavDirections;

/**
 * Navigation actions out of the pairing screen; each call returns a new direction holding only an
 * action id.
 */
public final class PairingFragmentDirections {
  public static final int $stable = 0;
  public static final Companion Companion = new Companion(null);

  private PairingFragmentDirections() {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * The action id must match an action declared in the navigation graph.
     */
    public final NavDirections showHelp() {
      return new ActionOnlyDirection(2131428100);
    }

    public final NavDirections finishOnboarding() {
      return new ActionOnlyDirection(2131427643);
    }

    private Companion() {
    }
  }
}
