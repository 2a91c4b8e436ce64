/*
 * Stores one untyped dependency in a package-private final field and offers no methods.
 */
package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class OffersRepository {
    final Object firebaseDataSource;

    public OffersRepository(Object firebaseDataSource) {
        this.firebaseDataSource = firebaseDataSource;
    }
}
