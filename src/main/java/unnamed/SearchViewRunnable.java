/*
 * Runnable that acts on a search view according to its kind: kind 0 calls s on it, and any other
 * kind notifies e0 with null when e0 is a ClearingCallback.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                this.searchView.s();
                break;
            default:
                ClearableTarget target = this.searchView.e0;
                // A target of any other type is left untouched.
                if (target instanceof ClearingCallback) {
                    target.onCleared(null);
                }
        }

    }
}
