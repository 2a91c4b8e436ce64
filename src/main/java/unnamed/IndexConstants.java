/*
 * Defines NO_INDEX as 0; static initialization also constructs one xp6(0).
 */
package unnamed;

public abstract class IndexConstants {
    public static final int NO_INDEX = 0;

    static {
        new xp6(0);
    }
}
