/*
 * Holds the first-time-use row, which binds no data. Unlike the other rows here, it extends
 * RecyclerView.ViewHolder directly rather than RecyclableViewHolder. The layout id is set
 * statically and read through Companion.getLAYOUT.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.brivarix.R;

import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;

public final class FirstTimeUseViewHolder extends RecyclerView.ViewHolder {
  public static final Companion Companion;

  private static int LAYOUT;

  public FirstTimeUseViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
    FirstTimeUseViewHolder.LAYOUT = R.layout.item_first_time_use;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getLAYOUT() {
      return FirstTimeUseViewHolder.LAYOUT;
    }
  }
}
