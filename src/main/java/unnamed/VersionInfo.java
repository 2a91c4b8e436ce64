/*
 * Holds a single version constant, and as a static final int it is inlined wherever it is read.
 */
package unnamed;

public abstract class VersionInfo {
    public static final int version = 13000;
}
