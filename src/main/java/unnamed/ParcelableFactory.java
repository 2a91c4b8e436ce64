/*
 * Rebuilds Android Parcelable objects and their typed arrays for thirty target types, with the
 * type chosen by the integer kind given at construction. createFromParcel and newArray use the
 * same kind-to-type mapping, so one instance always yields objects and arrays of a single type.
 * Each branch reads values in the exact order and encoding the matching writer used, and nothing
 * is re-read, so one misplaced read shifts every later value. Common encodings recur: a boolean as
 * an int that is nonzero for true, an optional nested object as an int presence flag followed by
 * the object, a list as an int count followed by its elements, and an enum as its name string.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.mapbox.geojson.Point;
import com.mapbox.maps.ImageHolder;
import com.mapbox.maps.extension.compose.MapState$Holder;
import com.mapbox.maps.extension.compose.annotation.IconImage;
import com.mapbox.maps.plugin.LocationPuck;
import com.mapbox.maps.plugin.LocationPuck2D;
import com.mapbox.maps.plugin.LocationPuck3D;
import com.mapbox.maps.plugin.indoorselector.generated.IndoorSelectorSettings;
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings;
import com.mapbox.maps.plugin.logo.generated.LogoSettings;
import com.mapbox.search.SearchResultMetadata;
import com.mapbox.search.common.IsoCountryCode;
import com.mapbox.search.common.IsoLanguageCode;
import com.mapbox.search.common.LocalizedText;
import com.mapbox.search.common.NavigationProfile;
import com.mapbox.search.common.metadata.ImageInfo;
import com.mapbox.search.common.metadata.OpenPeriod;
import com.mapbox.search.common.metadata.WeekTimestamp;
import com.mapbox.search.record.HistoryRecord;
import com.mapbox.search.result.SearchAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A Parcelable.Creator serving many types through one class. The only state is the final kind, so
 * an instance can be reused for any number of parcels.
 */
public final class ParcelableFactory implements Parcelable.Creator {

    // Selects which Parcelable type this creator builds.
    public final int kind;

