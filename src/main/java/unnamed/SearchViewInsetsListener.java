/*
 * Handles window insets for a SearchView along two paths. onApplyWindowInsets passes the insets to
 * the view's h method. applyWindowInsets pads the t container: the stored top and bottom padding
 * as given, and the left and right insets plus direction-aware side padding. Both methods return
 * the insets unconsumed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Applies window insets to a {@link SearchView}: hands them to the view and pads its container.
 */
public final class SearchViewInsetsListener implements WindowInsetsApplier, InsetsCallback {
  public final SearchView searchView;

  public SearchViewInsetsListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
    int ignored = SearchView.Q;
    this.searchView.h(insets);
    return insets;
  }

  @Override
  public WindowInsetsCompat2 applyWindowInsets(View view, WindowInsetsCompat2 insets, PaddingBox padding) {
    int ignored = SearchView.Q;
    View searchContainer = this.searchView.t;
    boolean isRtl = RecomposeScopeImplKt.isLayoutRtl(searchContainer);
    // Under right-to-left layout, start and end swap sides: for example, start 8 and end 16 add 16
    // on the left and 8 on the right, before the insets are added.
    int startPadding = isRtl ? padding.end : padding.start;
    int endPadding = isRtl ? padding.start : padding.end;
    searchContainer.setPadding(insets.insetLeft() + startPadding, padding.top, insets.insetRight() + endPadding, padding.bottom);
    return insets;
  }
}
