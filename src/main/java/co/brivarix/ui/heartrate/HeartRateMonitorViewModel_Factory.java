/*
 * Supplies HeartRateMonitorViewModel instances as a javax.inject Provider: create wraps a provider
 * of HeartRateMonitor, and every get() asks that provider for a monitor and builds a new view
 * model from it.
 */
package co.brivarix.ui.heartrate;

import unnamed.HeartRateMonitor;
import javax.inject.Provider;

public final class HeartRateMonitorViewModel_Factory implements Provider<HeartRateMonitorViewModel> {
   private final Provider heartRateMonitorProvider;

   private HeartRateMonitorViewModel_Factory(Provider heartRateMonitorProvider) {
      this.heartRateMonitorProvider = heartRateMonitorProvider;
   }

   public static HeartRateMonitorViewModel_Factory create(Provider heartRateMonitorProvider) {
      return new HeartRateMonitorViewModel_Factory(heartRateMonitorProvider);
   }

   public static HeartRateMonitorViewModel newInstance(HeartRateMonitor heartRateMonitor) {
      return new HeartRateMonitorViewModel(heartRateMonitor);
   }

   @Override
   public HeartRateMonitorViewModel get() {
      // The raw provider's result is cast, so a value of another type fails here with
      // ClassCastException.
      return newInstance((HeartRateMonitor)this.heartRateMonitorProvider.get());
   }
}
