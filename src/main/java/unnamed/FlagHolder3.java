/*
 * Holds one immutable boolean flag, fixed at construction.
 */
package unnamed;

public final class FlagHolder3 {
	public final boolean enabled;

	public FlagHolder3(boolean enabled) {
		this.enabled = enabled;
	}
}
