/*
 * A single Parcelable.Creator that rebuilds one of many types, chosen by the classId set at
 * construction. createFromParcel and newArray switch on the same id, and any id other than 0 to 28
 * falls to the default branch in both. Ids 0 to 20 read values in a fixed order, either in this
 * method or through the type's own Parcel constructor, so that order must match the order the
 * parcel was written in. Ids 21 and up read a tagged layout through ParcelReader: an end offset
 * first, then fields that each start with a header int naming the field.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.facebook.login.WebViewLoginMethodHandler;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.material.datepicker.SingleDateSelector;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Feature;
import com.mapbox.maps.GeoJSONSourceData;
import com.mapbox.maps.extension.compose.style.precipitations.generated.SnowState;
import com.mapbox.maps.extension.compose.style.sources.SourceState;
import com.mapbox.maps.extension.compose.style.terrain.generated.TerrainState;
import com.mapbox.search.SearchResultMetadata;
import com.mapbox.search.SelectOptions;
import com.mapbox.search.analytics.events.SearchResultEntry;
import com.mapbox.search.analytics.events.SearchResultsInfo;
import com.mapbox.search.common.metadata.WeekTimestamp;
import com.mapbox.search.internal.bindgen.ResultMetadata;
import com.mapbox.search.result.SearchSuggestion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Pair;

public final class ParcelCreator implements Parcelable.Creator {
    // selects which type this creator builds
    public final int classId;

    /**
     * Ids 0 to 28 pick a listed type. Any other int, including a negative one, builds the default
     * type.
     */
    public ParcelCreator(int i) {
        this.classId = i;
    }

    /**
     * Reads one object from the parcel's current position and moves the position past it. Every
     * branch returns a new object, except the GeoJSON type fallback in case 17, which returns
     * null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable;
        BitmapTeleporter bitmapTeleporter;
        ClientIdentity clientIdentity;
        ModuleAvailabilityResponse moduleAvailabilityResponse;
        FavaDiagnosticsEntity favaDiagnosticsEntity;
        zaaa scopeRequest;
        TelemetryData telemetryData;
        ModuleInstallIntentResponse moduleInstallIntentResponse;
        com.google.android.gms.common.server.converter.zaa converterWrapper;
        switch (this.classId) {
            case 0:
                // Dereferencing source means a null parcel fails with NullPointerException before
                // anything is read.
                source.getClass();
                // The Serializable read is cast to ResultMetadata, so any other class stored there
                // throws ClassCastException.
                return new SearchResultMetadata((ResultMetadata) source.readSerializable());
            case 1:
                source.getClass();
                // The layout is a presence int, then a count and that many entries. A presence int
                // of 0 leaves the list null.
                ArrayList entries = null;
                if (source.readInt() != 0) {
                    int entryCount = source.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException before the loop starts.
                    entries = new ArrayList(entryCount);
                    for (int i = 0; i != entryCount; i++) {
                        entries.add(SearchResultEntry.CREATOR.createFromParcel(source));
                    }
                }
                // Java evaluates arguments left to right, so the entries are read before the
                // optional Boolean. The Boolean is stored as a presence int and then a value int:
                // 1 and 0 give Boolean.FALSE, and a leading 0 gives null and reads nothing more.
                return new SearchResultsInfo(entries, source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0));
            case 2:
                source.getClass();
                return new SearchSuggestion(source.readParcelable(SearchSuggestion.class.getClassLoader()));
            case 3:
                source.getClass();
                // Read order is the enabled flag, then an optional list of category enum names,
                // then an optional map of strings, each optional part led by its own presence int.
                boolean enabled = source.readInt() != 0;
                ArrayList categories = null;
                if (source.readInt() != 0) {
                    int categoryCount = source.readInt();
                    categories = new ArrayList(categoryCount);
                    for (int i = 0; i != categoryCount; i++) {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // SearchCategory constant, which aborts the whole read.
                        categories.add(SearchCategory.valueOf(source.readString()));
                    }
                }
                LinkedHashMap extras = null;
                if (source.readInt() != 0) {
                    int extraCount = source.readInt();
                    // LinkedHashMap keeps entries in parcel order. A repeated key keeps its last
                    // value.
                    extras = new LinkedHashMap(extraCount);
                    for (int i = 0; i != extraCount; i++) {
                        // The key is read before the value because arguments are evaluated left to
                        // right.
                        extras.put(source.readString(), source.readString());
                    }
                }
                return new SelectOptions(enabled, categories, extras);
            case 4:
                source.getClass();
                // The effect id, arguments and textures are read only after the constructor
                // returns, so in the parcel they follow whatever the constructor reads.
                ShareCameraEffectContent shareCameraEffectContent = new ShareCameraEffectContent(source);
                shareCameraEffectContent.effectId = source.readString();
                ArgumentBundle argumentBundle = new ArgumentBundle(10);
                CameraEffectArguments cameraEffectArguments = (CameraEffectArguments) source.readParcelable(CameraEffectArguments.class.getClassLoader());
                if (cameraEffectArguments != null) {
                    ((Bundle) argumentBundle.contents).putAll(cameraEffectArguments.params);
                }
                shareCameraEffectContent.arguments = new CameraEffectArguments(argumentBundle);
                TypedHolder typedHolder = new TypedHolder(11);
                CameraEffectTextures cameraEffectTextures = (CameraEffectTextures) source.readParcelable(CameraEffectTextures.class.getClassLoader());
                // Textures are handled the same way as arguments, so the textures field is also
                // always assigned.
                if (cameraEffectTextures != null) {
                    ((Bundle) typedHolder.contents).putAll(cameraEffectTextures.textures);
                }
                shareCameraEffectContent.textures = new CameraEffectTextures(typedHolder);
                return shareCameraEffectContent;
            // Cases 5 to 14 pass the whole parcel to the type's own Parcel constructor, which
            // decides what it reads.
            case 5:
                source.getClass();
                return new ShareFeedContent(source);
            case 6:
                source.getClass();
                return new ShareHashtag(source);
            case 7:
                source.getClass();
                return new ShareLinkContent(source);
            case 8:
                source.getClass();
                return new ShareMediaContent(source);
            case 9:
                source.getClass();
                return new ShareMessengerURLActionButton(source);
            case 10:
                source.getClass();
                return new SharePhoto(source);
            case 11:
                source.getClass();
                return new SharePhotoContent(source);
            case 12:
                source.getClass();
                return new ShareStoryContent(source);
            case 13:
                source.getClass();
                return new ShareVideo(source);
            case 14:
                source.getClass();
                return new ShareVideoContent(source);
            case 15:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // readValue gives back a boxed Long or null, so a missing selection stays null
                // after the round trip.
                singleDateSelector.selectedItem = (Long) source.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 16:
                source.getClass();
                // The layout is a count, then pairs of a key and a JSON string value, then a
                // trailing int flag where any non-zero value is true.
                int snowCount = source.readInt();
                LinkedHashMap snowValues = new LinkedHashMap(snowCount);
                for (int i = 0; i != snowCount; i++) {
                    String key = source.readString();
                    Object value = Value.fromJson(source.readString()).getValue();
                    // Dereferencing the parsed value throws NullPointerException when the JSON
                    // gives no value, so a bad entry stops the read instead of storing null.
                    value.getClass();
                    snowValues.put(key, (Value) value);
                }
                // The flag is read only after the whole map, so it comes last in the parcel.
                return new SnowState.Holder(snowValues, source.readInt() != 0);
            case 17:
                source.getClass();
                // Read order is the source id, a property count, then for each property a key, an
                // int flag and a JSON value. After those come the GeoJSON type name and that
                // type's payload.
                String sourceId = source.readString();
                int propertyCount = source.readInt();
                LinkedHashMap properties = new LinkedHashMap(propertyCount);
                for (int i = 0; i != propertyCount; i++) {
                    String key = source.readString();
                    // Only exactly 1 counts as true here. Elsewhere in this method, any non-zero
                    // int counts as true.
                    boolean flag = source.readInt() == 1;
                    Object value = Value.fromJson(source.readString()).getValue();
                    value.getClass();
                    properties.put(key, new Pair(Boolean.valueOf(flag), (Value) value));
                }
                // valueOf throws IllegalArgumentException on an unknown type name, before any
                // payload is read.
                GeoJSONSourceData.Type dataType = GeoJSONSourceData.Type.valueOf(source.readString());
                GeoJsonData geoJsonData;
                // FEATURE reads one feature as JSON. GEOMETRY reads a feature as JSON and keeps
                // only its geometry. LIST reads a count and then that many feature JSON strings.
                // STRING keeps the raw string.
                switch (dataType) {
                    case FEATURE:
                        geoJsonData = new GeoJsonData(Objects.requireNonNull(Feature.fromJson(source.readString())));
                        break;
                    case GEOMETRY:
                        Feature geometryFeature = Feature.fromJson(source.readString());
                        // Throws NullPointerException when the parsed feature has no geometry.
                        geoJsonData = new GeoJsonData(Objects.requireNonNull(geometryFeature.geometry()));
                        break;
                    case LIST:
                        int featureCount = source.readInt();
                        ArrayList features = new ArrayList();
                        // This loop uses <, so a negative count gives an empty list. The
                        // count-driven loops above use != after a sized constructor, and that
                        // constructor throws on a negative count.
                        for (int i = 0; i < featureCount; i++) {
                            Feature feature = Feature.fromJson(source.readString());
                            feature.getClass();
                            features.add(feature);
                        }
                        geoJsonData = new GeoJsonData(features);
                        break;
                    case STRING:
                        geoJsonData = new GeoJsonData(Objects.requireNonNull(source.readString()));
                        break;
                    default:
                        // Reached only if GeoJSONSourceData.Type has constants beyond the four
                        // handled. The parcel is reported and null is returned in place of a
                        // Holder.
                        ExceptionUtils.reportInvalidParcel(source, "Cannot create GeoJSONData from parcel ");
                        return null;
                }
                return new SourceState.Holder(sourceId, properties, geoJsonData);
            case 18:
                source.getClass();
                // A presence int of 0 leaves the nested source null. Otherwise the nested holder
                // is read in full, through SourceState.Holder.CREATOR, before the terrain map that
                // follows it.
                SourceState.Holder sourceHolder = source.readInt() == 0 ? null : (SourceState.Holder) SourceState.Holder.CREATOR.createFromParcel(source);
                // The terrain map uses the same key and JSON layout as case 16 and is followed by
                // a non-zero-means-true flag.
                int terrainCount = source.readInt();
                LinkedHashMap terrainValues = new LinkedHashMap(terrainCount);
                for (int i = 0; i != terrainCount; i++) {
                    String key = source.readString();
                    Object value = Value.fromJson(source.readString()).getValue();
                    value.getClass();
                    terrainValues.put(key, (Value) value);
                }
                return new TerrainState.Holder(sourceHolder, terrainValues, source.readInt() != 0);
            case 19:
                source.getClass();
                return new WebViewLoginMethodHandler(source);
            case 20:
                source.getClass();
                // The day enum name comes first, then the two ints in constructor argument order.
                return new WeekTimestamp(WeekDay.valueOf(source.readString()), source.readInt(), source.readInt());
            case 21: {
                // validateHeader returns the offset where this object's block ends, and the loop
                // reads fields until the parcel position reaches it.
                int end = ParcelReader.validateHeader(source);
                Bundle bundle = null;
                // A field missing from the parcel keeps this default: 0, false or null. If the
                // same field id appears twice, the later value wins.
                int versionCode = 0;
                int extensionType = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Casting to char keeps the low 16 bits as the field id, so header 0x00080001
                    // is field 1. The full header still goes to ParcelReader.
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(header, source);
                    } else if (field == 2) {
                        extensionType = ParcelReader.readInt(header, source);
                    } else if (field != 3) {
                        // A field id this branch does not know is skipped, not rejected, so
                        // reading goes on with the next header.
                        ParcelReader.skipField(header, source);
                    } else {
                        bundle = ParcelReader.readBundle(header, source);
                    }
                }
                // After the loop, the parcel position is checked against end through ParcelReader
                // before the object is built.
                ParcelReader.ensureAtEnd(end, source);
                googleSignInOptionsExtensionParcelable = new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
                return googleSignInOptionsExtensionParcelable;
            }
            case 22: {
                int end = ParcelReader.validateHeader(source);
                int versionCode = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int type = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(header, source);
                    } else if (field == 2) {
                        // Field 2 is a nested ParcelFileDescriptor read through its own CREATOR,
                        // and field 3 is the int type.
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(source, header, ParcelFileDescriptor.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, source);
                    } else {
                        type = ParcelReader.readInt(header, source);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                bitmapTeleporter = new BitmapTeleporter(versionCode, parcelFileDescriptor, type);
                return bitmapTeleporter;
            }
            case 23: {
                int end = ParcelReader.validateHeader(source);
                int uid = 0;
                String packageName = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is the uid and field 2 the package name. Any other id is
                        // skipped.
                        uid = ParcelReader.readInt(header, source);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, source);
                    } else {
                        packageName = ParcelReader.readString(header, source);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                clientIdentity = new ClientIdentity(uid, packageName);
                return clientIdentity;
            }
            case 24: {
                int end = ParcelReader.validateHeader(source);
                int availabilityStatus = 0;
                boolean modulesAvailable = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is a boolean and field 2 an int. The constructor takes them in
                        // the opposite order, field 2 first.
                        modulesAvailable = ParcelReader.readBoolean(header, source);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, source);
                    } else {
                        availabilityStatus = ParcelReader.readInt(header, source);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                moduleAvailabilityResponse = new ModuleAvailabilityResponse(availabilityStatus, modulesAvailable);
                return moduleAvailabilityResponse;
            }
            case 25: {
                int end = ParcelReader.validateHeader(source);
                int versionCode = 0;
                int entityValue = 0;
                String namespace = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is the version, field 2 the namespace string and field 3 the int
                        // value, in the same order the constructor takes them.
                        versionCode = ParcelReader.readInt(header, source);
                    } else if (field == 2) {
                        namespace = ParcelReader.readString(header, source);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, source);
                    } else {
                        entityValue = ParcelReader.readInt(header, source);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                favaDiagnosticsEntity = new FavaDiagnosticsEntity(versionCode, namespace, entityValue);
                return favaDiagnosticsEntity;
            }
            case 26: {
                int end = ParcelReader.validateHeader(source);
                int first = 0;
                int second = 0;
                int third = 0;
                Scope[] scopes = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = ParcelReader.readInt(header, source);
                    } else if (field == 2) {
                        second = ParcelReader.readInt(header, source);
                    } else if (field == 3) {
                        third = ParcelReader.readInt(header, source);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, source);
                    } else {
                        // Fields 1 to 3 are ints taken in constructor order. Field 4 is an array
                        // of Scope, each element built by Scope.CREATOR.
                        scopes = (Scope[]) ParcelReader.readTypedArray(source, header, Scope.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                scopeRequest = new zaaa(first, second, third, scopes);
                return scopeRequest;
            }
            case 27: {
                int end = ParcelReader.validateHeader(source);
                int configVersion = 0;
                ArrayList invocations = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        configVersion = ParcelReader.readInt(header, source);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, source);
                    } else {
                        // Field 2 is a list of MethodInvocation, each element built by its
                        // CREATOR. Field 1 is the version.
                        invocations = ParcelReader.readTypedList(source, header, MethodInvocation.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                telemetryData = new TelemetryData(configVersion, invocations);
                return telemetryData;
            }
            case 28: {
                int end = ParcelReader.validateHeader(source);
                PendingIntent pendingIntent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Only field 1, the PendingIntent, is kept. Every other field id is skipped.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, source);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(source, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                moduleInstallIntentResponse = new ModuleInstallIntentResponse(pendingIntent);
                return moduleInstallIntentResponse;
            }
            default: {
                // Ids outside 0 to 28 land here. Field 1 is the version and field 2 a nested
                // StringToIntConverter.
                int end = ParcelReader.validateHeader(source);
                int versionCode = 0;
                StringToIntConverter stringToIntConverter = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(header, source);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, source);
                    } else {
                        stringToIntConverter = (StringToIntConverter) ParcelReader.readParcelable(source, header, StringToIntConverter.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, source);
                converterWrapper = new com.google.android.gms.common.server.converter.zaa(versionCode, stringToIntConverter);
                return converterWrapper;
            }
        }
    }

    /**
     * Returns an array of length i of the type that createFromParcel builds for the same classId,
     * with the same default. A negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new SearchResultMetadata[i];
            case 1:
                return new SearchResultsInfo[i];
            case 2:
                return new SearchSuggestion[i];
            case 3:
                return new SelectOptions[i];
            case 4:
                return new ShareCameraEffectContent[i];
            case 5:
                return new ShareFeedContent[i];
            case 6:
                return new ShareHashtag[i];
            case 7:
                return new ShareLinkContent[i];
            case 8:
                return new ShareMediaContent[i];
            case 9:
                return new ShareMessengerURLActionButton[i];
            case 10:
                return new SharePhoto[i];
            case 11:
                return new SharePhotoContent[i];
            case 12:
                return new ShareStoryContent[i];
            case 13:
                return new ShareVideo[i];
            case 14:
                return new ShareVideoContent[i];
            case 15:
                return new SingleDateSelector[i];
            case 16:
                return new SnowState.Holder[i];
            case 17:
                return new SourceState.Holder[i];
            case 18:
                return new TerrainState.Holder[i];
            case 19:
                return new WebViewLoginMethodHandler[i];
            case 20:
                return new WeekTimestamp[i];
            case 21:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 22:
                return new BitmapTeleporter[i];
            case 23:
                return new ClientIdentity[i];
            case 24:
                return new ModuleAvailabilityResponse[i];
            case 25:
                return new FavaDiagnosticsEntity[i];
            case 26:
                return new zaaa[i];
            case 27:
                return new TelemetryData[i];
            case 28:
                return new ModuleInstallIntentResponse[i];
            default:
                return new com.google.android.gms.common.server.converter.zaa[i];
        }
    }
}
