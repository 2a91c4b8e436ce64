/*
 * Runs search-suggestion queries for an owning cursor adapter on Filter's worker thread and
 * installs the resulting cursor when results are published. performFiltering queries only while
 * the search view and its window are both visible. A hidden view or a RuntimeException from the
 * query gives an empty result with count 0. convertResultToString hands row-to-text conversion to
 * the owner.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {
    /**
     * Must be set before filtering starts. performFiltering casts it to SearchSuggestionsAdapter,
     * so any other BaseCursorAdapter subclass throws ClassCastException there.
     */
    public BaseCursorAdapter owner;

    @Override
    public final CharSequence convertResultToString(Object result) {
        BaseCursorAdapter adapter = this.owner;
        return adapter.convertToString(((Cursor)result));
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) this.owner;
        View searchView = adapter.searchView;
        // A null constraint is queried as the empty string.
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
            try {
                cursor = adapter.querySuggestions(adapter.searchable, query);
                if (cursor != null) {
                    // forces the query to run on the filter thread
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        if(cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        }
        else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        BaseCursorAdapter adapter = this.owner;
        Cursor current = adapter.cursor;
        Object values = results.values;
        if(values != null) {
            // changeCursor is skipped when the same cursor comes back. A null result leaves the
            // adapter's current cursor in place rather than clearing it.
            if(values != current) {
                adapter.changeCursor(((Cursor)values));
            }
        }
    }
}
