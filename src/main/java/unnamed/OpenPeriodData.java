/*
 * Gson-mapped record of an opening period, read from six JSON fields, that converts into a Mapbox
 * OpenPeriod made of an opening and a closing WeekTimestamp. isValid checks that every field
 * arrived, and createData relies on that check having passed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.search.common.metadata.OpenPeriod;
import com.mapbox.search.common.metadata.WeekTimestamp;

public final class OpenPeriodData implements DataCreator {

    @SerializedName("closedHour")
    private final Integer closedHour;

    @SerializedName("closedMinute")
    private final Integer closedMinute;

    @SerializedName("closedWeekDay")
    private final WeekDayCreator closedWeekDay;

    @SerializedName("openHour")
    private final Integer openHour;

    @SerializedName("openMinute")
    private final Integer openMinute;

    @SerializedName("openWeekDay")
    private final WeekDayCreator openWeekDay;

    /**
     * All fields start null here; Gson can use this constructor and then fill the annotated fields
     * reflectively.
     */
    public OpenPeriodData() {
        this(null, null, null, null, null, null);
    }

    @Override // unnamed.DataCreator
    public final OpenPeriod createData() {
        WeekDayCreator weekDayCreator = this.openWeekDay;
        // Each getClass call throws NullPointerException on a missing value, so call createData
        // only after isValid returns true.
        weekDayCreator.getClass();
        WeekDay weekDayCreateData = weekDayCreator.createData();
        Integer num = this.openHour;
        num.getClass();
        int iIntValue = num.intValue();
        Integer num2 = this.openMinute;
        num2.getClass();
        int iIntValue2 = num2.intValue();
        // Hour and minute go to WeekTimestamp unchanged; e.g. openHour 9 and openMinute 30 produce
        // a timestamp at 9 and 30 on the created weekday.
        WeekTimestamp weekTimestamp = new WeekTimestamp(weekDayCreateData, iIntValue, iIntValue2);
        WeekDayCreator weekDayCreator2 = this.closedWeekDay;
        weekDayCreator2.getClass();
        WeekDay weekDayCreateData2 = weekDayCreator2.createData();
        Integer num3 = this.closedHour;
        num3.getClass();
        int iIntValue3 = num3.intValue();
        Integer num4 = this.closedMinute;
        num4.getClass();
        int iIntValue4 = num4.intValue();
        WeekTimestamp weekTimestamp2 = new WeekTimestamp(weekDayCreateData2, iIntValue3, iIntValue4);
        return new OpenPeriod(weekTimestamp, weekTimestamp2);
    }

    @Override // unnamed.DataCreator
    public final boolean isValid() {
        // True only when all six fields are non-null, so a single absent value such as
        // closedMinute makes the whole period invalid.
        return (this.openWeekDay == null || this.openHour == null || this.openMinute == null || this.closedWeekDay == null || this.closedHour == null || this.closedMinute == null) ? false : true;
    }

    public OpenPeriodData(WeekDayCreator weekDayCreator, Integer num, Integer num2, WeekDayCreator weekDayCreator2, Integer num3, Integer num4) {
        this.openWeekDay = weekDayCreator;
        this.openHour = num;
        this.openMinute = num2;
        this.closedWeekDay = weekDayCreator2;
        this.closedHour = num3;
        this.closedMinute = num4;
    }
}
