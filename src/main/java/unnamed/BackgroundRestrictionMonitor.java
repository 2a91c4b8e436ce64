package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On each resume republishes whether background work is restricted and whether power save is on;
 * both start as false.
 */
public final class BackgroundRestrictionMonitor implements DefaultLifecycleObserver {
   public final Context context;
   public final en9 _isRestricted = ExceptionMapper.stateFlow(Boolean.FALSE);
   public final en9 _isPowerSaveMode = ExceptionMapper.stateFlow(Boolean.FALSE);

   public BackgroundRestrictionMonitor(Context context) {
      this.context = context;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      Context context = this.context;
      Object activityService = vb1.y(context).getSystemService("activity");
      ActivityManager activityManager = (ActivityManager) activityService;
      boolean restricted = false;
      // isBackgroundRestricted exists only from API 28; older versions skip straight to the power
      // check.
      if (Build.VERSION.SDK_INT >= 28 ? !activityManager.isBackgroundRestricted() : true) {
         Object powerService = vb1.y(context).getSystemService("power");
         PowerManager powerManager = (PowerManager) powerService;
         // Power save counts as restriction only when the app is not exempt from battery
         // optimisations.
         if (!powerManager.isIgnoringBatteryOptimizations(vb1.y(context).getPackageName()) && powerManager.isPowerSaveMode()) {
            restricted = true;
         }
      } else {
         // Reached only when the system reports the app background-restricted.
         restricted = true;
      }

      this._isRestricted.l(null, restricted);
      Object powerService = vb1.y(context).getSystemService("power");
      boolean powerSaveMode = ((PowerManager) powerService).isPowerSaveMode();
      this._isPowerSaveMode.l(null, powerSaveMode);
   }
}
