/*
 * Turns an Input into an Output through one method.
 */
package unnamed;

public interface Converter {
   Output convert(Input input);
}
