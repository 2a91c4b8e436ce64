/*
 * Rebuilds many unrelated Parcelable types from a Parcel, choosing the type by an int code fixed
 * at construction. createFromParcel and newArray switch on that same code, so 0 means ParkingData
 * in both, 28 means SearchResult, and any other value, negatives included, means
 * SearchResultEntry. Each case reads fields in exactly the order the writer put them. Nullable
 * values are preceded by an int flag where 0 means absent, and lists and maps by a flag and then a
 * count. Nested values, such as SearchOptions inside RequestOptions, are decoded inline from the
 * same Parcel through other types' CREATOR objects.
 */
package unnamed;

import android.bluetooth.le.ScanResult;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import co.brivarix.settings.Preference;

import com.facebook.Profile;
import com.google.android.material.datepicker.RangeDateSelector;
import com.juul.kable.ScanResultAndroidAdvertisement;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.compose.style.precipitations.generated.RainState$Holder;
import com.mapbox.maps.plugin.DistanceUnits;
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings;
import com.mapbox.search.EtaType;
import com.mapbox.search.RequestOptions;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.RetrieveOptions;
import com.mapbox.search.ReverseGeoOptions;
import com.mapbox.search.RouteOptions;
import com.mapbox.search.SearchNavigationOptions;
import com.mapbox.search.SearchOptions;
import com.mapbox.search.analytics.events.SearchResultEntry;
import com.mapbox.search.base.result.BaseSearchResponse;
import com.mapbox.search.base.result.BaseSearchResult;
import com.mapbox.search.base.result.SearchRequestContext;
import com.mapbox.search.common.IsoCountryCode;
import com.mapbox.search.common.IsoLanguageCode;
import com.mapbox.search.common.NavigationProfile;
import com.mapbox.search.common.RoutablePoint;
import com.mapbox.search.common.SearchAddressCountry;
import com.mapbox.search.common.SearchAddressRegion;
import com.mapbox.search.common.metadata.ParkingData;
import com.mapbox.search.common.parking.ParkingInfo;
import com.mapbox.search.common.parking.ParkingRate;
import com.mapbox.search.common.parking.ParkingRateInfo;
import com.mapbox.search.common.parking.ParkingRatePrice;
import com.mapbox.search.common.parking.ParkingRateTime;
import com.mapbox.search.common.parking.ParkingRateValue;
import com.mapbox.search.details.RetrieveDetailsOptions;
import com.mapbox.search.internal.bindgen.ApiType;
import com.mapbox.search.result.SearchAddress;
import com.mapbox.search.result.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * A single class serves as the creator for every listed type, so each type's CREATOR is an
 * instance built with its own code; Android calls newArray and createFromParcel on whichever
 * instance it finds.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the instance, so one creator always produces the same class; it must
     * match between createFromParcel and newArray.
     */
    public final int type;

    public MultiTypeParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // Each case consumes bytes from the current parcel position onward and leaves the position
        // after its last field, which matters when this creator is called for a value nested
        // inside a larger parcel.
        switch (i) {
            case 0:
                // Calling getClass() on a null parcel throws NullPointerException at once, before
                // any field is read.
                parcel.getClass();
                return new ParkingData(parcel.readInt(), parcel.readInt());
            case 1:
                parcel.getClass();
                // Java evaluates constructor arguments left to right, so the reads happen in
                // parameter order. With ints 1, 30, 0, 0 at the start, the first Integer is 30,
                // the rate info is null, and the second Integer is null before the three strings.
                return new ParkingInfo(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (ParkingRateInfo) (parcel.readInt() == 0 ? null : ParkingRateInfo.CREATOR.createFromParcel(parcel)), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList());
            case 2:
                parcel.getClass();
                String readString = parcel.readString();
                ArrayList arrayList = null;
                ArrayList arrayList2;
                // A 0 flag gives a null list; otherwise a count follows and that many
                // ParkingRateTime values are read. A count of 0 yields an empty list rather than
                // null, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                if (parcel.readInt() == 0) {
                    arrayList2 = null;
                } else {
                    int timeCount = parcel.readInt();
                    arrayList2 = new ArrayList(timeCount);
                    for (int i2 = 0; i2 != timeCount; i2++) {
                        arrayList2.add(ParkingRateTime.CREATOR.createFromParcel(parcel));
                    }
                }
                // The price list has its own flag and count and is read only after the whole time
                // list, so both lists must have been written in that order.
                if (parcel.readInt() != 0) {
                    int priceCount = parcel.readInt();
                    arrayList = new ArrayList(priceCount);
                    for (int i2 = 0; i2 != priceCount; i2++) {
                        arrayList.add(ParkingRatePrice.CREATOR.createFromParcel(parcel));
                    }
                }
                return new ParkingRate(readString, arrayList2, arrayList);
            case 3:
                parcel.getClass();
                // Two strings come first, then an optional list of ParkingRate values decoded
                // through ParkingRate's CREATOR, which is this class with code 2.
                String rateInfoString = parcel.readString();
                String rateInfoString2 = parcel.readString();
                ArrayList rates;
                if (parcel.readInt() == 0) {
                    rates = null;
                } else {
                    int rateCount = parcel.readInt();
                    rates = new ArrayList(rateCount);
                    for (int i2 = 0; i2 != rateCount; i2++) {
                        rates.add(ParkingRate.CREATOR.createFromParcel(parcel));
                    }
                }
                return new ParkingRateInfo(rateInfoString, rateInfoString2, rates);
            case 4:
                parcel.getClass();
                // The optional Double uses the same 0-or-present flag; the ParkingRateValue is
                // read with readParcelable, which records its own class name and may be null.
                return new ParkingRatePrice(parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (ParkingRateValue) parcel.readParcelable(ParkingRatePrice.class.getClassLoader()));
            case 5:
                parcel.getClass();
                ArrayList days;
                if (parcel.readInt() == 0) {
                    days = null;
                } else {
                    int dayCount = parcel.readInt();
                    days = new ArrayList(dayCount);
                    for (int i2 = 0; i2 != dayCount; i2++) {
                        // Day names are stored as enum constant names; an unknown name makes
                        // valueOf throw IllegalArgumentException, and a null name throws
                        // NullPointerException.
                        days.add(ParkingRateDay.valueOf(parcel.readString()));
                    }
                }
                // Four optional bytes follow the day list, each with its own flag, so flags
                // 1,8,1,30,0,0 give bytes 8 and 30 followed by two nulls.
                return new ParkingRateTime(days, parcel.readInt() == 0 ? null : Byte.valueOf(parcel.readByte()), parcel.readInt() == 0 ? null : Byte.valueOf(parcel.readByte()), parcel.readInt() == 0 ? null : Byte.valueOf(parcel.readByte()), parcel.readInt() == 0 ? null : Byte.valueOf(parcel.readByte()));
            case 6:
                // PlaybackStateCompat reads its own fields through its Parcel constructor, so no
                // layout is decoded here.
                return new PlaybackStateCompat(parcel);
            case 7:
                parcel.getClass();
                // Preference is stored as its enum constant name, so renaming a constant breaks
                // parcels that are already written.
                return Preference.valueOf(parcel.readString());
            case 8:
                parcel.getClass();
                // Profile's Parcel constructor reads its own fields.
                return new Profile(parcel);
            case 9:
                parcel.getClass();
                int readInt = parcel.readInt();
                // The map has no presence flag: the count comes first, then that many key and JSON
                // string pairs, and LinkedHashMap keeps them in written order.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i2 = 0; i2 != readInt; i2++) {
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    // Each value travels as JSON text and is parsed back into a Value; when
                    // getValue() returns null, value.getClass() throws NullPointerException and
                    // the whole read stops.
                    Object value = Value.fromJson(readString4).getValue();
                    value.getClass();
                    linkedHashMap.put(readString3, (Value) value);
                }
                // The boolean is read after all map entries, so it must be written last.
                return new RainState$Holder(linkedHashMap, parcel.readInt() != 0);
            case 10:
                // b, c, d and e are set to null first; only b and c are then filled from the
                // parcel, so d and e stay null after reading.
                RangeDateSelector selector = new RangeDateSelector();
                selector.b = null;
                selector.c = null;
                selector.d = null;
                selector.e = null;
                // readValue carries its own type tag, so a null Long written with writeValue comes
                // back as null.
                selector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                selector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return selector;
            case 11:
                // Reads an int and then a float, in that order, into the two-argument constructor.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 12:
                parcel.getClass();
                // The SearchOptions block is decoded inline, without a presence flag, between the
                // first string and the two boolean ints, so it is always present.
                return new RequestOptions(parcel.readString(), SearchOptions.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), (SearchRequestContext) parcel.readParcelable(RequestOptions.class.getClassLoader()));
            case 13:
                parcel.getClass();
                // Reuses RequestOptions' CREATOR, which is code 12 in this class, so the request
                // block comes first, then the response parcelable, then the boolean flag where any
                // nonzero int means true.
                RequestOptions createFromParcel3 = RequestOptions.CREATOR.createFromParcel(parcel);
                BaseSearchResponse baseSearchResponse = (BaseSearchResponse) parcel.readParcelable(ResponseInfo.class.getClassLoader());
                int readInt2 = parcel.readInt();
                boolean z = true;
                if (readInt2 == 0) {
                    z = false;
                }
                return new ResponseInfo(createFromParcel3, baseSearchResponse, z);
            case 14:
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder gives a ResultReceiver with no interface set.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int binderValue = BinderConstants.value;
                ResultReceiverInterface receiverInterface;
                if (readStrongBinder == null) {
                    receiverInterface = null;
                } else {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process, so calls stay direct; otherwise it returns null.
                    IInterface localInterface = readStrongBinder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface) localInterface;
                    } else {
                        // Remote binder: wrap it in a proxy
                        SendServiceProxy eq = new SendServiceProxy();
                        receiverInterface = eq;
                        // The proxy keeps the raw binder so its calls are sent across to the
                        // remote side.
                        eq.remote = readStrongBinder;
                    }
                }
                // The chosen interface, a local object, a proxy or null, is stored on the new
                // receiver before it is returned.
                resultReceiver.a = receiverInterface;
                return resultReceiver;
            case 15:
                parcel.getClass();
                ArrayList arrayList3;
                // Layout is an optional attribute-name list, two parcelables for language and
                // country, then an optional map of string pairs, each gated by its own flag.
                if (parcel.readInt() == 0) {
                    arrayList3 = null;
                } else {
                    int attributeCount = parcel.readInt();
                    arrayList3 = new ArrayList(attributeCount);
                    for (int i2 = 0; i2 != attributeCount; i2++) {
                        arrayList3.add(RetrieveAttribute.valueOf(parcel.readString()));
                    }
                }
                IsoLanguageCode isoLanguageCode = (IsoLanguageCode) parcel.readParcelable(RetrieveDetailsOptions.class.getClassLoader());
                IsoCountryCode isoCountryCode = (IsoCountryCode) parcel.readParcelable(RetrieveDetailsOptions.class.getClassLoader());
                LinkedHashMap linkedHashMap2 = null;
                // The map flag is read after both parcelables; a count of 0 yields an empty map,
                // while a 0 flag yields null.
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt3);
                    int i4 = 0;
                    while (!(i4 == readInt3)) {
                        linkedHashMap3.put(parcel.readString(), parcel.readString());
                        i4++;
                    }
                    linkedHashMap2 = linkedHashMap3;
                }
                return new RetrieveDetailsOptions(arrayList3, isoLanguageCode, isoCountryCode, linkedHashMap2);
            case 16:
                parcel.getClass();
                ArrayList arrayList4;
                // Same layout as the details case without the language and country parcelables:
                // optional attribute list, then optional string map.
                if (parcel.readInt() == 0) {
                    arrayList4 = null;
                } else {
                    int attributeCount2 = parcel.readInt();
                    arrayList4 = new ArrayList(attributeCount2);
                    for (int i2 = 0; i2 != attributeCount2; i2++) {
                        arrayList4.add(RetrieveAttribute.valueOf(parcel.readString()));
                    }
                }
                LinkedHashMap linkedHashMap4 = null;
                if (parcel.readInt() != 0) {
                    int readInt4 = parcel.readInt();
                    LinkedHashMap linkedHashMap5 = new LinkedHashMap(readInt4);
                    int i5 = 0;
                    while (!(i5 == readInt4)) {
                        linkedHashMap5.put(parcel.readString(), parcel.readString());
                        i5++;
                    }
                    linkedHashMap4 = linkedHashMap5;
                }
                return new RetrieveOptions(arrayList4, linkedHashMap4);
            case 17:
                parcel.getClass();
                // Point is Java-serialized, so a null written with writeSerializable comes back as
                // null.
                Point point = (Point) parcel.readSerializable();
                ArrayList arrayList5 = null;
                ArrayList arrayList6;
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int count6 = parcel.readInt();
                    arrayList6 = new ArrayList(count6);
                    for (int i2 = 0; i2 != count6; i2++) {
                        arrayList6.add(parcel.readParcelable(ReverseGeoOptions.class.getClassLoader()));
                    }
                }
                ArrayList arrayList7;
                if (parcel.readInt() == 0) {
                    arrayList7 = null;
                } else {
                    int count7 = parcel.readInt();
                    arrayList7 = new ArrayList(count7);
                    for (int i2 = 0; i2 != count7; i2++) {
                        arrayList7.add(parcel.readParcelable(ReverseGeoOptions.class.getClassLoader()));
                    }
                }
                // The optional int and the optional sort order sit between the two parcelable
                // lists and the query-type list, so the order of reads differs from the order of
                // the local declarations.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ResultSortOrder valueOf2 = parcel.readInt() == 0 ? null : ResultSortOrder.valueOf(parcel.readString());
                // The query-type list is filled into arrayList5, declared first but read fifth,
                // just before the final string list.
                if (parcel.readInt() != 0) {
                    int count5 = parcel.readInt();
                    arrayList5 = new ArrayList(count5);
                    for (int i2 = 0; i2 != count5; i2++) {
                        arrayList5.add(SearchQueryType.valueOf(parcel.readString()));
                    }
                }
                return new ReverseGeoOptions(point, arrayList6, arrayList7, valueOf, valueOf2, arrayList5, parcel.createStringArrayList());
            case 18:
                parcel.getClass();
                return new RoutablePoint((Point) parcel.readSerializable(), parcel.readString());
            case 19:
                parcel.getClass();
                // The route points have no presence flag, so the list is never null; with a count
                // of 2, two serialized points are read and then the deviation parcelable.
                int readInt5 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt5);
                int i6 = 0;
                while (!(i6 == readInt5)) {
                    arrayList8.add(parcel.readSerializable());
                    i6++;
                }
                return new RouteOptions(arrayList8, (RouteOptions.Deviation) parcel.readParcelable(RouteOptions.class.getClassLoader()));
            case 20:
                parcel.getClass();
                // Twenty values are read strictly in argument order: booleans as ints where
                // nonzero means true, a DistanceUnits block inline, and a long in the seventeenth
                // position. Inserting or reordering a field here must match the writer exactly.
                return new ScaleBarSettings(parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, DistanceUnits.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
            case 21:
                parcel.getClass();
                // The wrapped ScanResult is read with readParcelable, using this advertisement
                // class's class loader.
                return new ScanResultAndroidAdvertisement((ScanResult) parcel.readParcelable(ScanResultAndroidAdvertisement.class.getClassLoader()));
            case 22:
                parcel.getClass();
                // Nine strings in fixed order, then region and country parcelables that may be
                // null.
                return new SearchAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (SearchAddressRegion) parcel.readParcelable(SearchAddress.class.getClassLoader()), (SearchAddressCountry) parcel.readParcelable(SearchAddress.class.getClassLoader()));
            case 23:
                parcel.getClass();
                return new SearchAddressCountry(parcel.readString(), parcel.readString(), parcel.readString());
            case 24:
                parcel.getClass();
                return new SearchAddressRegion(parcel.readString(), parcel.readString(), parcel.readString());
            case 25:
                parcel.getClass();
                // The profile is a self-describing parcelable, while EtaType is decoded inline
                // behind a 0-or-present flag.
                return new SearchNavigationOptions((NavigationProfile) parcel.readParcelable(SearchNavigationOptions.class.getClassLoader()), (EtaType) (parcel.readInt() == 0 ? null : EtaType.CREATOR.createFromParcel(parcel)));
            case 26:
                parcel.getClass();
                // Layout: point, bounding box, optional list, optional Boolean, optional list,
                // optional int, optional query types, string list, optional int, point, optional
                // navigation, optional route, optional map, boolean, optional double.
                Point point2 = (Point) parcel.readSerializable();
                BoundingBox boundingBox = (BoundingBox) parcel.readSerializable();
                ArrayList arrayList9 = null;
                ArrayList arrayList10;
                if (parcel.readInt() == 0) {
                    arrayList10 = null;
                } else {
                    int count10 = parcel.readInt();
                    arrayList10 = new ArrayList(count10);
                    for (int i2 = 0; i2 != count10; i2++) {
                        arrayList10.add(parcel.readParcelable(SearchOptions.class.getClassLoader()));
                    }
                }
                // Two ints encode three states: 0 means null, and 1 followed by 0 or 1 means false
                // or true.
                Boolean valueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ArrayList arrayList11;
                if (parcel.readInt() == 0) {
                    arrayList11 = null;
                } else {
                    int count11 = parcel.readInt();
                    arrayList11 = new ArrayList(count11);
                    for (int i2 = 0; i2 != count11; i2++) {
                        arrayList11.add(parcel.readParcelable(SearchOptions.class.getClassLoader()));
                    }
                }
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() != 0) {
                    int count9 = parcel.readInt();
                    arrayList9 = new ArrayList(count9);
                    for (int i2 = 0; i2 != count9; i2++) {
                        arrayList9.add(SearchQueryType.valueOf(parcel.readString()));
                    }
                }
                // createStringArrayList returns null when the writer wrote a null list, so this
                // list has no separate flag.
                ArrayList<String> stringList = parcel.createStringArrayList();
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Point point3 = (Point) parcel.readSerializable();
                // Both nested options are decoded inline through their CREATORs only when their
                // flag is nonzero, navigation first and then route.
                SearchNavigationOptions navigationOptions = (SearchNavigationOptions) (parcel.readInt() == 0 ? null : SearchNavigationOptions.CREATOR.createFromParcel(parcel));
                RouteOptions routeOptions = (RouteOptions) (parcel.readInt() == 0 ? null : RouteOptions.CREATOR.createFromParcel(parcel));
                LinkedHashMap linkedHashMap6 = null;
                if (parcel.readInt() != 0) {
                    int readInt6 = parcel.readInt();
                    linkedHashMap6 = new LinkedHashMap(readInt6);
                    for (int i2 = 0; i2 != readInt6; i2++) {
                        linkedHashMap6.put(parcel.readString(), parcel.readString());
                    }
                }
                // A required boolean with no flag, read before the final optional double.
                boolean z2 = parcel.readInt() != 0;
                Double valueOf6 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                return new SearchOptions(point2, boundingBox, arrayList10, valueOf3, arrayList11, valueOf4, arrayList9, stringList, valueOf5, point3, navigationOptions, routeOptions, linkedHashMap6, z2, valueOf6);
            case 27:
                parcel.getClass();
                ApiType valueOf7 = ApiType.valueOf(parcel.readString());
                Object readSerializable = parcel.readSerializable();
                // ApiType has no presence flag and must be a valid constant name; the Locale comes
                // through Java serialization, then an optional SearchSource name, then a string.
                return new SearchRequestContext(valueOf7, (Locale) readSerializable, parcel.readInt() == 0 ? null : SearchSource.valueOf(parcel.readString()), parcel.readString());
            case 28:
                parcel.getClass();
                // All fields come from the wrapped BaseSearchResult parcelable.
                return new SearchResult((BaseSearchResult) parcel.readParcelable(SearchResult.class.getClassLoader()));
            default:
                parcel.getClass();
                // Reached for every code outside 0 to 28, so any unexpected code decodes as a
                // SearchResultEntry.
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // createDoubleArray reads a length and then that many doubles, returning null when
                // a null array was written.
                double[] coordinates = parcel.createDoubleArray();
                String readString7 = parcel.readString();
                ArrayList<String> stringList1 = parcel.createStringArrayList();
                ArrayList<String> stringList2 = parcel.createStringArrayList();
                LinkedHashMap linkedHashMap7 = null;
                if (parcel.readInt() != 0) {
                    int readInt7 = parcel.readInt();
                    linkedHashMap7 = new LinkedHashMap(readInt7);
                    for (int i2 = 0; i2 != readInt7; i2++) {
                        linkedHashMap7.put(parcel.readString(), parcel.readString());
                    }
                }
                ArrayList<String> stringList3 = parcel.createStringArrayList();
                return new SearchResultEntry(readString5, readString6, coordinates, readString7, stringList1, stringList2, linkedHashMap7, stringList3);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an empty typed array of length i for the same code mapping as createFromParcel;
        // a negative i throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new ParkingData[i];
            case 1:
                return new ParkingInfo[i];
            case 2:
                return new ParkingRate[i];
            case 3:
                return new ParkingRateInfo[i];
            case 4:
                return new ParkingRatePrice[i];
            case 5:
                return new ParkingRateTime[i];
            case 6:
                return new PlaybackStateCompat[i];
            case 7:
                return new Preference[i];
            case 8:
                return new Profile[i];
            case 9:
                return new RainState$Holder[i];
            case 10:
                return new RangeDateSelector[i];
            case 11:
                return new RatingCompat[i];
            case 12:
                return new RequestOptions[i];
            case 13:
                return new ResponseInfo[i];
            case 14:
                return new ResultReceiver[i];
            case 15:
                return new RetrieveDetailsOptions[i];
            case 16:
                return new RetrieveOptions[i];
            case 17:
                return new ReverseGeoOptions[i];
            case 18:
                return new RoutablePoint[i];
            case 19:
                return new RouteOptions[i];
            case 20:
                return new ScaleBarSettings[i];
            case 21:
                return new ScanResultAndroidAdvertisement[i];
            case 22:
                return new SearchAddress[i];
            case 23:
                return new SearchAddressCountry[i];
            case 24:
                return new SearchAddressRegion[i];
            case 25:
                return new SearchNavigationOptions[i];
            case 26:
                return new SearchOptions[i];
            case 27:
                return new SearchRequestContext[i];
            case 28:
                return new SearchResult[i];
            // Like createFromParcel, this covers every code not listed, so both methods agree on
            // SearchResultEntry.
            default:
                return new SearchResultEntry[i];
        }
    }
}
