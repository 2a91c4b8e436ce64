/*
 * Holds the search row, which binds no data of its own. The item_search layout id is stored in a
 * static field at class initialization and exposed through Companion.getLAYOUT.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;

import co.brivarix.R;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;

public final class SearchViewHolder extends RecyclableViewHolder {
  public static final Companion Companion;

  private static int LAYOUT;

  public SearchViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
    SearchViewHolder.LAYOUT = R.layout.item_search;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getLAYOUT() {
      return SearchViewHolder.LAYOUT;
    }
  }
}
