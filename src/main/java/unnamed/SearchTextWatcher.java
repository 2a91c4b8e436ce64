/*
 * Forwards the after-change and before-change text events to the listener's end icon delegate,
 * which is looked up afresh on each event.
 */
package unnamed;

import android.text.Editable;

public final class SearchTextWatcher extends TextWatcherAdapter {
    public final EndIconHost listener;

    public SearchTextWatcher(EndIconHost listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.listener.getEndIconDelegate().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.listener.getEndIconDelegate().onBeforeTextChanged();
    }
}
