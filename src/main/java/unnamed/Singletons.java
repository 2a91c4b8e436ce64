/*
 * Holds one shared instance of itself, created eagerly.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
}
