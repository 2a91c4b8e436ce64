/*
 * Abstract unchecked exception that keeps the fragment manager alongside its message.
 */
package unnamed;

public abstract class FragmentManagerException extends RuntimeException {
    public final androidx.fragment.app.k fragmentManager;

    public FragmentManagerException(androidx.fragment.app.k fragmentManager, String message) {
        super(message);
        // getClass() throws NullPointerException on a null manager before the field is assigned.
        fragmentManager.getClass();
        this.fragmentManager = fragmentManager;
    }
}
