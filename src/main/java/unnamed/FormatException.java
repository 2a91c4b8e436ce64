/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class FormatException extends Exception {
   public FormatException(String message) {
      super(message);
   }
}
