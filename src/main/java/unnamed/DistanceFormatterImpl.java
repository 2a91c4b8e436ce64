/*
 * Formats metres and metres per second as a value string plus a unit label from string resources.
 * buildDistance picks the minor or major unit from the scale-rounded distance and rounds the
 * amount with the same scale. It then picks the whole or one-decimal formatter and a label by unit
 * and style; formatDistance calls it with the current preference, short labels and the whole
 * scale. Altitude and speed choose metric or imperial by the unit's ordinal and convert with fixed
 * factors. Both formatters are built once in the constructor and reused by every call, so an
 * instance keeps one locale.
 */
package unnamed;

import android.content.Context;

import co.brivarix.R;
import co.brivarix.distance.DistanceUnit;
import kotlinx.coroutines.flow.Flow;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Formats distances, altitudes and speeds for the locale, using one formatter with no decimals and
 * one with exactly one decimal.
 */
public final class DistanceFormatterImpl implements DistanceFormatter {
    /**
     * Always exactly one decimal: 36 gives "36.0".
     */
    public final NumberFormat decimalFormat;
    public final PreferenceSettings settings;
    public final Context context;
    /**
     * No decimals, rounded half-even as NumberFormat does by default: 2.5 gives "2" and 3.5 gives
     * "4".
     */
    public final NumberFormat wholeNumberFormat;

    /**
     * Only locale is checked for null here. A null context or settings fails later, at the first
     * label lookup or unit read.
     */
    public DistanceFormatterImpl(Context context, PreferenceSettings settings, Locale locale) {
        Objects.requireNonNull(locale);
        this.context = context;
        this.settings = settings;
        this.wholeNumberFormat = NumberFormat.getNumberInstance(locale);
        this.decimalFormat = NumberFormat.getNumberInstance(locale);
        this.wholeNumberFormat.setMaximumFractionDigits(0);
        this.decimalFormat.setMaximumFractionDigits(1);
        this.decimalFormat.setMinimumFractionDigits(1);
    }

