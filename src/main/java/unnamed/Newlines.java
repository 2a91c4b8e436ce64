/*
 * Defines a zero constant; loading the class also fetches the system line separator.
 */
package unnamed;

public abstract class Newlines {
   public static final int ZERO;

   static {
      ZERO = 0;
      System.lineSeparator().getClass();
   }
}
