/*
 * Creates one shared DefaultSingleton eagerly in the static initializer, when the class is first
 * initialized.
 */
package unnamed;

public final class DefaultSingleton extends AbstractPlaceholder {
    public static final DefaultSingleton INSTANCE;

    static {
        DefaultSingleton defaultSingleton = new DefaultSingleton();
        INSTANCE = defaultSingleton;
    }
}
