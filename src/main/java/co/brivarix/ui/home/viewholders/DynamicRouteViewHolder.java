/*
 * Renders a dynamic route row from a DynamicRoute: its text, an optional status line, and an icon
 * loaded through Glide with default request options. The text and icon are dimmed when the route
 * is disabled. Views are looked up again on every bind, and the layout id comes from
 * Companion.getLAYOUT.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivarix.R;
import co.brivarix.model.route.DynamicRoute;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import e.b.a.Glide;
import e.b.a.r.RequestOptions;

import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;

public final class DynamicRouteViewHolder extends RecyclableViewHolder {
  public static final Companion Companion;

  private static int LAYOUT;

  public DynamicRouteViewHolder(View v) {
    super(v);
    Intrinsics.checkNotNullParameter(v, "v");
  }

  public final void bind(DynamicRoute dynamicRoute) {
    Intrinsics.checkNotNullParameter(dynamicRoute, "dynamicRoute");
    View itemView = this.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    TextView primary = (TextView) itemView.findViewById(R.id.text_primary);
    primary.setText(dynamicRoute.getText());
    // Disabled routes show at 0.33 opacity and enabled ones at 1. The icon below uses the same
    // rule, so the text and icon fade together.
    primary.setAlpha(dynamicRoute.getEnabled() ? 1.f : 0.33f);

    TextView secondary = (TextView) itemView.findViewById(R.id.text_secondary);
    secondary.setText(dynamicRoute.getStatus());
    // A null status hides the line with GONE, so it takes no space. setText has already run with
    // that status before this check.
    secondary.setVisibility(dynamicRoute.getStatus() != null ? View.VISIBLE : View.GONE);

    ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
    icon.setAlpha(dynamicRoute.getEnabled() ? 1.f : 0.33f);
    Glide.with(icon.getContext()).load(dynamicRoute.getIcon()).apply(new RequestOptions().defaults()).into(icon);
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
    DynamicRouteViewHolder.LAYOUT = R.layout.item_dynamic_route;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getLAYOUT() {
      return DynamicRouteViewHolder.LAYOUT;
    }
  }
}
