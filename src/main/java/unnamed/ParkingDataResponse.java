/*
 * Gson-mapped parking record with two optional counts: total capacity and spaces reserved for
 * disabilities. isValid reports whether both counts were present, and createData builds a
 * ParkingData from them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.search.common.metadata.ParkingData;

public final class ParkingDataResponse implements DataCreator {

    @SerializedName("totalCapacity")
    private final Integer totalCapacity;

    @SerializedName("reservedForDisabilities")
    private final Integer reservedForDisabilities;

    /**
     * Leaves both counts null, so isValid is false until both fields are filled.
     */
    public ParkingDataResponse() {
        this(null, null);
    }

    public ParkingDataResponse(Integer totalCapacity, Integer reservedForDisabilities) {
        this.totalCapacity = totalCapacity;
        this.reservedForDisabilities = reservedForDisabilities;
    }

    /**
     * Call only when isValid is true; a null count throws NullPointerException at getClass.
     */
    @Override
    public final ParkingData createData() {
        Integer capacity = this.totalCapacity;
        capacity.getClass();
        int capacityValue = capacity.intValue();
        Integer reserved = this.reservedForDisabilities;
        reserved.getClass();
        return new ParkingData(capacityValue, reserved.intValue());
    }

    /**
     * True only when both counts are non-null; zero is allowed.
     */
    @Override
    public final boolean isValid() {
        return (this.totalCapacity == null || this.reservedForDisabilities == null) ? false : true;
    }
}
