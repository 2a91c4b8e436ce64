/*
 * Opening hours in the form Gson maps; isValid checks them and createData turns them into an
 * OpenHours value. The mode chooses the result: one of three fixed singletons, or a Scheduled
 * value built from the periods that pass their own isValid, plus the weekday text and note. Both
 * methods apply the same period filter, so for a scheduled mode isValid is true exactly when
 * createData finds at least one usable period.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.search.common.metadata.OpenHours;

import java.util.ArrayList;
import java.util.List;

public final class OpenHoursDto implements DataObject {
    /**
     * These are the JSON key names Gson reads and writes; they need not match the field names.
     */
    @SerializedName("mode")
    private final OpeningStatus mode;
    @SerializedName("periods")
    private final List<OpenPeriodData> periods;
    @SerializedName("weekdayText")
    private final List<String> weekdayText;
    @SerializedName("note")
    private final String note;

    public OpenHoursDto(OpeningStatus mode, ArrayList periods, List weekdayText, String note) {
        this.mode = mode;
        this.periods = periods;
        this.weekdayText = weekdayText;
        this.note = note;
    }

    /**
     * If bit 1 of mask is set, mode is dropped; the other three fields are always null here. Mask
     * 15 gives an all-null object and mask 0 keeps mode.
     */
    public OpenHoursDto(OpeningStatus mode, int mask) {
        this((mask & 1) != 0 ? null : mode, null, null, null);
    }

    /**
     * Produces an instance that fails isValid, because mode is null.
     */
    public OpenHoursDto() {
        this(null, 15);
    }

    @Override
    public final OpenHours createData() {
        OpeningStatus status = this.mode;
        // A null mode throws NullPointerException here, so check isValid before calling
        // createData.
        status.getClass();
        switch (status) {
            case ALWAYS_OPEN:
                return OpenHours.AlwaysOpen.a;
            case TEMPORARILY_CLOSED:
                return OpenHours.TemporaryClosed.a;
            case PERMANENTLY_CLOSED:
                return OpenHours.PermanentlyClosed.a;
            case SCHEDULED:
                java.util.ArrayList result;
                Iterable items = this.periods;
                if (items != null) {
                    java.util.ArrayList filtered = new java.util.ArrayList();
                    java.util.Iterator iterator = items.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element = iterator.next();
                        Object value = element;
                        OpenPeriodData validator = (OpenPeriodData) value;
                        if (validator.isValid()) {
                            filtered.add(element);
                        }
                    }
                    int size = CollectionUtils2.collectionSizeOrDefault(filtered, 10);
                    result = new java.util.ArrayList(size);
                    java.util.Iterator iterator2 = filtered.iterator();
                    while (true) {
                    if (!iterator2.hasNext()) break;
                        Object element = iterator2.next();
                        OpenPeriodData element2 = (OpenPeriodData) element;
                        // Each kept period is converted with its own createData, in list order.
                        result.add(element2.createData());
                    }
                } else {
                result = (java.util.ArrayList) null;
                }
                // A null list and a list where every period fails validation both end here: a
                // warning is logged and null is returned instead of an empty schedule.
                if (result == null || result.isEmpty()) {
                    Logger3.warn("OpenHours.periods must not be empty");
                    return null;
                }
                List list = this.weekdayText;
                String note = this.note;
                // Note and weekday text are passed without checks and may be null.
                return new OpenHours.Scheduled(note, result, list);
            default:
                SwitchingCallback.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final boolean isValid() {
        OpeningStatus mode = this.mode;
        if (mode != null) {
            java.util.ArrayList filtered;
            switch (mode) {
                case ALWAYS_OPEN:
                case TEMPORARILY_CLOSED:
                case PERMANENTLY_CLOSED:
                    return true;
                case SCHEDULED:
                    Iterable items = this.periods;
                    if (items != null) {
                        filtered = new java.util.ArrayList();
                        java.util.Iterator iterator = items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object element = iterator.next();
                            Object value = element;
                            OpenPeriodData validator = (OpenPeriodData) value;
                            if (validator.isValid()) {
                                filtered.add(element);
                            }
                        }
                    } else {
                        filtered = (java.util.ArrayList) null;
                    }
                    if (filtered == null || filtered.isEmpty()) {
                        break;
                    }
                    return true;
                default:
                    SwitchingCallback.throwNoSuchElement();
                    return false;
            }
        }
        return false;
    }
}
