/*
 * Singleton marker state printed as "Last"; every LastState equals every other and all share one
 * fixed hash code.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LastState extends RecomposeScopeImplKt {
  public static final LastState instance = new LastState();

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LastState)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 967869129;
  }

  @Override
  public final String toString() {
    return "Last";
  }
}
