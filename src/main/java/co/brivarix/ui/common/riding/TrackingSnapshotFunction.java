/*
 * Casts previous and current to TrackingSnapshot and returns compare's result for the pair. Other
 * argument types throw ClassCastException.
 */
package co.brivarix.ui.common.riding;

import kotlin.jvm.functions.Function2;
import unnamed.TrackingSnapshot;

public final class TrackingSnapshotFunction implements Function2 {
   @Override
   public final Object invoke(Object previous, Object current) {
      return RideRecordingViewModel$updateRecordingStateFromTrackingSnapshot$1.compare((TrackingSnapshot) previous, (TrackingSnapshot) current);
   }
}
