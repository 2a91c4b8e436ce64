/*
 * Holds an AsyncListAdapter and offers it as a SourceProvider.
 */
package unnamed;

public final class DelegateHolder implements SourceProvider {
    public final AsyncListAdapter source;

    public DelegateHolder(AsyncListAdapter source) {
        this.source = source;
    }
}
