/*
 * Declares a single no-argument action run for its side effects.
 */
package unnamed;

public interface Performable {
	void perform();
}
