/*
 * Keeps two dependencies passed in by the component. They are typed Object so either binding fits,
 * and are set once by the constructor into package-private final fields that nothing in this class
 * reads.
 */
package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class AccountLinker {
    final Object firebaseDataSource;
    final Object accountRepository;

    public AccountLinker(Object firebaseDataSource, Object accountRepository) {
        this.firebaseDataSource = firebaseDataSource;
        this.accountRepository = accountRepository;
    }
}