    /**
     * No range check is done. Any value outside 0 to 28, negative ones included, falls to the
     * default branch in both methods and builds ParcelableVolumeInfo.
     */
    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. Simple cases hand the whole parcel to the target's own constructor, and
     * the rest decode fields inline and call the target's constructor or set its fields.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // getClass() on the parcel acts as a null check: a null parcel throws
                // NullPointerException before any read. Most branches open with this guard, but
                // those that delegate straight to a constructor or the platform (18 to 23 and 26
                // onward) do not.
                parcel.getClass();
                return new GetTokenLoginMethodHandler(parcel);
            case 1:
                parcel.getClass();
                return new GraphRequest$ParcelableResourceWithMimeType(parcel);
            case 2:
                parcel.getClass();
                // HistoryRecord layout: three strings, an optional address, an optional list, a
                // string list, a string, a serialized Point, an enum name, optional metadata, a
                // long and a final string.
                Object readString = parcel.readString();
                Object readString2 = parcel.readString();
                Object readString3 = parcel.readString();
                // Presence flag: 0 means null and nothing more is read for this field; any other
                // value means an address follows.
                Object createFromParcel = parcel.readInt() == 0 ? null : SearchAddress.CREATOR.createFromParcel(parcel);
                Object obj = null;
                ArrayList list;
                // Two-level encoding: a presence flag, then when present an element count. For
                // example, flag 1, count 2, then two parcelables gives a two-element list, while
                // flag 0 gives null and reads no count.
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int readInt = parcel.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    list = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i++) {
                        list.add(parcel.readParcelable(HistoryRecord.class.getClassLoader()));
                    }
                }
                Object createStringArrayList = parcel.createStringArrayList();
                Object readString4 = parcel.readString();
                // The Point travels as a Java Serializable rather than a Parcelable, and the cast
                // fails if the stored object is another type.
                Object readSerializable = parcel.readSerializable();
                // The enum is stored by name. Enum.valueOf throws IllegalArgumentException for an
                // unknown name and NullPointerException for a null string.
                Object valueOf = HistoryRecordType.valueOf(parcel.readString());
                if (parcel.readInt() != 0) {
                    obj = SearchResultMetadata.CREATOR.createFromParcel(parcel);
                }
                // Java evaluates arguments left to right, so the trailing readLong and readString
                // run in that order after the metadata, matching the writer's layout.
                return new HistoryRecord((String) readString, (String) readString2, (String) readString3, (SearchAddress) createFromParcel,
                                         list, (List) createStringArrayList, (String) readString4, (Point) readSerializable,
                                         (HistoryRecordType) valueOf, (SearchResultMetadata) obj, parcel.readLong(), parcel.readString());
            case 3:
                parcel.getClass();
                Object readString5 = parcel.readString();
                Object readParcelable =
                        parcel.readParcelable(IconImage.class.getClassLoader());
                return new IconImage((String) readString5, (Bitmap) readParcelable);
            case 4:
                parcel.getClass();
                // Layout: string, two ints, then three strings, passed in read order.
                return new ImageInfo(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                                     parcel.readString());
            case 5:
                parcel.getClass();
                // Layout shared with LogoSettings in case 16: a boolean as int, an int, then four
                // floats.
                return new IndoorSelectorSettings(parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 6:
                parcel.getClass();
                return new InstagramAppLoginMethodHandler(parcel);
            case 7:
                parcel.getClass();
                // The IntentSender is required. The getClass() call on it throws
                // NullPointerException if it was written as null, while the Intent that follows
                // may be null.
                Object readParcelable2 = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable2.getClass();
                // Arguments are evaluated left to right, so the Intent is read before the two
                // trailing ints.
                return new IntentSenderRequest((IntentSender) readParcelable2,
                                               (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 8:
                parcel.getClass();
                return new IsoCountryCode(parcel.readString());
            case 9:
                parcel.getClass();
                return new IsoLanguageCode(parcel.readString());
            case 10:
                parcel.getClass();
                return new KatanaProxyLoginMethodHandler(parcel);
            case 11:
                parcel.getClass();
                return new LocalizedText(parcel.readString(), parcel.readString());
            case 12:
                parcel.getClass();
                // Thirteen values are read into locals first, so their order is visible. Four
                // booleans are stored as ints, and the last value is a polymorphic LocationPuck
                // whose concrete class comes from the parcel.
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                int readInt2 = parcel.readInt();
                float readFloat = parcel.readFloat();
                boolean z3 = parcel.readInt() != 0;
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                boolean z4 = parcel.readInt() != 0;
                // HeadingMode is stored by name, with the same valueOf failure cases as the enums
                // above.
                Object valueOf2 = HeadingMode.valueOf(parcel.readString());
                String readString8 = parcel.readString();
                Object readParcelable3 =
                        parcel.readParcelable(LocationComponentSettings.class.getClassLoader());
                return new LocationComponentSettings(z, z2, readInt2, readFloat, z3, readInt3, readInt4, readString6, readString7, z4,
                                                       (HeadingMode) valueOf2, readString8, (LocationPuck) readParcelable3);
            case 13:
                parcel.getClass();
                // Three optional images, each with its own presence flag, then a string and a
                // float. For example, flags 0, 1, 0 read only one ImageHolder and give null for
                // the first and third.
                return new LocationPuck2D(parcel.readInt() == 0 ? null : ImageHolder.CREATOR.createFromParcel(parcel),
                                           parcel.readInt() == 0 ? null : ImageHolder.CREATOR.createFromParcel(parcel),
                                           parcel.readInt() == 0 ? null : ImageHolder.CREATOR.createFromParcel(parcel),
                                           parcel.readString(), parcel.readFloat());
            case 14:
                parcel.getClass();
                // LocationPuck3D has twenty-three constructor values. Four float lists each carry
                // their own count prefix, and two lone floats are boxed as Float to match the
                // constructor.
                Object readString9 = parcel.readString();
                int readInt5 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt5);
                // The loop compares with != rather than <, so the count must be non-negative. A
                // negative count already fails in the ArrayList constructor above.
                for (int i2 = 0; i2 != readInt5; i2++) {
                    arrayList.add(Float.valueOf(parcel.readFloat()));
                }
                Object valueOf3 = Float.valueOf(parcel.readFloat());
                int readInt6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt6);
                for (int i3 = 0; i3 != readInt6; i3++) {
                    arrayList2.add(Float.valueOf(parcel.readFloat()));
                }
                String readString10 = parcel.readString();
                int readInt7 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt7);
                for (int i4 = 0; i4 != readInt7; i4++) {
                    arrayList3.add(Float.valueOf(parcel.readFloat()));
                }
                int readInt8 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt8);
                for (int i5 = 0; i5 != readInt8; i5++) {
                    arrayList4.add(Float.valueOf(parcel.readFloat()));
                }
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                // Enum by name again, sitting between two booleans and a float.
                Object valueOf4 = PuckPositionMode.valueOf(parcel.readString());
                Object valueOf5 = Float.valueOf(parcel.readFloat());
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                int readInt9 = parcel.readInt();
                String readString14 = parcel.readString();
                float readFloat2 = parcel.readFloat();
                String readString15 = parcel.readString();
                // Two string lists follow, each decoded by Parcel.createStringArrayList.
                Object createStringArrayList2 = parcel.createStringArrayList();
                Object createStringArrayList3 = parcel.createStringArrayList();
                // The Terrain enum comes after the string lists and before the last two strings.
                Object valueOf6 = Terrain.valueOf(parcel.readString());
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                return new LocationPuck3D((String) readString9, arrayList, (Float) valueOf3, arrayList2, readString10, arrayList3, arrayList4, z5, z6, (PuckPositionMode) valueOf4, (Float) valueOf5, readString11, readString12, readString13, readInt9, readString14, readFloat2, readString15, (List) createStringArrayList2, (List) createStringArrayList3, (Terrain) valueOf6, readString16, readString17);
            case 15:
                parcel.getClass();
                // LoginClient is assembled field by field rather than through a parcel
                // constructor. currentHandler starts at -1 and is overwritten once the handler
                // array has been read.
                LoginClient loginClient = new LoginClient();
                loginClient.currentHandler = -1;
                // A null array becomes an empty one, so a LoginClient with no handlers still gets
                // a non-null, zero-length handlersToTry.
                Parcelable[] readParcelableArray = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                if (readParcelableArray == null) {
                    readParcelableArray = new Parcelable[0];
                }
                ArrayList arrayList5 = new ArrayList();
                // Entries that are not LoginMethodHandler, including nulls, are dropped. Each kept
                // handler gets its loginClient set back to this instance, so handlers and client
                // refer to each other. For example, [handlerA, null, handlerB] yields a
                // two-element handlersToTry.
                for (Parcelable parcelable : readParcelableArray) {
                    LoginMethodHandler loginMethodHandler = parcelable instanceof LoginMethodHandler ? (LoginMethodHandler) parcelable : null;
                    if (loginMethodHandler != null) {
                        loginMethodHandler.loginClient = loginClient;
                    }
                    if (loginMethodHandler != null) {
                        arrayList5.add(loginMethodHandler);
                    }
                }
                // The typed zero-length array makes toArray return LoginMethodHandler[], so the
                // cast on the next line succeeds.
                Object[] array = arrayList5.toArray(new LoginMethodHandler[0]);
                loginClient.handlersToTry = (LoginMethodHandler[]) array;
                loginClient.currentHandler = parcel.readInt();
                // The pending request is read with the Request class loader and may be null.
                loginClient.pendingRequest =
                        (LoginClient.Request) parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                // Two maps follow in order, loggingExtras then extraData. Each non-null result is
                // copied into a LinkedHashMap, and null stays null.
                HashMap r0 = Coroutines.readMap(parcel);
                LinkedHashMap linkedHashMap = null;
                loginClient.loggingExtras = r0 == null ? null : new LinkedHashMap(r0);
                HashMap r02 = Coroutines.readMap(parcel);
                if (r02 != null) {
                    linkedHashMap = new LinkedHashMap(r02);
                }
                loginClient.extraData = linkedHashMap;
                return loginClient;
            case 16:
                parcel.getClass();
                return new LogoSettings(parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 17:
                parcel.getClass();
                // Count, then that many string-key and parcelable-value pairs. LinkedHashMap keeps
                // the written key order, and a repeated key keeps its first position but takes the
                // last value.
                int readInt10 = parcel.readInt();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt10);
                for (int i6 = 0; i6 != readInt10; i6++) {
                    linkedHashMap2.put(parcel.readString(), parcel.readParcelable(MapState$Holder.class.getClassLoader()));
                }
                return new MapState$Holder(linkedHashMap2);
            case 18:
                // Cases 18, 20, 21 and 26 hand the whole parcel to the target's constructor, which
                // owns the layout.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 19:
                // The parcel holds a platform MediaDescription, which is converted to the compat
                // type. A null result from the platform creator is returned as null.
                MediaDescription createFromParcel2 = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel2 == null) {
                    return null;
                }
                String mediaId = createFromParcel2.getMediaId();
                CharSequence title = createFromParcel2.getTitle();
                CharSequence subtitle = createFromParcel2.getSubtitle();
                CharSequence description = createFromParcel2.getDescription();
                Bitmap iconBitmap = createFromParcel2.getIconBitmap();
                Uri iconUri = createFromParcel2.getIconUri();
                Bundle extras = createFromParcel2.getExtras();
                Uri obj2 = null;
                // Extras are null-checked before use. The media URI may sit in the extras under a
                // support-library key.
                if (extras != null) {
                    ExceptionMapper.prepareBundle(extras);
                    obj2 = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                // The media URI may travel inside the extras; strip the helper keys again.
                if (obj2 != null) {
                    // When the extras hold only the two helper keys, they are dropped entirely.
                    // For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives null extras, while
                    // {MEDIA_URI, "k"} keeps a bundle with just "k" after both removals.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                Uri uri;
                // A URI found in the extras takes priority, and the platform's getMediaUri is used
                // only when none was found there.
                if (obj2 != null) {
                    uri = obj2;
                } else {
                    uri = createFromParcel2.getMediaUri();
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                mediaDescriptionCompat.v = createFromParcel2;
                return mediaDescriptionCompat;
            case 20:
                return new MediaMetadataCompat(parcel);
            case 21:
                return new MediaSessionCompat$QueueItem(parcel);
            case 22:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // Only the wrapped ResultReceiver is in the parcel, decoded by the platform
                // creator.
                mediaSessionCompat$ResultReceiverWrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 23:
                // A null class loader makes Parcel fall back to its default loader for this nested
                // value.
                return new MediaSessionCompat$Token(parcel.readParcelable(null), null);
            case 24:
                parcel.getClass();
                return new NavigationProfile(parcel.readString());
            case 25:
                parcel.getClass();
                // Two WeekTimestamps are read back to back, and left-to-right evaluation gives the
                // first to the first parameter.
                return new OpenPeriod(WeekTimestamp.CREATOR.createFromParcel(parcel), WeekTimestamp.CREATOR.createFromParcel(parcel));
            case 26:
                return new ParcelImpl(parcel);
            case 27:
                // One count, then a key array and a value array of that length.
                // Parcel.readIntArray and readBooleanArray throw if the stored array length
                // differs from the count.
                int readInt11 = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt11);
                int[] iArr = new int[readInt11];
                boolean[] zArr = new boolean[readInt11];
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                // Pairs are inserted by index, so keys[i] is paired with values[i].
                for (int i7 = 0; i7 < readInt11; i7++) {
                    parcelableSparseBooleanArray.put(iArr[i7], zArr[i7]);
                }
                return parcelableSparseBooleanArray;
            case 28:
                // Same layout as case 27, with int values in place of booleans.
                int readInt12 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt12);
                int[] iArr2 = new int[readInt12];
                int[] iArr3 = new int[readInt12];
                parcel.readIntArray(iArr2);
                parcel.readIntArray(iArr3);
                for (int i8 = 0; i8 < readInt12; i8++) {
                    parcelableSparseIntArray.put(iArr2[i8], iArr3[i8]);
                }
                return parcelableSparseIntArray;
            default:
                // Five ints are assigned in fixed order: volume type, control type, max volume,
                // current volume, audio stream.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
        }
    }

    /**
     * Returns an array of the type createFromParcel builds for the same kind, with i elements, all
     * null.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new GetTokenLoginMethodHandler[i];
            case 1:
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            case 2:
                return new HistoryRecord[i];
            case 3:
                return new IconImage[i];
            case 4:
                return new ImageInfo[i];
            case 5:
                return new IndoorSelectorSettings[i];
            case 6:
                return new InstagramAppLoginMethodHandler[i];
            case 7:
                return new IntentSenderRequest[i];
            case 8:
                return new IsoCountryCode[i];
            case 9:
                return new IsoLanguageCode[i];
            case 10:
                return new KatanaProxyLoginMethodHandler[i];
            case 11:
                return new LocalizedText[i];
            case 12:
                return new LocationComponentSettings[i];
            case 13:
                return new LocationPuck2D[i];
            case 14:
                return new LocationPuck3D[i];
            case 15:
                return new LoginClient[i];
            case 16:
                return new LogoSettings[i];
            case 17:
                return new MapState$Holder[i];
            case 18:
                return new MediaBrowserCompat$MediaItem[i];
            case 19:
                return new MediaDescriptionCompat[i];
            case 20:
                return new MediaMetadataCompat[i];
            case 21:
                return new MediaSessionCompat$QueueItem[i];
            case 22:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 23:
                return new MediaSessionCompat$Token[i];
            case 24:
                return new NavigationProfile[i];
            case 25:
                return new OpenPeriod[i];
            case 26:
                return new ParcelImpl[i];
            case 27:
                return new ParcelableSparseBooleanArray[i];
            case 28:
                return new ParcelableSparseIntArray[i];
            // Matches the default branch of createFromParcel, so unknown kinds stay consistent
            // across both methods.
            default:
                return new ParcelableVolumeInfo[i];
        }
    }
}
