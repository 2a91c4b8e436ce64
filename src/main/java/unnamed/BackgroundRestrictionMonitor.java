/*
 * Tracks two flags about how far the system may limit the app in the background and publishes them
 * as state flows. After observe() registers it with the process lifecycle, each onResume
 * recomputes both values from ActivityManager and PowerManager and overwrites the flows. Both
 * flows stay false until the first resume.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackgroundRestrictionMonitor implements DefaultLifecycleObserver {
   public final Context context;
   public final MutableStateFlow<Boolean> _isRestricted = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public final MutableStateFlow<Boolean> _isPowerSaveMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);

   public BackgroundRestrictionMonitor(Context context) {
      this.context = context;
   }

   /**
    * Checks again each time the app comes to the foreground (the process lifecycle's resume).
    */
   public final void observe() {
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      Context context = this.context;
      ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
      boolean restricted = false;
      // On API 28 and later, a background-restricted app counts as restricted outright. Below 28
      // the check is unavailable, so the condition is always true and only the power test below
      // decides.
      if (Build.VERSION.SDK_INT >= 28 ? !activityManager.isBackgroundRestricted() : true) {
         PowerManager powerManager = (PowerManager) context.getSystemService("power");
         // The app counts as restricted only when it is not exempt from battery optimizations and
         // power-save mode is on. For example, an exempt app in power-save mode gives false.
         if (!powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) && powerManager.isPowerSaveMode()) {
            restricted = true;
         }
      } else {
         restricted = true;
      }

      this._isRestricted.setValue(restricted);
      Object powerService = context.getSystemService("power");
      boolean powerSaveMode = ((PowerManager) powerService).isPowerSaveMode();
      this._isPowerSaveMode.setValue(powerSaveMode);
   }
}
