/*
 * Supplies navigation actions that lead from the heat map to sign-up. plusSignUp starts from the
 * heat map notice and signUp from the heat map itself, and each call returns a new x6 for its
 * fixed action id.
 */
package co.brivarix.ui.heatmap;

import co.brivarix.R;

import unnamed.n52;
import unnamed.x6;
import unnamed.x96;

public final class HeatMapFragmentDirections {
  public static final int $stable = 0;

  public static final Companion Companion = new Companion(null);

  private HeatMapFragmentDirections() {
  }

  public static final class Companion {
    /**
     * The n52 argument is ignored; this only delegates to the private constructor.
     */
    public Companion(n52 marker) {
      this();
    }

    public final x96 plusSignUp() {
      return new x6(R.id.action_heat_map_notice_to_sign_up);
    }

    public final x96 signUp() {
      return new x6(R.id.action_heat_map_to_sign_up);
    }

    private Companion() {
    }
  }
}
