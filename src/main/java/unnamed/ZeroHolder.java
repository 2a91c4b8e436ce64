/*
 * Holds a shared int constant set to 0 during class initialisation.
 */
package unnamed;

public abstract class ZeroHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntList2(0);
    }
}
