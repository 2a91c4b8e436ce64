/*
 * One Parcelable.Creator serving thirty parcelable types, picked by an integer fixed at
 * construction. newArray and createFromParcel switch on the same index, so each index maps to one
 * type in both, and any index outside 0 to 28 falls to GetRestoreCredentialResponse. Some types
 * are rebuilt from a header-delimited field stream through ParcelReader, some by their own Parcel
 * constructor, and the rest by reading values in sequence. In that sequence, presence ints guard
 * nullable values and counts precede lists. Reads must follow the writer's order exactly, because
 * a Parcel carries no field names.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import co.brivarix.coordinate.Coordinate;

import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.share.model.GameRequestContent;
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;
import com.mapbox.maps.ImageHolder;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.extension.compose.style.lights.generated.DirectionalLightState$Holder;
import com.mapbox.maps.extension.compose.style.lights.generated.FlatLightState$Holder;
import com.mapbox.maps.plugin.DistanceUnits;
import com.mapbox.maps.plugin.compass.generated.CompassSettings;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;
import com.mapbox.search.EtaType;
import com.mapbox.search.ForwardSearchOptions;
import com.mapbox.search.RouteOptions;
import com.mapbox.search.SearchNavigationOptions;
import com.mapbox.search.SearchResultMetadata;
import com.mapbox.search.common.BusinessDetails;
import com.mapbox.search.common.IsoLanguageCode;
import com.mapbox.search.common.LocalizedText;
import com.mapbox.search.common.ev.EVSE;
import com.mapbox.search.common.ev.EvAdditionalGeoLocation;
import com.mapbox.search.common.ev.EvConnector;
import com.mapbox.search.common.ev.EvEnergyMix;
import com.mapbox.search.common.ev.EvEnergySource;
import com.mapbox.search.common.ev.EvEnvironmentalImpact;
import com.mapbox.search.common.ev.EvLocation;
import com.mapbox.search.common.ev.EvMetadata;
import com.mapbox.search.common.ev.EvStatusSchedule;
import com.mapbox.search.common.ev.EvsePublishTokenType;
import com.mapbox.search.common.metadata.ImageInfo;
import com.mapbox.search.record.FavoriteRecord;
import com.mapbox.search.result.SearchAddress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * Selects the target type for both methods; it is final, so one instance always produces a
     * single type.
     */
    public final int $default_parcels;

    public ParcelCreator3(int i) {
        this.$default_parcels = i;
    }


    /**
     * Allocates a typed array of the given length for the selected type; a negative size throws
     * NegativeArraySizeException, as for any Java array.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each array is created with the exact element class, so callers can cast the result to
        // that type's array.
        switch (this.$default_parcels) {
            case 0:
                return new ClearRestoreCredentialRequest[size];
            case 1:
                return new CompassSettings[size];
            case 2:
                return new Coordinate[size];
            case 3:
                return new CreateRestoreCredentialRequest[size];
            case 4:
                return new CreateRestoreCredentialResponse[size];
            case 5:
                return new CustomTabLoginMethodHandler[size];
            case 6:
                return new DateValidatorPointBackward[size];
            case 7:
                return new DateValidatorPointForward[size];
            case 8:
                return new DeviceAuthMethodHandler[size];
            case 9:
                return new DirectionalLightState$Holder[size];
            case 10:
                return new DistanceUnits[size];
            case 11:
                return new EVSE[size];
            case 12:
                return new EtaType[size];
            case 13:
                return new EvAdditionalGeoLocation[size];
            case 14:
                return new EvConnector[size];
            case 15:
                return new EvEnergyMix[size];
            case 16:
                return new EvEnergySource[size];
            case 17:
                return new EvEnvironmentalImpact[size];
            case 18:
                return new EvLocation[size];
            case 19:
                return new EvMetadata[size];
            case 20:
                return new EvStatusSchedule[size];
            case 21:
                return new EvsePublishTokenType[size];
            case 22:
                return new FacebookRequestError[size];
            case 23:
                return new FavoriteRecord[size];
            case 24:
                return new FlatLightState$Holder[size];
            case 25:
                return new ForwardSearchOptions[size];
            case 26:
                return new GameRequestContent[size];
            case 27:
                return new GesturesSettings[size];
            case 28:
                return new GetRestoreCredentialRequest[size];
            // Index 29 and every other unmatched value, negatives included, land here.
            default:
                return new GetRestoreCredentialResponse[size];
        }
    }


    /**
     * Reads one object of the selected type from the parcel's current position, advancing past
     * every value consumed. Java evaluates constructor arguments left to right, so the argument
     * order below is the wire order.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.$default_parcels) {
            // Header-delimited form: readHeader yields an end position, and fields are read until
            // the data position reaches it. Each field id is the low 16 bits of its header int,
            // because of the char cast. Only id 1, the bundle, is kept, and other ids go to
            // skipUnknownField. If id 1 never appears, the request is built with a null bundle.
            case 0: {
                int end = ParcelReader.readHeader(source);
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader.readBundle(header, source);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, source);
                            break;
                    }
                }
                // finishParcel receives the same end position once the loop has stopped.
                ParcelReader.finishParcel(end, source);
                return new ClearRestoreCredentialRequest(bundle);
            }
            // Booleans travel as ints, where any non-zero value means true. The sequence is a
            // boolean, an int, six floats and three booleans, then a presence int; when that int
            // is zero, no ImageHolder is read and null is passed.
            case 1:
                return new CompassSettings(
                        source.readInt() != 0,
                        source.readInt(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0 ? (ImageHolder) ImageHolder.CREATOR.createFromParcel(source) : null);
            // Two doubles, read for the first and then the second constructor argument.
            case 2:
                return new Coordinate(source.readDouble(), source.readDouble());
            // Same header-delimited bundle reading as index 0, feeding a
            // CreateRestoreCredentialRequest.
            case 3: {
                int end = ParcelReader.readHeader(source);
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader.readBundle(header, source);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, source);
                            break;
                    }
                }
                ParcelReader.finishParcel(end, source);
                return new CreateRestoreCredentialRequest(bundle);
            }
            // Same header-delimited bundle reading as index 0, feeding a
            // CreateRestoreCredentialResponse.
            case 4: {
                int end = ParcelReader.readHeader(source);
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader.readBundle(header, source);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, source);
                            break;
                    }
                }
                ParcelReader.finishParcel(end, source);
                return new CreateRestoreCredentialResponse(bundle);
            }
            // The whole parcel is handed over, so the handler's constructor does its own reading;
            // index 8 works the same way.
            case 5:
                return new CustomTabLoginMethodHandler(source);
            // A single long becomes the constructor argument; index 7 reads the same shape.
            case 6:
                return new DateValidatorPointBackward(source.readLong());
            case 7:
                return new DateValidatorPointForward(source.readLong());
            case 8:
                return new DeviceAuthMethodHandler(source);
            // A count is followed by that many pairs of key string and JSON string, and each JSON
            // string is parsed with Value.fromJson and cast to Value. A null JSON string or a null
            // parsed value throws NullPointerException. A negative count makes the LinkedHashMap
            // constructor throw IllegalArgumentException. Pairs keep read order, and a repeated
            // key keeps its first position but takes the later value.
            case 9: {
                int size = source.readInt();
                LinkedHashMap map = new LinkedHashMap(size);
                for (int i = 0; i != size; i++) {
                    String key = source.readString();
                    String json = source.readString();
                    Objects.requireNonNull(json);
                    Object value = Value.fromJson(json).getValue();
                    Objects.requireNonNull(value);
                    map.put(key, (Value) value);
                }
                return new DirectionalLightState$Holder(map);
            }
            case 10:
                return new DistanceUnits(source.readString());
            // Fixed order: three strings, a counted list of schedules, a string list and a counted
            // list of connectors. Then come a string, a serialized Point, a string, a counted list
            // of localized texts, a string list and a counted list of images. The last string is
            // read inside the constructor call. Each counted list is an int followed by that many
            // nested creator reads, and a count of zero yields an empty list.
            case 11: {
                String firstText = source.readString();
                String secondText = source.readString();
                String thirdText = source.readString();
                int scheduleCount = source.readInt();
                ArrayList schedules = new ArrayList(scheduleCount);
                // The loop runs until i equals the count; a negative count has already failed in
                // the ArrayList constructor.
                for (int i = 0; i != scheduleCount; i++) {
                    schedules.add(EvStatusSchedule.CREATOR.createFromParcel(source));
                }
                ArrayList<String> strings = source.createStringArrayList();
                int connectorCount = source.readInt();
                ArrayList connectors = new ArrayList(connectorCount);
                for (int i = 0; i != connectorCount; i++) {
                    connectors.add(EvConnector.CREATOR.createFromParcel(source));
                }
                String fourthText = source.readString();
                // The cast throws ClassCastException if the deserialized object is not a Point,
                // while a null result casts without error.
                Point point = (Point) source.readSerializable();
                String fifthText = source.readString();
                int textCount = source.readInt();
                ArrayList localizedTexts = new ArrayList(textCount);
                for (int i = 0; i != textCount; i++) {
                    localizedTexts.add(LocalizedText.CREATOR.createFromParcel(source));
                }
                ArrayList<String> moreStrings = source.createStringArrayList();
                int imageCount = source.readInt();
                ArrayList images = new ArrayList(imageCount);
                for (int i = 0; i != imageCount; i++) {
                    images.add(ImageInfo.CREATOR.createFromParcel(source));
                }
                return new EVSE(
                        firstText,
                        secondText,
                        thirdText,
                        schedules,
                        strings,
                        connectors,
                        fourthText,
                        point,
                        fifthText,
                        localizedTexts,
                        moreStrings,
                        images,
                        source.readString()
                );
            }
            case 12:
                return new EtaType(source.readString());
            // A serialized Point, then a presence int that guards an optional LocalizedText.
            case 13:
                return new EvAdditionalGeoLocation(
                        (Point) source.readSerializable(),
                        source.readInt() != 0 ? (LocalizedText) LocalizedText.CREATOR.createFromParcel(source) : null);
            // Four strings and two ints, then an optional int, a string list and two strings
            // consumed inside the constructor call.
            case 14: {
                String firstText = source.readString();
                String secondText = source.readString();
                String thirdText = source.readString();
                String fourthText = source.readString();
                int firstNumber = source.readInt();
                int secondNumber = source.readInt();
                // Optional numbers put a presence int first. Reading 1 then 7 yields Integer 7,
                // while reading 0 yields null and skips the value, so the string list starts right
                // after the flag.
                Integer optionalNumber = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                ArrayList<String> strings = source.createStringArrayList();
                return new EvConnector(firstText, secondText, thirdText, fourthText, firstNumber, secondNumber, optionalNumber, strings, source.readString(), source.readString());
            }
            case 15: {
                // Optional Boolean: a presence int, then a value int where non-zero means true; a
                // presence of zero gives null and reads nothing more.
                Boolean flag = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                // Energy sources and then impacts are each a count followed by that many nested
                // reads.
                int energySourceCount = source.readInt();
                ArrayList energySources = new ArrayList(energySourceCount);
                for (int i = 0; i != energySourceCount; i++) {
                    energySources.add(EvEnergySource.CREATOR.createFromParcel(source));
                }
                int impactCount = source.readInt();
                ArrayList impacts = new ArrayList(impactCount);
                for (int i = 0; i != impactCount; i++) {
                    impacts.add(EvEnvironmentalImpact.CREATOR.createFromParcel(source));
                }
                return new EvEnergyMix(flag, energySources, impacts, source.readString(), source.readString());
            }
            // A string plus an optional int behind a presence flag; index 17 has the same shape
            // with an optional float.
            case 16:
                return new EvEnergySource(source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()));
            case 17:
                return new EvEnvironmentalImpact(source.readString(), source.readInt() == 0 ? null : Float.valueOf(source.readFloat()));
            // A string and a boolean, then counted lists of token types, extra geo locations and
            // EVSEs, each element read by that type's own creator.
            case 18: {
                String text = source.readString();
                boolean flag = source.readInt() != 0;
                int tokenTypeCount = source.readInt();
                ArrayList tokenTypes = new ArrayList(tokenTypeCount);
                for (int i = 0; i != tokenTypeCount; i++) {
                    tokenTypes.add(EvsePublishTokenType.CREATOR.createFromParcel(source));
                }
                int geoLocationCount = source.readInt();
                ArrayList geoLocations = new ArrayList(geoLocationCount);
                for (int i = 0; i != geoLocationCount; i++) {
                    geoLocations.add(EvAdditionalGeoLocation.CREATOR.createFromParcel(source));
                }
                int evseCount = source.readInt();
                ArrayList evses = new ArrayList(evseCount);
                for (int i = 0; i != evseCount; i++) {
                    evses.add(EVSE.CREATOR.createFromParcel(source));
                }
                // Three optional business-detail blocks, each behind its own presence int, then an
                // optional Boolean and an optional energy mix in the same style.
                BusinessDetails businessDetails = source.readInt() == 0 ? null : (BusinessDetails) BusinessDetails.CREATOR.createFromParcel(source);
                BusinessDetails businessDetails2 = source.readInt() == 0 ? null : (BusinessDetails) BusinessDetails.CREATOR.createFromParcel(source);
                BusinessDetails businessDetails3 = source.readInt() == 0 ? null : (BusinessDetails) BusinessDetails.CREATOR.createFromParcel(source);
                Boolean optionalFlag = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                EvEnergyMix energyMix = source.readInt() == 0 ? null : (EvEnergyMix) EvEnergyMix.CREATOR.createFromParcel(source);
                return new EvLocation(text, flag, tokenTypes, geoLocations, evses, businessDetails, businessDetails2, businessDetails3, optionalFlag, energyMix);
            }
            // An optional location behind a presence int; a zero gives metadata with a null
            // location.
            case 19:
                return new EvMetadata(source.readInt() == 0 ? null : (EvLocation) EvLocation.CREATOR.createFromParcel(source));
            // Three strings in order; index 21 reads five.
            case 20:
                return new EvStatusSchedule(source.readString(), source.readString(), source.readString());
            case 21:
                return new EvsePublishTokenType(source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            // Three ints and four strings come from the parcel, but the last three arguments are
            // always null, null and false, so they are never restored from it.
            case 22:
                return new FacebookRequestError(source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), null, null, false);
            // Three strings and an optional address, then a nullable list. A presence int of zero
            // leaves the list null; otherwise a count precedes that many readParcelable calls
            // using FavoriteRecord's class loader.
            case 23: {
                String firstText = source.readString();
                String secondText = source.readString();
                String thirdText = source.readString();
                SearchAddress searchAddress = source.readInt() == 0 ? null : (SearchAddress) SearchAddress.CREATOR.createFromParcel(source);
                ArrayList parcelables = null;
                if (source.readInt() != 0) {
                    int count = source.readInt();
                    parcelables = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        parcelables.add(source.readParcelable(FavoriteRecord.class.getClassLoader()));
                    }
                }

                // The rest is a string list, a string, a serialized Point, a HistoryRecordType
                // name, optional metadata, a string and a long. The type name goes through
                // valueOf, so an unknown name throws IllegalArgumentException and a null one
                // throws NullPointerException.
                return new FavoriteRecord(
                        firstText,
                        secondText,
                        thirdText,
                        searchAddress,
                        parcelables,
                        (ArrayList<String>) source.createStringArrayList(),
                        source.readString(),
                        (Point) source.readSerializable(),
                        HistoryRecordType.valueOf(source.readString()),
                        source.readInt() == 0 ? null : (SearchResultMetadata) SearchResultMetadata.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readLong()
                );
            }
            case 24: {
                int size = source.readInt();
                LinkedHashMap map = new LinkedHashMap(size);
                for (int i = 0; i != size; i++) {
                    String key = source.readString();
                    String json = source.readString();
                    Objects.requireNonNull(json);
                    Object value = Value.fromJson(json).getValue();
                    Objects.requireNonNull(value);
                    map.put(key, (Value) value);
                }
                return new FlatLightState$Holder(map);
            }
            // The language code is read with readParcelable and ForwardSearchOptions' class
            // loader. It is followed by optional values and nullable lists, each guarded by its
            // own presence int and read strictly in constructor order. The read ends with an
            // optional RouteOptions inside the constructor call.
            case 25: {
                IsoLanguageCode isoLanguageCode = (IsoLanguageCode) source.readParcelable(ForwardSearchOptions.class.getClassLoader());
                Integer firstNumber = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Point firstPoint = (Point) source.readSerializable();
                BoundingBox boundingBox = (BoundingBox) source.readSerializable();
                ArrayList parcelables = null;
                if (source.readInt() != 0) {
                    int count = source.readInt();
                    parcelables = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        parcelables.add(source.readParcelable(ForwardSearchOptions.class.getClassLoader()));
                    }
                }
                // Filter types, and later categories, arrive as enum names converted with valueOf,
                // so one unrecognized name fails the whole read.
                ArrayList filterTypes = null;
                if (source.readInt() != 0) {
                    int count = source.readInt();
                    filterTypes = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        filterTypes.add(SearchFilterType.valueOf(source.readString()));
                    }
                }
                ArrayList<String> strings = source.createStringArrayList();
                SearchNavigationOptions searchNavigationOptions = source.readInt() == 0 ? null : (SearchNavigationOptions) SearchNavigationOptions.CREATOR.createFromParcel(source);
                Point secondPoint = (Point) source.readSerializable();
                Integer secondNumber = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                // Nullable map: a presence int, a count, then key and value strings alternating; a
                // repeated key replaces the earlier value.
                LinkedHashMap stringMap = null;
                if (source.readInt() != 0) {
                    int count = source.readInt();
                    stringMap = new LinkedHashMap(count);
                    for (int i = 0; i != count; i++) {
                        stringMap.put(source.readString(), source.readString());
                    }
                }
                // A plain boolean, then an optional double behind a presence int.
                boolean flag = source.readInt() != 0;
                Double decimal = source.readInt() == 0 ? null : Double.valueOf(source.readDouble());
                ArrayList categories = null;
                if (source.readInt() != 0) {
                    int count = source.readInt();
                    categories = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        categories.add(SearchCategory.valueOf(source.readString()));
                    }
                }
                return new ForwardSearchOptions(
                        isoLanguageCode, firstNumber, firstPoint, boundingBox, parcelables, filterTypes, strings, searchNavigationOptions, secondPoint, secondNumber, stringMap, flag, decimal, categories, source.readInt() == 0 ? null : (RouteOptions) RouteOptions.CREATOR.createFromParcel(source)
                );
            }
            // GameRequestContent reads itself from the parcel.
            case 26:
                return new GameRequestContent(source);
            // Five booleans, a GestureMode name through valueOf, three booleans, a serialized
            // ScreenCoordinate, five booleans, one float and two booleans, in that order.
            case 27:
                return new GesturesSettings(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        GestureMode.valueOf(source.readString()),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        (ScreenCoordinate) source.readSerializable(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readFloat(),
                        source.readInt() != 0,
                        source.readInt() != 0);
            // Same header-delimited bundle reading as index 0, feeding a
            // GetRestoreCredentialRequest.
            case 28: {
                int end = ParcelReader.readHeader(source);
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader.readBundle(header, source);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, source);
                            break;
                    }
                }
                ParcelReader.finishParcel(end, source);
                return new GetRestoreCredentialRequest(bundle);
            }
            // Reached for index 29 and any other value, matching newArray's default; it reads the
            // header-delimited bundle form like index 0.
            default: {
                int end = ParcelReader.readHeader(source);
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader.readBundle(header, source);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, source);
                            break;
                    }
                }
                ParcelReader.finishParcel(end, source);
                return new GetRestoreCredentialResponse(bundle);
            }
        }
    }
}
