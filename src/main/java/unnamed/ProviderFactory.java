/*
 * Zero-argument Kotlin lambda that returns the ScreenHost given at construction; kind chooses a
 * switch branch, but every branch, including default, returns that same host.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
  public final int kind;
  public final ScreenHost provider;
  
  @Override
  public final Object invoke() {
    ScreenHost screenHost = (ScreenHost)provider;
    switch(kind) {
      case 0:
      default:
      return screenHost;
      case 1:
      return screenHost;
    }
  }
  
  public ProviderFactory(ScreenHost provider, int kind) {
    super(0); // Function0 => arity 0
    this.kind = kind;
    this.provider = provider;
  }
}
