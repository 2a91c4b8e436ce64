/*
 * Shows one Strava route as a list row. bind writes only the route's name into text_primary,
 * looking the view up from itemView each time. The layout id is read through Companion.getLAYOUT.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;
import android.widget.TextView;

import co.brivarix.R;
import co.brivarix.strava.StravaModel;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;

public final class StravaRouteViewHolder extends RecyclableViewHolder {
  public static final Companion Companion;

  private static int LAYOUT;

  public StravaRouteViewHolder(View v) {
    super(v);
    Intrinsics.checkNotNullParameter(v, "v");
  }

  public final void bind(StravaModel.Route route) {
    Intrinsics.checkNotNullParameter(route, "route");
    View view = this.itemView;
    Intrinsics.checkNotNullExpressionValue(view, "itemView");
    TextView primaryText = (TextView) view.findViewById(R.id.text_primary);
    Intrinsics.checkNotNullExpressionValue(primaryText, "itemView.text_primary");
    // Only the name is shown; no other route field reaches the row.
    primaryText.setText(route.getName());
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getLAYOUT() {
      return StravaRouteViewHolder.LAYOUT;
    }
  }

  static {
    // This block comes after the Companion class but still runs at class initialization, so LAYOUT
    // is set before any getLAYOUT call can run.
    Companion = new Companion((DefaultConstructorMarker) null);
    StravaRouteViewHolder.LAYOUT = R.layout.item_strava_route;
  }
}
