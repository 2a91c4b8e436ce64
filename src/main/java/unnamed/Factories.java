/*
 * Offers one shared Token built with 0, and a fresh Token on each create call.
 */
package unnamed;

public abstract class Factories {
   public static final Token EMPTY = new Token(0);

   public static final Token create() {
      return new Token();
   }
}
