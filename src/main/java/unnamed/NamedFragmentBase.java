/*
 * Abstract type that forwards both constructor arguments unchanged to FragmentManagerException.
 */
package unnamed;

public abstract class NamedFragmentBase extends FragmentManagerException {
  public NamedFragmentBase(androidx.fragment.app.k fragmentManager, String message) {
    super(fragmentManager, message);
  }
}
