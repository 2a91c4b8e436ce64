/*
 * computeTimes derives everything from one timestamp and position and writes sunrise, sunset and
 * state into instance fields. These fields hold the values of the latest call only, so read them
 * after a call.
 */
package unnamed;

/**
 * Computes sunrise and sunset times for a moment and location, and whether it is day (0) or night (1).
 * When the sun does not rise or set that day, both times are -1.
 */
public final class SolarCalculator {
    public static SolarCalculator instance;
    public long sunset;
    public long sunrise;
    public int state;

    public final void computeTimes(long epochInMillis, double latitude, double longitude) {
        // Days since 2000-01-01 12:00 UTC.
        float daysSince2000 = (epochInMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        // Longitude becomes a signed fraction of a day, so the transit estimate shifts by one day
        // per 360 degrees.
        double arcLongitude = -longitude / 360.0;
        // Rounding to a whole day count picks the transit nearest the given moment.
        double approxNoon = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transitPart = Math.sin(anomaly) * 0.0053 + approxNoon;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitPart;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latRad);
        // Values outside -1 to 1 have no arc cosine, so those two cases are handled before acos is
        // called.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // The sun never rises.
        if (cosHourAngle >= 1.0) {
            state = 1;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        // The sun never sets.
        if (cosHourAngle <= -1.0) {
            state = 0;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        // The hour angle divided by a full turn is a fraction of a day. Sunrise and sunset sit
        // that far before and after the transit, converted back to epoch milliseconds.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        // state is 0 only when the moment lies strictly between sunrise and sunset; a moment
        // before that sunrise or after that sunset gives 1.
        if ((sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < epochInMillis && sunset > epochInMillis) {
            state = 0;
            return;
        }
        state = 1;
    }
}
