/*
 * Defers one of two LifecycleMonitorAndroid calls, to run later with a stored map entry and an
 * Expected result. kind picks which call runs.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.LifecycleMonitorAndroid;

import java.util.Map;

public final class LifecycleRunnable implements Runnable {

   public final int kind;
   public final Map.Entry entry;
   public final Expected expected;

   public LifecycleRunnable(Map.Entry entry, Expected expected, int kind) {
      this.kind = kind;
      this.entry = entry;
      this.expected = expected;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Expected expected = this.expected;
      Map.Entry entry = this.entry;
      switch (kind) {
         case 0:
            LifecycleMonitorAndroid.a(entry, expected);
            return;
         // Any kind other than 0 runs c, so values other than 0 and 1 are not rejected.
         default:
            LifecycleMonitorAndroid.c(entry, expected);
      }
   }
}
