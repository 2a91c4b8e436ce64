package co.brivarix.ui.home;

import unnamed.FunctionReference;
import unnamed.UnaryFunction;
import unnamed.Unit;

/**
 * This function reference is passed to the destination actions sheet. It forwards the chosen id to
 * HomeFragment.editDestination.
 */
final class EditDestinationFunction extends FunctionReference implements UnaryFunction {
  public EditDestinationFunction(Object fragment) {
    super(1, 0, HomeFragment.class, fragment, "editDestination", "editDestination(Ljava/lang/String;)V");
  }

  @Override
  public Object invoke(Object destinationId) {
    this.invoke((String) destinationId);
    return Unit.INSTANCE;
  }

  public final void invoke(String destinationId) {
    ((HomeFragment) this.receiver).editDestination(destinationId);
  }
}
