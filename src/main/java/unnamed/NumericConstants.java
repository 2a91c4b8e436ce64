/*
 * Holds a zero int constant, set once when the class loads.
 */
package unnamed;

public abstract class NumericConstants {
	public static final int ZERO;
	static {
		ZERO = 0;
		Float.floatToRawIntBits(Float.NaN);
		Float.floatToRawIntBits(Float.NaN);
	}
}
