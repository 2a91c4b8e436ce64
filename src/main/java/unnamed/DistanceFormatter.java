package unnamed;

public interface DistanceFormatter {
   static FormattedDistance formatDistance$default(DistanceFormatter formatter, double distance, int mask) {
      // Bit 2 of the mask means no unit system was given, so the default one is used; otherwise
      // the alternate is used.
      UnitSystem unitSystem = (mask & 2) != 0 ? DefaultUnitSystem.INSTANCE : AlternateUnitSystem.INSTANCE;
      FormatLength length = FormatLength.Short;
      DistanceFormatter3 impl = (DistanceFormatter3) formatter;
      return impl.buildDistance(distance, (DistanceSettings) impl.settingsStore.settings.getValue(), unitSystem, length);
   }
}
