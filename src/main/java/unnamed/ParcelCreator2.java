/*
 * Rebuilds objects of thirty Parcelable types from a Parcel. The int given to the constructor
 * picks both the branch that createFromParcel runs and the array type that newArray allocates.
 * Most branches read values in a fixed order that must match the order the writer used, because
 * those layouts carry no field tags. Branches 0 and 1 instead read tagged fields inside a
 * header-bounded region and skip any ids they do not know. Several branches hand off to the
 * CREATOR of nested types, so changing one of those layouts affects every type that embeds it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.badge.BadgeState$State;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.compose.style.atmosphere.generated.AtmosphereState$Holder;
import com.mapbox.maps.extension.compose.style.lights.generated.AmbientLightState$Holder;
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings;
import com.mapbox.search.BrandSearchOptions;
import com.mapbox.search.CategorySearchOptions;
import com.mapbox.search.RouteOptions;
import com.mapbox.search.analytics.events.AppMetadata;
import com.mapbox.search.base.BaseRequestOptions;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.record.BaseIndexableRecord;
import com.mapbox.search.base.result.BaseGeocodingCompatSearchSuggestion;
import com.mapbox.search.base.result.BaseIndexableRecordSearchResultImpl;
import com.mapbox.search.base.result.BaseIndexableRecordSearchSuggestion;
import com.mapbox.search.base.result.BaseRawSearchResult;
import com.mapbox.search.base.result.BaseSearchResponse;
import com.mapbox.search.base.result.BaseServerSearchResultImpl;
import com.mapbox.search.base.result.BaseServerSearchSuggestion;
import com.mapbox.search.base.result.BaseSuggestAction;
import com.mapbox.search.base.result.SearchRequestContext;
import com.mapbox.search.common.BusinessDetails;
import com.mapbox.search.common.IsoLanguageCode;
import com.mapbox.search.common.NavigationProfile;
import com.mapbox.search.common.metadata.ChildMetadata;
import com.mapbox.search.common.metadata.ImageInfo;
import com.mapbox.search.internal.bindgen.RequestOptions;
import com.mapbox.search.internal.bindgen.ResultAccuracy;
import com.mapbox.search.internal.bindgen.ResultMetadata;
import com.mapbox.search.internal.bindgen.ResultType;
import com.mapbox.search.internal.bindgen.SearchAddress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * A single creator class serves many types. Each instance is bound for life to one typeId, and
 * both overridden methods switch on that same id, so their case lists must stay in step.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Prebuilt instance for id 1, so callers get the ApiMetadata branch without allocating a new
     * creator.
     */
    public static final ParcelCreator2 METADATA_CREATOR = new ParcelCreator2(1);
    /**
     * Chooses the decoding branch. Ids 0 to 28 each have their own case, and any other value,
     * negative ones included, falls through to the ChildMetadata default in both methods.
     */
    public final int typeId;

    /**
     * The id is stored without any range check. For example, new ParcelCreator2(99) silently
     * decodes and allocates ChildMetadata.
     */
    public ParcelCreator2(int i) {
        this.typeId = i;
    }

    /**
     * Consumes bytes from the parcel's current position and returns a new object of the type
     * chosen by typeId. Java evaluates constructor arguments left to right, so the inline reads in
     * calls such as the AttributionSettings and BaseRawSearchResult ones happen in exactly the
     * written order.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0:
                // The returned value acts as an end position, since the loop below keeps reading
                // field headers until dataPosition reaches it.
                int v0 = ParcelReader.readHeader(parcel);
                ArrayList points = null;
                // Holes start as an empty list, not null, so a payload without field 3 still
                // yields a non-null hole list. Points and pattern stay null when their fields are
                // absent.
                ArrayList arrayList = new ArrayList();
                float f = 0.0f;
                float f2 = 0.0f;
                ArrayList arrayList2 = null;
                int i = 0;
                int i2 = 0;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                int i3 = 0;
                // Fields may arrive in any order because each is dispatched by id. A repeated
                // scalar id overwrites the earlier value.
                while (parcel.dataPosition() < v0) {
                    int readInt = parcel.readInt();
                    // The cast keeps only the low 16 bits as the field id. For example, a header
                    // int of 0x00080004 dispatches to case 4. The full int is still passed to each
                    // reader.
                    switch ((char) readInt) {
                        case 2:
                            points = ParcelReader.createTypedList(parcel, readInt, LatLng.CREATOR);
                            break;
                        case 3: {
                            // Holes are stored as a plain list preceded by its byte size
                            ClassLoader listLoader = ParcelCreator2.class.getClassLoader();
                            // With a size of zero nothing is read and the position stays put.
                            // Parcel.readList appends to arrayList, so a repeated field 3 adds to
                            // the holes already read.
                            int listSize = ParcelReader.readSize(readInt, parcel);
                            int listStart = parcel.dataPosition();
                            if (listSize != 0) {
                                parcel.readList(arrayList, listLoader);
                                // Jumps to the recorded end of the field, so the next header is
                                // read at that boundary whatever number of bytes readList actually
                                // consumed.
                                parcel.setDataPosition(listStart + listSize);
                            }
                            break;
                        }
                        case 4:
                            // Field 4 fills f2, which is the third constructor argument, while
                            // field 7 fills f, which comes sixth. The ids do not follow
                            // constructor order.
                            f2 = ParcelReader.readFloat(readInt, parcel);
                            break;
                        case 5:
                            i = ParcelReader.readInt(readInt, parcel);
                            break;
                        case 6:
                            i2 = ParcelReader.readInt(readInt, parcel);
                            break;
                        case 7:
                            f = ParcelReader.readFloat(readInt, parcel);
                            break;
                        case 8:
                            z = ParcelReader.readBoolean(readInt, parcel);
                            break;
                        case 9:
                            z2 = ParcelReader.readBoolean(readInt, parcel);
                            break;
                        case 10:
                            z3 = ParcelReader.readBoolean(readInt, parcel);
                            break;
                        case 11:
                            i3 = ParcelReader.readInt(readInt, parcel);
                            break;
                        // '\f' is char 12, so this is field id 12.
                        case '\f':
                            arrayList2 = ParcelReader.createTypedList(parcel, readInt, PatternItem.CREATOR);
                            break;
                        default:
                            // Unknown ids are passed on with their header, so a payload from a
                            // writer with extra fields can still be decoded.
                            ParcelReader.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                // Called with the same end bound once the loop has stopped, which ties the
                // finished read to the region the header described.
                ParcelReader.ensureAtEnd(v0, parcel);
                // The arguments are in constructor order, not field-id order.
                return new PolygonOptions(points, arrayList, f2, i, i2, f, z, z2, z3, i3, arrayList2);
            case 1:
                // The position is captured before the tag int is consumed, so the fallback branch
                // can reposition relative to it.
                int dataPosition = parcel.dataPosition();
                // A tagged header means a full payload; otherwise rewind and use the default
                if (parcel.readInt() == -204102970) {
                    int v02 = ParcelReader.readHeader(parcel);
                    ComplianceOptions complianceOptions = null;
                    boolean z4 = false;
                    while (parcel.dataPosition() < v02) {
                        int readInt2 = parcel.readInt();
                        char c = (char) readInt2;
                        // Only ids 1 and 2 are recognised here. Every other id is skipped, and a
                        // missing field leaves null or false.
                        if (c == 1) {
                            complianceOptions = (ComplianceOptions) ParcelReader.createParcelable(parcel, readInt2, ComplianceOptions.CREATOR);
                        } else if (c != 2) {
                            ParcelReader.skipUnknownField(readInt2, parcel);
                        } else {
                            z4 = ParcelReader.readBoolean(readInt2, parcel);
                        }
                    }
                    // The same end-of-region call as the PolygonOptions branch, applied to this
                    // header's bound.
                    ParcelReader.ensureAtEnd(v02, parcel);
                    return new ApiMetadata(complianceOptions, z4);
                }
                parcel.setDataPosition(dataPosition - 4);
                return ApiMetadata.d;
            case 2:
                return new AccessToken(parcel);
            case 3:
                // The first int is the result code. The second is a presence flag: zero gives a
                // null Intent, and any other value means Intent data follows.
                return new ActivityResult(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 4:
                int readInt3 = parcel.readInt();
                // A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException. A count of zero produces an empty map.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt3);
                for (int i4 = 0; i4 != readInt3; i4++) {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    // Each value is written as a JSON string and converted back into a Value. Keys
                    // keep insertion order, and a repeated key overwrites the earlier entry.
                    Object value = Value.fromJson(readString2).getValue();
                    linkedHashMap.put(readString, (Value) value);
                }
                return new AmbientLightState$Holder(linkedHashMap);
            case 5:
                return new AppGroupCreationContent(parcel);
            case 6:
                return new AppMetadata(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 7:
                int readInt4 = parcel.readInt();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt4);
                for (int i5 = 0; i5 != readInt4; i5++) {
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    // The same key and JSON value layout as the ambient light branch, collected
                    // into a separate map for AtmosphereState$Holder.
                    Object value2 = Value.fromJson(readString4).getValue();
                    linkedHashMap2.put(readString3, (Value) value2);
                }
                return new AtmosphereState$Holder(linkedHashMap2);
            case 8:
                // The layout is boolean-as-int, two ints, four floats, boolean-as-int. Any
                // non-zero int counts as true.
                return new AttributionSettings(parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0);
            case 9:
                return new AuthenticationToken(parcel);
            case 10:
                return new AuthenticationTokenClaims(parcel);
            case 11:
                return new AuthenticationTokenHeader(parcel);
            case 12:
                // Several fields get preset values before the reads start. After that, every field
                // is filled strictly in the order below, which must match the writer. Note that P
                // is read before N and O.
                BadgeState$State obj = new BadgeState$State(0);
                obj.v = 255;
                obj.x = -2;
                obj.y = -2;
                obj.z = -2;
                Boolean bool = Boolean.TRUE;
                obj.G = bool;
                obj.a = parcel.readInt();
                // Parcel.readSerializable returns null when null was written, so these Integer
                // fields can come back null.
                obj.b = (Integer) parcel.readSerializable();
                obj.c = (Integer) parcel.readSerializable();
                obj.d = (Integer) parcel.readSerializable();
                obj.e = (Integer) parcel.readSerializable();
                obj.f = (Integer) parcel.readSerializable();
                obj.t = (Integer) parcel.readSerializable();
                obj.u = (Integer) parcel.readSerializable();
                obj.v = parcel.readInt();
                obj.w = parcel.readString();
                obj.x = parcel.readInt();
                obj.y = parcel.readInt();
                obj.z = parcel.readInt();
                obj.B = parcel.readString();
                obj.C = parcel.readString();
                obj.D = parcel.readInt();
                obj.F = (Integer) parcel.readSerializable();
                obj.H = (Integer) parcel.readSerializable();
                obj.I = (Integer) parcel.readSerializable();
                obj.J = (Integer) parcel.readSerializable();
                obj.K = (Integer) parcel.readSerializable();
                obj.L = (Integer) parcel.readSerializable();
                obj.M = (Integer) parcel.readSerializable();
                obj.P = (Integer) parcel.readSerializable();
                obj.N = (Integer) parcel.readSerializable();
                obj.O = (Integer) parcel.readSerializable();
                // Boolean, Locale and Boolean are read last, again as serializables that may be
                // null.
                obj.G = (Boolean) parcel.readSerializable();
                obj.A = (Locale) parcel.readSerializable();
                obj.Q = (Boolean) parcel.readSerializable();
                return obj;
            case 13:
                // A raw search result comes first, followed by the request options, each decoded
                // by its own CREATOR.
                return new BaseGeocodingCompatSearchSuggestion(BaseRawSearchResult.CREATOR.createFromParcel(parcel), BaseRequestOptions.CREATOR.createFromParcel(parcel));
            case 14:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                SearchAddress searchAddress = (SearchAddress) parcel.readSerializable();
                ArrayList arrayList3;
                // This is the nullable-list layout used throughout the search branches. A flag of
                // zero gives null and consumes nothing more. Otherwise a count follows and then
                // that many elements, so a flag of 1 and a count of 2 lead to two readSerializable
                // calls.
                if (parcel.readInt() == 0) {
                    arrayList3 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList3 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        arrayList3.add(parcel.readSerializable());
                    }
                }
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                String readString8 = parcel.readString();
                Point point = (Point) parcel.readSerializable();
                // The place type is stored by name and looked up through PlaceType.valueOf.
                PlaceType valueOf = PlaceType.valueOf(parcel.readString());
                ResultMetadata resultMetadata = (ResultMetadata) parcel.readSerializable();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                // The final member is a Parcelable read with this class's loader and passed to the
                // constructor untyped.
                Parcelable readParcelable = parcel.readParcelable(BaseIndexableRecord.class.getClassLoader());
                return new BaseIndexableRecord(readString5, readString6, readString7, searchAddress, arrayList3, createStringArrayList, readString8, point, valueOf, resultMetadata, createStringArrayList2, readParcelable);
            case 15:
                // Three nested payloads are read back to back in the order record, raw result,
                // request options. The id 16 branch uses the same order.
                return new BaseIndexableRecordSearchResultImpl(BaseIndexableRecord.CREATOR.createFromParcel(parcel), BaseRawSearchResult.CREATOR.createFromParcel(parcel), BaseRequestOptions.CREATOR.createFromParcel(parcel));
            case 16:
                return new BaseIndexableRecordSearchSuggestion(BaseIndexableRecord.CREATOR.createFromParcel(parcel), BaseRawSearchResult.CREATOR.createFromParcel(parcel), BaseRequestOptions.CREATOR.createFromParcel(parcel));
            case 17:
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                // The count here has no presence flag, so this list is never null. Each element is
                // a ResultType name.
                int readInt5 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt5);
                for (int i6 = 0; i6 != readInt5; i6++) {
                    arrayList4.add(ResultType.valueOf(parcel.readString()));
                }
                ArrayList<String> createStringArrayList3 = parcel.createStringArrayList();
                String readString13 = parcel.readString();
                ArrayList<String> createStringArrayList4 = parcel.createStringArrayList();
                ArrayList arrayList5;
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList5 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        arrayList5.add(parcel.readSerializable());
                    }
                }
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                // This is the nullable-number layout. A flag of zero gives null, and otherwise a
                // double follows. The instanceof check turns the absent case into a typed null.
                Object readSerializable6 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double d = readSerializable6 instanceof Double ? (Double) readSerializable6 : null;
                Point point2 = (Point) parcel.readSerializable();
                // Accuracy is optional: a flag, then the enum name only when the flag is non-zero.
                ResultAccuracy valueOf2 = parcel.readInt() == 0 ? null : ResultAccuracy.valueOf(parcel.readString());
                ArrayList arrayList6;
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList6 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        arrayList6.add(parcel.readSerializable());
                    }
                }
                BoundingBox boundingBox = (BoundingBox) parcel.readSerializable();
                ArrayList<String> createStringArrayList5 = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList6 = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList7 = parcel.createStringArrayList();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                ResultMetadata resultMetadata2 = (ResultMetadata) parcel.readSerializable();
                LinkedHashMap linkedHashMap3;
                // A nullable string map uses a flag, a count, then alternating key and value
                // strings.
                if (parcel.readInt() == 0) {
                    linkedHashMap3 = null;
                } else {
                    int count = parcel.readInt();
                    linkedHashMap3 = new LinkedHashMap(count);
                    for (int k = 0; k != count; k++) {
                        linkedHashMap3.put(parcel.readString(), parcel.readString());
                    }
                }
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                // This int is always present. The three trailing optional members that follow are
                // each preceded by their own flag.
                int readInt6 = parcel.readInt();
                // The last three arguments are read inline in order: an optional suggest action,
                // an optional Integer and an optional Double.
                return new BaseRawSearchResult(readString10, readString11, arrayList4, createStringArrayList3, readString13, createStringArrayList4, arrayList5, readString14, readString15, readString16, d, point2, valueOf2, arrayList6, boundingBox, createStringArrayList5, createStringArrayList6, createStringArrayList7, readString17, readString18, resultMetadata2, linkedHashMap3, readString19, readString20, readInt6, parcel.readInt() == 0 ? null : BaseSuggestAction.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 18:
                RequestOptions requestOptions = (RequestOptions) parcel.readSerializable();
                // The serializable options are read before the parcelable context, and the writer
                // must use the same order.
                SearchRequestContext createFromParcel = SearchRequestContext.CREATOR.createFromParcel(parcel);
                return new BaseRequestOptions(requestOptions, createFromParcel);
            case 19:
                // Request options come first. Then a flag decides whether a search response
                // follows, and a final int gives a boolean.
                return new BaseResponseInfo(BaseRequestOptions.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BaseSearchResponse.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 20:
                // The nested result is read with this class's loader and then cast to
                // BaseSearchResponse.Result.
                Parcelable readParcelable2 = parcel.readParcelable(BaseSearchResponse.class.getClassLoader());
                String readString21 = parcel.readString();
                return new BaseSearchResponse((BaseSearchResponse.Result) readParcelable2, readString21);
            case 21:
                // The place-type list is never null here. It is a plain count followed by names,
                // and the raw result and request options come after it.
                int readInt7 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt7);
                for (int i7 = 0; i7 != readInt7; i7++) {
                    arrayList7.add(PlaceType.valueOf(parcel.readString()));
                }
                return new BaseServerSearchResultImpl(arrayList7, BaseRawSearchResult.CREATOR.createFromParcel(parcel), BaseRequestOptions.CREATOR.createFromParcel(parcel));
            case 22:
                return new BaseServerSearchSuggestion(BaseRawSearchResult.CREATOR.createFromParcel(parcel), BaseRequestOptions.CREATOR.createFromParcel(parcel));
            case 23:
                // Parcel.createByteArray returns null when the writer stored a null array, so the
                // byte member may be null.
                return new BaseSuggestAction(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.readInt() != 0);
            case 24:
                Point point3 = (Point) parcel.readSerializable();
                BoundingBox boundingBox2 = (BoundingBox) parcel.readSerializable();
                ArrayList arrayList8;
                if (parcel.readInt() == 0) {
                    arrayList8 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList8 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        arrayList8.add(parcel.readParcelable(BrandSearchOptions.class.getClassLoader()));
                    }
                }
                // The language code is read as a single Parcelable with no separate presence flag.
                IsoLanguageCode isoLanguageCode = (IsoLanguageCode) parcel.readParcelable(BrandSearchOptions.class.getClassLoader());
                Object readSerializable13 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer num = readSerializable13 instanceof Integer ? (Integer) readSerializable13 : null;
                // An optional Boolean uses two ints. For example, 1 then 0 gives Boolean.FALSE,
                // while a leading 0 gives null and only one int is consumed.
                Object readSerializable14 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean bool2 = readSerializable14 instanceof Boolean ? (Boolean) readSerializable14 : null;
                LinkedHashMap linkedHashMap4;
                if (parcel.readInt() == 0) {
                    linkedHashMap4 = null;
                } else {
                    int count = parcel.readInt();
                    linkedHashMap4 = new LinkedHashMap(count);
                    for (int k = 0; k != count; k++) {
                        linkedHashMap4.put(parcel.readString(), parcel.readString());
                    }
                }
                return new BrandSearchOptions(point3, boundingBox2, arrayList8, isoLanguageCode, num, bool2, linkedHashMap4);
            case 25:
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                // The image info is optional and is decoded by ImageInfo.CREATOR only when the
                // flag is non-zero.
                Object readSerializable15 = parcel.readInt() == 0 ? null : ImageInfo.CREATOR.createFromParcel(parcel);
                return new BusinessDetails(readString23, readString24, readSerializable15 instanceof ImageInfo ? (ImageInfo) readSerializable15 : null);
            case 26:
                return new CameraEffectArguments(parcel);
            case 27:
                return new CameraEffectTextures(parcel);
            case 28:
                Point point4 = (Point) parcel.readSerializable();
                BoundingBox boundingBox3 = (BoundingBox) parcel.readSerializable();
                ArrayList arrayList9;
                if (parcel.readInt() == 0) {
                    arrayList9 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList9 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        arrayList9.add(parcel.readParcelable(CategorySearchOptions.class.getClassLoader()));
                    }
                }
                Object readSerializable18 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean bool3 = readSerializable18 instanceof Boolean ? (Boolean) readSerializable18 : null;
                ArrayList arrayList10;
                if (parcel.readInt() == 0) {
                    arrayList10 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList10 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        arrayList10.add(parcel.readParcelable(CategorySearchOptions.class.getClassLoader()));
                    }
                }
                Object readSerializable19 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer num2 = readSerializable19 instanceof Integer ? (Integer) readSerializable19 : null;
                Object readSerializable20 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer num3 = readSerializable20 instanceof Integer ? (Integer) readSerializable20 : null;
                Point point5 = (Point) parcel.readSerializable();
                NavigationProfile navigationProfile = (NavigationProfile) parcel.readParcelable(CategorySearchOptions.class.getClassLoader());
                // Route options use the same flag-then-payload layout, delegated to
                // RouteOptions.CREATOR.
                Object readSerializable22 = parcel.readInt() == 0 ? null : RouteOptions.CREATOR.createFromParcel(parcel);
                RouteOptions routeOptions = readSerializable22 instanceof RouteOptions ? (RouteOptions) readSerializable22 : null;
                LinkedHashMap linkedHashMap5;
                if (parcel.readInt() == 0) {
                    linkedHashMap5 = null;
                } else {
                    int count = parcel.readInt();
                    linkedHashMap5 = new LinkedHashMap(count);
                    for (int k = 0; k != count; k++) {
                        linkedHashMap5.put(parcel.readString(), parcel.readString());
                    }
                }
                // Unlike the optional Booleans around it, this flag is always present and becomes
                // a plain boolean.
                boolean z5 = parcel.readInt() != 0;
                Object readSerializable23 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double d2 = readSerializable23 instanceof Double ? (Double) readSerializable23 : null;
                Object readSerializable24 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean bool4 = readSerializable24 instanceof Boolean ? (Boolean) readSerializable24 : null;
                ArrayList arrayList11;
                if (parcel.readInt() == 0) {
                    arrayList11 = null;
                } else {
                    int count = parcel.readInt();
                    arrayList11 = new ArrayList(count);
                    for (int k = 0; k != count; k++) {
                        // Each category attribute is stored by name and looked up through
                        // CategoryAttribute.valueOf.
                        arrayList11.add(CategoryAttribute.valueOf(parcel.readString()));
                    }
                }
                return new CategorySearchOptions(point4, boundingBox3, arrayList9, bool3, arrayList10, num2, num3, point5, navigationProfile, routeOptions, linkedHashMap5, z5, d2, bool4, arrayList11);
            // Reached by any id not listed above, not only 29.
            default:
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                Point point6 = (Point) parcel.readSerializable();
                // The Point is read last but passed second, so read order and constructor order
                // differ here.
                return new ChildMetadata(readString25, point6, readString26, readString27);
        }
    }

    /**
     * Allocates an empty typed array of length i for the same typeId mapping as createFromParcel.
     * A negative length throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeId) {
            case 0:
                return new PolygonOptions[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new AccessToken[i];
            case 3:
                return new ActivityResult[i];
            case 4:
                return new AmbientLightState$Holder[i];
            case 5:
                return new AppGroupCreationContent[i];
            case 6:
                return new AppMetadata[i];
            case 7:
                return new AtmosphereState$Holder[i];
            case 8:
                return new AttributionSettings[i];
            case 9:
                return new AuthenticationToken[i];
            case 10:
                return new AuthenticationTokenClaims[i];
            case 11:
                return new AuthenticationTokenHeader[i];
            case 12:
                return new BadgeState$State[i];
            case 13:
                return new BaseGeocodingCompatSearchSuggestion[i];
            case 14:
                return new BaseIndexableRecord[i];
            case 15:
                return new BaseIndexableRecordSearchResultImpl[i];
            case 16:
                return new BaseIndexableRecordSearchSuggestion[i];
            case 17:
                return new BaseRawSearchResult[i];
            case 18:
                return new BaseRequestOptions[i];
            case 19:
                return new BaseResponseInfo[i];
            case 20:
                return new BaseSearchResponse[i];
            case 21:
                return new BaseServerSearchResultImpl[i];
            case 22:
                return new BaseServerSearchSuggestion[i];
            case 23:
                return new BaseSuggestAction[i];
            case 24:
                return new BrandSearchOptions[i];
            case 25:
                return new BusinessDetails[i];
            case 26:
                return new CameraEffectArguments[i];
            case 27:
                return new CameraEffectTextures[i];
            case 28:
                return new CategorySearchOptions[i];
            default:
                // The same catch-all as createFromParcel, so unknown ids produce ChildMetadata
                // arrays.
                return new ChildMetadata[i];
        }
    }
}
