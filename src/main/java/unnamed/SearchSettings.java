/*
 * Stores the two lazies and the error reporter exactly as passed. The constructor does not read
 * either lazy, so nothing behind them is created here.
 */
package unnamed;

import kotlin.Lazy;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class SearchSettings {
    final Lazy accountLazy;
    final Lazy syncLazy;
    final Object errorReporter;

    public SearchSettings(Lazy accountLazy, Lazy syncLazy, Object errorReporter) {
        this.accountLazy = accountLazy;
        this.syncLazy = syncLazy;
        this.errorReporter = errorReporter;
    }
}
