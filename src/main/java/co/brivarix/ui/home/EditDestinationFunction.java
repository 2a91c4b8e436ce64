/*
 * Adapts HomeFragment.editDestination to a one-argument Kotlin function, so showDestinationActions
 * can call back with a destination id.
 */
package co.brivarix.ui.home;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class EditDestinationFunction extends FunctionReferenceImpl implements Function1 {
  public EditDestinationFunction(Object fragment) {
    super(1, fragment, HomeFragment.class, "editDestination", "editDestination(Ljava/lang/String;)V", 0);
  }

  @Override
  public Object invoke(Object destinationId) {
    // A non-String argument fails this cast with ClassCastException.
    this.invoke((String) destinationId);
    return Unit.INSTANCE;
  }

  public final void invoke(String destinationId) {
    ((HomeFragment) this.receiver).editDestination(destinationId);
  }
}
