/*
 * Declares one method that Hilt_EditDestinationActivity calls to inject an
 * EditDestinationActivity.
 */
package co.brivarix.ui.destination;

public interface EditDestinationActivity_GeneratedInjector {
  void injectEditDestinationActivity(EditDestinationActivity editdestinationactivity);
}
