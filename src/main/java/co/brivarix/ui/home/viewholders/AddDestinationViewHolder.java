/*
 * Holds a row that only shows the add-destination layout; it binds no data. The layout id sits in
 * a static field that is set when the class initializes and read through Companion.getLAYOUT.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;

import co.brivarix.R;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;

public final class AddDestinationViewHolder extends RecyclableViewHolder {
  public static final Companion Companion;

  private static int LAYOUT;

  /**
   * The null check runs after super(view), so the base constructor receives the view first.
   */
  public AddDestinationViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
    AddDestinationViewHolder.LAYOUT = R.layout.item_destination_add;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getLAYOUT() {
      return AddDestinationViewHolder.LAYOUT;
    }
  }
}