    /**
     * Returns the value text and unit label for a distance in metres, given a unit, a rounding
     * scale and a label style. Both the choice between minor and major unit and the number format
     * depend on how the scale rounds.
     */
    public final FormattedDistance buildDistance(double distance, DistanceUnit distanceUnit, UnitScale unitScale, LengthStyle lengthStyle) {
        int unit;
        // Each getClass call throws NullPointerException on a null argument, before any
        // conversion.
        distanceUnit.getClass();
        unitScale.getClass();
        lengthStyle.getClass();
        // The minor-unit threshold is checked on the value after scale rounding, converted back to
        // metres, so rounding can push a value across the boundary.
        double convertMinorUnitToMeters = distanceUnit.convertMinorUnitToMeters(unitScale.adjustMinor(distanceUnit.convertToMinorUnit(distance)));
        // 1 = show in the minor unit (below 1 km, or below 0.1 mi for imperial units)
        switch (distanceUnit) {
            case METRIC:
                // The comparison happens after rounding: a distance that the minor scale rounds up
                // to 1000 m is shown in km.
                unit = convertMinorUnitToMeters < 1000.0 ? 1 : 0;
                break;
            case IMPERIAL_FEET:
            case IMPERIAL_YARDS:
            case IMPERIAL_METERS:
                // 160.934 m is 0.1 mile. Imperial distances below that are shown in the minor
                // unit.
                unit = convertMinorUnitToMeters < 160.93400000000003 ? 1 : 0;
                break;
            // Miles mode always uses the major unit.
            case IMPERIAL_MILES:
                unit = 0;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The amount is recomputed from the raw distance in the chosen unit and scale, so the
        // major branch converts directly rather than from the minor value.
        double amount = unit == 0 ? unitScale.adjustMajor(distanceUnit.convertToMajorUnit(distance)) : unitScale.adjustMinor(distanceUnit.convertToMinorUnit(distance));
        // Major units get one decimal unless the whole scale gives a value of at least 1, or the
        // fractional scale gives an integer. For example, 3.0 under the fractional scale prints
        // "3", and 2.5 prints "2.5". Minor units are always whole numbers.
        String format = unit == 0 && (!unitScale.equals(WholeScale.INSTANCE) || !(amount >= 1.0)) && (!unitScale.equals(FractionalScale.INSTANCE) || amount % 1.0 != 0.0) ? this.decimalFormat.format(amount) : this.wholeNumberFormat.format(amount);
        String valueText = format;
        valueText.getClass();
        // The default label is used for the Short style of both the miles branch and the major
        // imperial branch.
        int unitLabelRes = R.string.unit_miles_short;
        // The label is picked by the minor or major choice, then the distance unit, then the
        // style; an unlisted enum value throws NoWhenBranchMatchedException.
        if (unit != 0) {
            // IMPERIAL_METERS shares the metric minor labels.
            switch (distanceUnit) {
                case METRIC:
                case IMPERIAL_METERS:
                    switch (lengthStyle) {
                        case Short:
                            unitLabelRes = R.string.unit_metres_short;
                            break;
                        case Long:
                            unitLabelRes = R.string.unit_metres_long;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
                case IMPERIAL_MILES:
                    switch (lengthStyle) {
                        case Short:
                            break;
                        case Long:
                            unitLabelRes = R.string.unit_miles_long;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
                case IMPERIAL_FEET:
                    switch (lengthStyle) {
                        case Short:
                            // Feet and yards get their own minor labels, used for distances below
                            // 0.1 mile.
                            unitLabelRes = R.string.unit_feet_short;
                            break;
                        case Long:
                            unitLabelRes = R.string.unit_feet_long;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
                case IMPERIAL_YARDS:
                    switch (lengthStyle) {
                        case Short:
                            unitLabelRes = R.string.unit_yards_short;
                            break;
                        case Long:
                            unitLabelRes = R.string.unit_yards_long;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // Every non-metric unit uses the same major label.
            switch (distanceUnit) {
                case METRIC:
                    switch (lengthStyle) {
                        case Short:
                            unitLabelRes = R.string.unit_kilometres_short;
                            break;
                        case Long:
                            unitLabelRes = R.string.unit_kilometres_long;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
                case IMPERIAL_MILES:
                case IMPERIAL_FEET:
                case IMPERIAL_YARDS:
                case IMPERIAL_METERS:
                    switch (lengthStyle) {
                        case Short:
                            break;
                        case Long:
                            unitLabelRes = R.string.unit_miles_long;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        // The label is resolved through the context's own configuration at each call, so its
        // language follows the context, which may differ from the number locale.
        String unitLabel = this.context.getString(unitLabelRes);
        unitLabel.getClass();
        return new FormattedDistance(valueText, unitLabel);
    }

    public final Flow<FormattedDistance> distanceFlow(double distance) {
        // Hands the distance-unit preference's flow, this formatter and the distance to
        // DoubleMappedFlow; the cast only retypes the result.
        return (Flow) new DoubleMappedFlow(this.settings.distanceUnitsPref.flow, this, distance, 0);
    }

    public final FormattedDistance formatDistance(double distance) {
        // Reads the unit preference at each call and fixes the whole scale and short labels.
        return buildDistance(distance, (DistanceUnit) ((PreferenceValue) this.settings.distanceUnitsPref).get(), WholeScale.INSTANCE, LengthStyle.Short);
    }

    /**
     * Goes through formatAltitude, so the result is in whole metres or feet and never switches to
     * km or miles: 1500 in a metres unit gives "1,500" in an English locale.
     */
    public final FormattedDistance formatCurrentDistance(double distance) {
        // The current unit is read from the settings flow at call time.
        return formatAltitude(distance, (DistanceUnit) ((PreferenceValue) this.settings.distanceUnitsPref).get());
    }

    /**
     * Takes metres and returns a whole number: 100 m in a feet unit becomes 328.084, printed as
     * "328".
     */
    public final FormattedDistance formatAltitude(double altitude, DistanceUnit distanceUnit) {
        String unitLabel;
        NumberFormat numberFormat = this.wholeNumberFormat;
        // This switches on ordinals, so reordering DistanceUnit changes which branch each unit
        // takes.
        switch (distanceUnit.ordinal()) {
            case 0:
            // Ordinals 0 and 4 keep metres. Ordinals 1 to 3 convert to feet.
            case 4:
                numberFormat.getClass();
                unitLabel = this.context.getString(R.string.unit_metres_short);
                unitLabel.getClass();
                break;
            case 1:
            case 2:
            case 3:
                numberFormat.getClass();
                unitLabel = this.context.getString(R.string.unit_feet_short);
                unitLabel.getClass();
                // metres to feet
                altitude *= 3.28084;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Formats the value, converted or not, with no decimals, so 0.4 m prints as "0".
        String format = numberFormat.format(altitude);
        format.getClass();
        return new FormattedDistance(format, unitLabel);
    }

    /** A speed (m/s) in the user's units. */
    public final FormattedDistance formatSpeed(double speed) {
        // The unit preference is read anew at each call.
        return formatSpeed(speed, (DistanceUnit) ((PreferenceValue) this.settings.distanceUnitsPref).get());
    }

    public final FormattedDistance formatSpeed(double speed, DistanceUnit distanceUnit) {
        // Every branch uses the one-decimal formatter, so 0 m/s prints "0.0"; the label comes from
        // the kph or mph resource.
        NumberFormat numberFormat = this.decimalFormat;
        switch (distanceUnit.ordinal()) {
            case 0:
                // m/s times 3.6 gives km/h, so 10 m/s is 36.0.
                String kphValue = numberFormat.format(speed * 3.6d);
                kphValue.getClass();
                String kphLabel = this.context.getString(R.string.unit_speed_kph);
                kphLabel.getClass();
                return new FormattedDistance(kphValue, kphLabel);
            case 1:
            case 2:
            case 3:
            case 4:
                // m/s times 2.23694 gives mph, so 10 m/s is 22.4.
                String mphValue = numberFormat.format(speed * 2.23694d);
                mphValue.getClass();
                String mphLabel = this.context.getString(R.string.unit_speed_mph);
                mphLabel.getClass();
                return new FormattedDistance(mphValue, mphLabel);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
