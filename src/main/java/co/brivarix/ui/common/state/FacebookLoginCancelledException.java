/*
 * Checked exception with a fixed message for a cancelled Facebook login.
 */
package co.brivarix.ui.common.state;

public final class FacebookLoginCancelledException extends Exception {
    public static final int $stable = 8;

    public FacebookLoginCancelledException() {
        super("Facebook login was cancelled");
    }
}
