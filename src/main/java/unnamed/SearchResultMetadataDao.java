/*
 * Gson-mapped storage form of search result metadata that converts itself back into a
 * SearchResultMetadata. createData filters and converts the photo lists and maps open hours and
 * parking through their own DAOs. It then turns everything into the bindgen types that
 * ResultMetadata takes and wraps the result in SearchResultMetadata. The no-argument constructor
 * sets every field to null, so each field may be absent. isValid checks only open hours and
 * parking; invalid photos are dropped during conversion rather than failing validation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.search.SearchResultMetadata;
import com.mapbox.search.common.metadata.OpenHours;
import com.mapbox.search.common.metadata.OpenPeriod;
import com.mapbox.search.common.metadata.ParkingData;
import com.mapbox.search.common.metadata.WeekTimestamp;
import com.mapbox.search.internal.bindgen.ImageInfo;
import com.mapbox.search.internal.bindgen.OpenMode;
import com.mapbox.search.internal.bindgen.ResultMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SearchResultMetadataDao implements DataCreator {

    /**
     * Free-form string pairs. A copy is passed to ResultMetadata, and an empty map is used when
     * this is null but photos exist.
     */
    @SerializedName("metadata")
    private final HashMap<String, String> metadata;

    @SerializedName("reviewCount")
    private final Integer reviewCount;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("website")
    private final String website;

    @SerializedName("averageRating")
    private final Double averageRating;

    @SerializedName("description")
    private final String description;

    /**
     * Photo entries that fail isValid are skipped by createData, not rejected.
     */
    @SerializedName("primaryPhotos")
    private final List<ImageInfoDao> primaryPhotos;

    @SerializedName("otherPhotos")
    private final List<ImageInfoDao> otherPhotos;

    @SerializedName("openHours")
    private final OpenHoursDao openHours;

    @SerializedName("parking")
    private final ParkingDataResponse parking;

    /**
     * Passed through unchanged into ResultMetadata.
     */
    @SerializedName("cpsJson")
    private final String cpsJson;

    @SerializedName("rating")
    private final Float rating;

    /**
     * Creates an instance with every field null; createData on such an instance returns null.
     */
    public SearchResultMetadataDao() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The map and lists are stored as given, without copying, so later changes by the caller show
     * through.
     */
    public SearchResultMetadataDao(HashMap metadata, Integer reviewCount, String phone, String website, Double averageRating, String description, ArrayList primaryPhotos, ArrayList otherPhotos, OpenHoursDao openHours, ParkingDataResponse parking, String cpsJson, Float rating) {
        this.metadata = metadata;
        this.reviewCount = reviewCount;
        this.phone = phone;
        this.website = website;
        this.averageRating = averageRating;
        this.description = description;
        this.primaryPhotos = primaryPhotos;
        this.otherPhotos = otherPhotos;
        this.openHours = openHours;
        this.parking = parking;
        this.cpsJson = cpsJson;
        this.rating = rating;
    }

    /**
     * Works in three stages: convert the photo DAOs, decide whether there is anything to return,
     * then map every part into the bindgen ResultMetadata.
     */
    @Override
    public final SearchResultMetadata createData() {
        Iterable primaryPhotos = this.primaryPhotos;
        ArrayList primaryPhotosData;
        if (primaryPhotos != null) {
            // Only photos passing isValid are converted. A list of three with one invalid entry
            // yields two, and an empty list yields an empty, non-null result.
            ArrayList validPrimaryPhotos = new ArrayList<>();
            for (Object photo : primaryPhotos) {
                if (((ImageInfoDao) photo).isValid()) {
                    validPrimaryPhotos.add(photo);
                }
            }
            primaryPhotosData = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(validPrimaryPhotos, 10));
            for (ImageInfoDao photo : (ArrayList<ImageInfoDao>) validPrimaryPhotos) {
                primaryPhotosData.add(photo.createData());
            }
        } else {
            // A null source list stays null, which the check below treats differently from an
            // empty list.
            primaryPhotosData = null;
        }
        Iterable otherPhotos = this.otherPhotos;
        ArrayList otherPhotosData;
        if (otherPhotos != null) {
            // Other photos are filtered and converted the same way as the primary photos.
            ArrayList validOtherPhotos = new ArrayList<>();
            for (Object photo : otherPhotos) {
                if (((ImageInfoDao) photo).isValid()) {
                    validOtherPhotos.add(photo);
                }
            }
            otherPhotosData = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(validOtherPhotos, 10));
            for (ImageInfoDao photo : (ArrayList<ImageInfoDao>) validOtherPhotos) {
                otherPhotosData.add(photo.createData());
            }
        } else {
            otherPhotosData = null;
        }
        HashMap tags = this.metadata;
        // When the metadata map and both photo lists are null, null is returned even if phone,
        // website, hours or other fields are set.
        if (tags == null && primaryPhotosData == null && otherPhotosData == null) {
            return null;
        }
        if (tags == null) {
            // An empty map replaces a null one so that ResultMetadata always receives a map.
            tags = new HashMap<>();
        }
        Integer reviewCount = this.reviewCount;
        String phone = this.phone;
        String website = this.website;
        Double averageRating = this.averageRating;
        String description = this.description;
        OpenHoursDao openHoursDao = this.openHours;
        OpenHours hours;
        if (openHoursDao != null) {
            // Hours and parking are converted to their public types here and to bindgen types
            // further down.
            hours = openHoursDao.createData();
        } else {
            hours = null;
        }
        ParkingDataResponse parking = this.parking;
        ParkingData parkingData;
        if (parking != null) {
            parkingData = parking.createData();
        } else {
            parkingData = null;
        }
        String cpsJson = this.cpsJson;
        Float rating = this.rating;
        com.mapbox.search.internal.bindgen.OpenHours openHours;
        if (hours != null) {
            // The three fixed modes are matched by equality with their singleton instances and
            // carry no periods. DefaultSerializer.INSTANCE is passed as the periods argument.
            boolean alwaysOpen = hours.equals(OpenHours.AlwaysOpen.a);
            DefaultSerializer noPeriods = DefaultSerializer.INSTANCE;
            if (alwaysOpen) {
                openHours = EqualityUtil.createOpenHours(OpenMode.ALWAYS_OPEN, noPeriods, null, null, 60);
            } else if (hours.equals(OpenHours.TemporaryClosed.a)) {
                openHours = EqualityUtil.createOpenHours(OpenMode.TEMPORARILY_CLOSED, noPeriods, null, null, 60);
            } else if (hours.equals(OpenHours.PermanentlyClosed.a)) {
                openHours = EqualityUtil.createOpenHours(OpenMode.PERMANENTLY_CLOSED, noPeriods, null, null, 60);
            } else {
                // Any other OpenHours type is reported through
                // MapEventForwarder.throwIllegalState, using its simple name or, when the class is
                // anonymous, its full name. Null is returned if that call comes back.
                if (!(hours instanceof OpenHours.Scheduled)) {
                    StringBuilder stringBuilder = new StringBuilder("Unknown OpenHours subclass: ");
                    Class hoursClass = hours.getClass();
                    MapEventForwarder.throwIllegalState(HashCombiner.appendAndBuild(stringBuilder, hoursClass.isAnonymousClass() ? hoursClass.getName() : hoursClass.getSimpleName(), '.'));
                    return null;
                }
                OpenMode mode = OpenMode.SCHEDULED;
                OpenHours.Scheduled scheduled = (OpenHours.Scheduled) hours;
                Iterable days = scheduled.a;
                ArrayList bindgenPeriods = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(days, 10));
                // Each period's open and close timestamps are split into the day's raw code and
                // two fields narrowed to byte. Values outside -128 to 127 would wrap.
                for (OpenPeriod openPeriod : (Iterable<OpenPeriod>) days) {
                    WeekTimestamp open = openPeriod.a;
                    WeekTimestamp closed = openPeriod.b;
                    bindgenPeriods.add(new com.mapbox.search.internal.bindgen.OpenPeriod(open.a.getInternalRawCode(),
                            (byte) open.b, (byte) open.c, closed.a.getInternalRawCode(), (byte) closed.b, (byte) closed.c));
                }
                // Scheduled hours also pass the schedule's two further values, scheduled.b and
                // scheduled.c.
                openHours = EqualityUtil.createOpenHours(mode, bindgenPeriods, scheduled.b, scheduled.c, 48);
            }
        } else {
            openHours = null;
        }
        ArrayList<ImageInfo> primaryImages;
        // The converted photo data is mapped once more into bindgen ImageInfo through MapUtils,
        // and null lists stay null.
        if (primaryPhotosData != null) {
            primaryImages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(primaryPhotosData, 10));
            Iterator iterator = primaryPhotosData.iterator();
            while (iterator.hasNext()) {
                primaryImages.add(MapUtils.toBindgenImageInfo((com.mapbox.search.common.metadata.ImageInfo) iterator.next()));
            }
        } else {
            primaryImages = null;
        }
        ArrayList<ImageInfo> otherImages;
        if (otherPhotosData != null) {
            otherImages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(otherPhotosData, 10));
            Iterator iterator = otherPhotosData.iterator();
            while (iterator.hasNext()) {
                otherImages.add(MapUtils.toBindgenImageInfo((com.mapbox.search.common.metadata.ImageInfo) iterator.next()));
            }
        } else {
            otherImages = null;
        }
        // Parking is rebuilt from its two values, a and b.
        com.mapbox.search.internal.bindgen.ParkingData bindgenParking = parkingData != null
                ? new com.mapbox.search.internal.bindgen.ParkingData(parkingData.a, parkingData.b) : null;
        // The map is copied so that the ResultMetadata does not share this DAO's HashMap.
        HashMap withTags = new HashMap<>(tags);
        // Only the mapped fields are set; every other ResultMetadata parameter is null.
        ResultMetadata bindgenPlace = new ResultMetadata(reviewCount, phone, website, averageRating, description, openHours, primaryImages, otherImages, cpsJson, bindgenParking, null, withTags, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, rating, null, null, null, null, null, null, null, null);
        return new SearchResultMetadata(bindgenPlace);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResultMetadataDao)) {
            return false;
        }
        SearchResultMetadataDao dao = (SearchResultMetadataDao) other;
        // Fields are compared one by one with EqualityUtil.areEqual, and the first mismatch
        // returns false.
        if (!EqualityUtil.areEqual(this.metadata, dao.metadata)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.reviewCount, dao.reviewCount)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.phone, dao.phone)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.website, dao.website)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.averageRating, dao.averageRating)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.description, dao.description)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.primaryPhotos, dao.primaryPhotos)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.otherPhotos, dao.otherPhotos)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.openHours, dao.openHours)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.parking, dao.parking)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.cpsJson, dao.cpsJson)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.rating, dao.rating)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // A 31-multiplier hash over all twelve fields, counting null as 0, so it covers the same
        // fields that equals compares.
        int i2 = (metadata == null ? 0 : metadata.hashCode()) * 31;
        i2 = (i2 + (reviewCount == null ? 0 : reviewCount.hashCode())) * 31;
        i2 = (i2 + (phone == null ? 0 : phone.hashCode())) * 31;
        i2 = (i2 + (website == null ? 0 : website.hashCode())) * 31;
        i2 = (i2 + (averageRating == null ? 0 : averageRating.hashCode())) * 31;
        i2 = (i2 + (description == null ? 0 : description.hashCode())) * 31;
        i2 = (i2 + (primaryPhotos == null ? 0 : primaryPhotos.hashCode())) * 31;
        i2 = (i2 + (otherPhotos == null ? 0 : otherPhotos.hashCode())) * 31;
        i2 = (i2 + (openHours == null ? 0 : openHours.hashCode())) * 31;
        i2 = (i2 + (parking == null ? 0 : parking.hashCode())) * 31;
        i2 = (i2 + (cpsJson == null ? 0 : cpsJson.hashCode())) * 31;
        return i2 + (rating != null ? rating.hashCode() : hashCode);
    }

    @Override
    public final boolean isValid() {
        OpenHoursDao openHours = this.openHours;
        // Valid when open hours and parking are each either absent or valid. For example, null
        // hours with invalid parking is not valid.
        if (openHours == null || openHours.isValid()) {
            ParkingDataResponse parking = this.parking;
            if (parking == null || parking.isValid()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, showing "null" for absent ones.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchResultMetadataDAO(metadata=");
        stringBuilder.append(this.metadata);
        stringBuilder.append(", reviewCount=");
        stringBuilder.append(this.reviewCount);
        stringBuilder.append(", phone=");
        stringBuilder.append(this.phone);
        stringBuilder.append(", website=");
        stringBuilder.append(this.website);
        stringBuilder.append(", averageRating=");
        stringBuilder.append(this.averageRating);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", primaryPhotos=");
        stringBuilder.append(this.primaryPhotos);
        stringBuilder.append(", otherPhotos=");
        stringBuilder.append(this.otherPhotos);
        stringBuilder.append(", openHours=");
        stringBuilder.append(this.openHours);
        stringBuilder.append(", parking=");
        stringBuilder.append(this.parking);
        stringBuilder.append(", cpsJson=");
        stringBuilder.append(this.cpsJson);
        stringBuilder.append(", rating=");
        stringBuilder.append(this.rating);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
