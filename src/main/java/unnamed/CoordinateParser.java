/*
 * Turns free text into a Coordinate. It first looks for a latitude and longitude that each end in
 * a hemisphere letter. If that fails or gives no point, it tries a plain pair of signed decimals.
 * Both routes turn down the point where both values are exactly zero and return null when no
 * usable pair is found. fromDecimalPair handles the plain route and can also be called on its own
 * with two number strings.
 */
package unnamed;

import co.brivarix.coordinate.Coordinate;

import java.util.List;
import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CoordinateParser {
    public static final Regex DECIMAL_PATTERN = new Regex("((-?\\d*(\\.\\d+)?)\\s*°?)(,|\\s)+((-?\\d*(\\.\\d+)?)\\s*°?)");
    /**
     * Same layout as DECIMAL_PATTERN, but the first number must be followed by N or S and the
     * second by E or W, in either case. This makes 10 group values.
     */
    public static final Regex DIRECTIONAL_PATTERN = new Regex("((-?\\d*(\\.\\d+)?)\\s*°?\\s*([nsNS]))(,|\\s)+((-?\\d*(\\.\\d+)?)\\s*°?\\s*([ewEW]))");

    /**
     * Returns null when either text is not a number, or when both values are exactly 0.0. No range
     * check is made, so "48.2" and "16.4" give Coordinate(48.2, 16.4), while "0" and "0" give
     * null.
     */
    public static Coordinate fromDecimalPair(String latitudeText, String longitudeText) {
        Coordinate coordinate = null;
        Double lat = StringsKt.toDoubleOrNull(latitudeText);
        if (lat != null) {
            double latitude = lat.doubleValue();
            Double lng = StringsKt.toDoubleOrNull(longitudeText);
            if (lng != null) {
                double longitude = lng.doubleValue();
                if (!(latitude == 0.0d && longitude == 0.0d)) {
                    coordinate = new Coordinate(latitude, longitude);
                }
            }
        }
        return coordinate;
    }

    public static Coordinate parseCoordinate(String text) {
        Coordinate coordinate;
        // find scans from index 0 and returns the first match anywhere in the text, so words may
        // surround the coordinate.
        MatchResult match = DIRECTIONAL_PATTERN.find(text, 0);
        if (match != null) {
            List groups = match.getGroupValues();
            if (groups.size() == 10) {
                // groups 2 and 7 hold the numbers, 4 and 9 the hemisphere letters
                List list = groups;
                Double lat = StringsKt.toDoubleOrNull((String) list.get(2));
                if (lat != null) {
                    double latitude = lat.doubleValue();
                    Double lng = StringsKt.toDoubleOrNull((String) list.get(7));
                    if (lng != null) {
                        double longitude = lng.doubleValue();
                        String latHemisphere = (String) list.get(4);
                        Locale locale = Locale.ROOT;
                        String lowerCase = latHemisphere.toLowerCase(locale);
                        // The hemisphere letter only multiplies the parsed number by 1 or -1.
                        // "12.5 S, 3 W" gives -12.5 and -3.0, and "-12.5 S" gives 12.5.
                        double signedLatitude = latitude * (lowerCase.equals("n") ? 1.0d : -1.0d);
                        String lowerCase2 = ((String) list.get(9)).toLowerCase(locale);
                        double signedLongitude = longitude * (lowerCase2.equals("e") ? 1.0d : -1.0d);
                        // A result of exactly 0 and 0 is dropped here, just as fromDecimalPair
                        // drops it.
                        if (signedLatitude != 0.0d || signedLongitude != 0.0d) {
                            coordinate = new Coordinate(signedLatitude, signedLongitude);
                        } else {
                            coordinate = null;
                        }
                    } else {
                        coordinate = null;
                    }
                } else {
                    coordinate = null;
                }
                // A null result does not return at this point. Control falls through to the plain
                // decimal search on the same text.
                if (coordinate != null) {
                    return coordinate;
                }
            }
        }
        MatchResult decimalMatch = DECIMAL_PATTERN.find(text, 0);
        if (decimalMatch != null) {
            List decimalGroups = decimalMatch.getGroupValues();
            if (decimalGroups.size() == 8) {
                List list2 = decimalGroups;
                // The numbers come from groups 2 and 6, so the degree signs and the separator are
                // left out.
                return fromDecimalPair((String) list2.get(2), (String) list2.get(6));
            }
        }
        // Reached when neither pattern matches the text.
        return null;
    }
}
