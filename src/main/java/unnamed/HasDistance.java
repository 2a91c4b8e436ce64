/*
 * Exposes a distance as a boxed Double, which the type allows to be null.
 */
package unnamed;

public interface HasDistance {
	Double getDistance();
}
