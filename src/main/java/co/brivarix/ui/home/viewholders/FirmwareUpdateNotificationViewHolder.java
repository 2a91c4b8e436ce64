/*
 * Holds a row showing the firmware update notification layout and binds no data. Its layout id is
 * a static field set during class initialization and returned by Companion.getLAYOUT.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;

import co.brivarix.R;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;

public final class FirmwareUpdateNotificationViewHolder extends RecyclableViewHolder {
  public static final Companion Companion;

  private static int LAYOUT;

  /**
   * super(view) receives the view before the null check on it runs.
   */
  public FirmwareUpdateNotificationViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
    FirmwareUpdateNotificationViewHolder.LAYOUT = R.layout.view_firmware_update_notification;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getLAYOUT() {
      return FirmwareUpdateNotificationViewHolder.LAYOUT;
    }
  }
}
