/*
 * Contract for turning distances and speeds into FormattedDistance values, either once or as a
 * Flow.
 */
package unnamed;

public interface DistanceFormatter {
   FormattedDistance formatDistance(double distance);

   FormattedDistance formatCurrentDistance(double distance);

   FormattedDistance formatSpeed(double speed);

   kotlinx.coroutines.flow.Flow<FormattedDistance> distanceFlow(double distance);

   /**
    * Bit 2 of mask picks the scale, so mask 2 gives WholeScale and mask 0 gives FractionalScale;
    * the style is always Short and the unit comes from the settings preference. The cast means any
    * implementation other than DistanceFormatterImpl throws ClassCastException.
    */
   static FormattedDistance formatDistance$default(DistanceFormatter formatter, double distance, int mask) {
      UnitScale unitSystem = (mask & 2) != 0 ? WholeScale.INSTANCE : FractionalScale.INSTANCE;
      LengthStyle length = LengthStyle.Short;
      DistanceFormatterImpl impl = (DistanceFormatterImpl) formatter;
      return impl.buildDistance(distance, (co.brivarix.distance.DistanceUnit) ((PreferenceValue) impl.settings.distanceUnitsPref).get(), unitSystem, length);
   }
}
