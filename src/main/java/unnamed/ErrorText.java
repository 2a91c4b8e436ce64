/*
 * Stores the given string as it is; null is not rejected.
 */
package unnamed;

/** A message given as literal text. */
public final class ErrorText extends ErrorMessage {

    public final String text;

    public ErrorText(String text) {
        this.text = text;
    }
}
