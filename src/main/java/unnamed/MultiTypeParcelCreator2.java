/*
 * Rebuilds Google Play services model objects from Android Parcels, choosing one of twenty-nine
 * object kinds by the integer given at construction, and writes one of those kinds back out. For
 * most kinds, createFromParcel reads one header-bounded block and loops over tagged fields until
 * the block's end position. Each tag's low 16 bits are dispatched to a field reader, unknown tags
 * are handed to o0, and E is called before the object is built. Kinds 4, 8 and 23 read raw parcel
 * values instead, and any type value outside 0 to 28 falls back to BinderWrapper. newArray uses
 * the same type numbering, so one instance serves as a matched creator for its kind. writeToParcel
 * emits the field layout that kind 3 parses back.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.zzb;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.ArrayList;

/**
 * A single class stands in for many Parcelable.Creator implementations: each instance is bound to
 * one kind through its type value, and both interface methods switch on that value. Because the
 * return types are Object and Object[], the compiler does not check that the objects produced
 * match what a caller expects from a given instance.
 */
public final class MultiTypeParcelCreator2 implements Parcelable.Creator {

    /**
     * Selects the kind that both createFromParcel and newArray produce; 0 to 28 map to specific
     * classes, and any other value, negative ones included, selects BinderWrapper. It is final, so
     * an instance keeps one kind for its whole life.
     */
    public final int type;

    /**
     * No range check happens here; an out-of-range type is accepted and only changes behaviour by
     * sending both methods to their default branch.
     */
    public MultiTypeParcelCreator2(int type) {
        this.type = type;
    }

    // Writes a zzbh as a sized safe-parcel block
    public static void writeToParcel(zzbh data, Parcel parcel, int flags) {
        // Fields are emitted with ids 2 through 6, in the same order and with the same types that
        // case 3 of createFromParcel reads back for zzbh: a string, a parcelable, a second string
        // and two longs. Changing an id or a type on one side only breaks the round trip, because
        // the reader routes an unexpected id to its default o0 branch and leaves that constructor
        // argument at its initial null or zero.
        String s = data.a;
        // The value q0 returns is kept as start and passed to r0 after the last field, so every
        // field write has to stay between these two calls.
        int start = SafeParcelWriter.q0(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, s, false);
        // data.b is written with the flags received from the caller, so the nested object sees the
        // same flags as the outer write.
        SafeParcelWriter.writeParcelable(parcel, 3, data.b, flags, false);
        SafeParcelWriter.writeString(parcel, 4, data.c, false);
        // Each long is preceded by a p0 call carrying its field id and the number 8, which equals
        // the byte width of the Java long written on the next line. The id passed there must match
        // the one case 3 expects: 5 here and 6 below.
        long longField5 = data.d;
        SafeParcelWriter.p0(parcel, 5, 8);
        parcel.writeLong(longField5);
        long longField6 = data.e;
        SafeParcelWriter.p0(parcel, 6, 8);
        parcel.writeLong(longField6);
        SafeParcelWriter.r0(start, parcel);
    }

    /**
     * Structured kinds share one pattern. Local variables start at the value used when a field is
     * missing, the loop overwrites them as tagged fields arrive, and the object is built only
     * after the closing E call. When an id repeats within one block, the later occurrence wins,
     * because each case simply reassigns its local.
     */
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // This switch decides both the wire layout that is expected and the class that is
        // produced; newArray below must keep the same numbering.
        switch(this.type) {
            case 0: {
                // The value returned here bounds the while loop below, so reading stops at this
                // object's block boundary rather than at the end of the whole parcel, which may
                // hold further data for the caller.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The long starts at -1, so a parcel without field 3 produces a Feature whose
                // third constructor argument is -1, not 0.
                long longValue = -1L;
                boolean flag = false;
                String name = null;
                int intValue = 0;
                // The condition is checked before each header read, so an empty block reads no
                // field and returns an object built entirely from the defaults.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, and those bits are
                    // matched against the cases; a header whose low 16 bits equal 3 selects case 3
                    // whatever its upper bits hold. The full header, upper bits included, is still
                    // passed to each reader call.
                    switch(((char)header)) {
                        case 1: {
                            name = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 2: {
                            intValue = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 3: {
                            longValue = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        case 4: {
                            flag = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        default: {
                            // Ids outside 1 to 4 are passed to o0 together with their header
                            // instead of raising an error, and the loop then continues with the
                            // next header.
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                // E receives the same end value that bounded the loop; every structured case calls
                // it after its loop and before constructing its result.
                SafeParcelReader.E(end, parcel);
                // Arguments are in id order: field 1 the name, 2 the int, 3 the long, 4 the flag.
                // A missing field leaves null, 0, -1 or false respectively.
                return new Feature(name, intValue, longValue, flag);
            }
            case 1: {
                // Both short locals start at 0 and are changed only by fields 2 and 3.
                short firstShort = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                short secondShort = 0;
                int intValue = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            intValue = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            // y0 receives the header and the value 4, the byte width of the int
                            // read right after it. That int is then narrowed to short, keeping its
                            // low 16 bits, so a written 65537 comes back as 1 and 40000 comes back
                            // as -25536.
                            SafeParcelReader.y0(parcel, header, 4);
                            firstShort = (short)parcel.readInt();
                            break;
                        }
                        case 3: {
                            SafeParcelReader.y0(parcel, header, 4);
                            secondShort = (short)parcel.readInt();
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Constructor order follows the field ids: 1, then 2, then 3.
                return new UvmEntry(intValue, firstShort, secondShort);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With only one known field, an if replaces the switch. Any id other than 2
                    // goes to o0, and without field 2 the zzbf is built with a null Bundle.
                    if(((char)header) == 2) {
                        bundle = SafeParcelReader.l(header, parcel);
                    }
                    else {
                        SafeParcelReader.o0(header, parcel);
                    }
                }
                SafeParcelReader.E(end, parcel);
                return new zzbf(bundle);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zzbf params = null;
                String secondString = null;
                String firstString = null;
                long firstLong = 0L;
                long secondLong = 0L;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            firstString = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 3: {
                            // Field 3 nests a zzbf decoded through zzbf.CREATOR by
                            // createParcelable; it is the counterpart of the writeParcelable call
                            // for data.b in writeToParcel.
                            params = (zzbf)SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        case 4: {
                            secondString = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 5: {
                            firstLong = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        case 6: {
                            secondLong = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Argument order mirrors writeToParcel: fields 2, 3, 4, 5, 6. A parcel holding
                // only some of these fields still yields an object, with null strings or params
                // and zero longs for the rest.
                return new zzbh(firstString, params, secondString, firstLong, secondLong);
            }
            case 4: {
                // This kind has no header and no field loop: a single raw int is read and handed
                // to ErrorCode.toErrorCode, so the reader consumes exactly one int for this
                // object.
                return ErrorCode.toErrorCode(parcel.readInt());
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long firstLong = 0L;
                String firstString = null;
                boolean firstFlag = false;
                String secondString = null;
                int[] intArray = null;
                String thirdString = null;
                long secondLong = 0L;
                boolean secondFlag = false;
                WorkSource workSource = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            firstLong = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        case 2: {
                            firstFlag = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        case 3: {
                            // WorkSource is an Android framework Parcelable, decoded through its
                            // own CREATOR inside this object's block.
                            workSource = (WorkSource)SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        }
                        case 4: {
                            firstString = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 5: {
                            // Field 5 becomes an int array; it stays null, not empty, when the
                            // field is absent.
                            intArray = SafeParcelReader.q(header, parcel);
                            break;
                        }
                        case 6: {
                            secondFlag = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        case 7: {
                            secondString = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 8: {
                            secondLong = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        case 9: {
                            thirdString = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // The nine constructor arguments follow field ids 1 through 9 in order, so
                // firstString is field 4, secondString is field 7 and thirdString is field 9.
                return new zzb(firstLong, firstFlag, workSource, firstString, intArray, secondFlag, secondString, secondLong, thirdString);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double radius = 0.0;
                float strokeWidth = 0.0f;
                int strokeColor = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                LatLng center = null;
                ArrayList pattern = null;
                int fillColor = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        // Ids start at 2 for this kind; an id of 1, if present, goes to the
                        // default branch.
                        case 2: {
                            center = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            radius = SafeParcelReader.b0(header, parcel);
                            break;
                        }
                        case 4: {
                            strokeWidth = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 5: {
                            strokeColor = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 6: {
                            fillColor = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 7: {
                            zIndex = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 8: {
                            visible = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        case 9: {
                            clickable = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        case 10: {
                            // Field 10 is a typed list built with PatternItem.CREATOR; when it is
                            // absent, v receives null rather than an empty list.
                            pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // The no-argument constructor runs first, and then all nine fields are assigned
                // from the locals, so whatever it initializes is replaced. For example, a parcel
                // missing field 8 gives visible false.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.a = center;
                circleOptions.b = radius;
                circleOptions.c = strokeWidth;
                circleOptions.d = strokeColor;
                circleOptions.e = fillColor;
                circleOptions.f = zIndex;
                circleOptions.t = visible;
                circleOptions.u = clickable;
                circleOptions.v = pattern;
                return circleOptions;
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList keys = null;
                boolean flag = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            keys = SafeParcelReader.u(header, parcel);
                            break;
                        }
                        case 2: {
                            flag = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Field 1 supplies the keys list through u and field 2 the flag; with neither
                // present, the request is built from null and false.
                return new RetrieveBytesRequest(keys, flag);
            }
            case 8: {
                // Like case 4, no header is read: the whole object is one strong binder taken from
                // the current position and wrapped in the cloudmessaging zza.
                return new com.google.android.gms.cloudmessaging.zza(parcel.readStrongBinder());
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int thirdInt = 0;
                int secondInt = 0;
                int firstInt = 0;
                // This flag starts true, unlike the other defaults in this method, so a parcel
                // without field 4 yields ComplianceOptions whose fourth argument is true.
                boolean flag = true;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            firstInt = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            secondInt = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 3: {
                            thirdInt = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 4: {
                            flag = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Arguments follow ids 1, 2, 3 and 4; the three ints default to 0.
                return new ComplianceOptions(firstInt, secondInt, thirdInt, flag);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                zzf devicePublicKey = null;
                AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
                zzh zzhOutput = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            uvmEntries = (UvmEntries)SafeParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
                            break;
                        }
                        case 2: {
                            devicePublicKey = (zzf)SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                            break;
                        }
                        case 3: {
                            credPropsOutputs = (AuthenticationExtensionsCredPropsOutputs)SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                            break;
                        }
                        case 4: {
                            zzhOutput = (zzh)SafeParcelReader.createParcelable(parcel, header, zzh.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Each of the four outputs is an independent nested parcelable at ids 1 to 4. Any
                // subset may be present, and the missing ones reach the constructor as null.
                return new AuthenticationExtensionsClientOutputs(uvmEntries, devicePublicKey, credPropsOutputs, zzhOutput);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList events = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            version = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            // Field 2 is decoded as a typed list of AccountChangeEvent; if field 1
                            // is absent, the version passed is 0.
                            events = SafeParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                return new AccountChangeEventsResponse(version, events);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder imageBinder = null;
                float height = 0.0f;
                float width = 0.0f;
                LatLngBounds bounds = null;
                float bearing = 0.0f;
                float zIndex = 0.0f;
                boolean visible = false;
                LatLng location = null;
                float transparency = 0.0f;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                boolean clickable = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            // Field 2 arrives as a raw IBinder through f0 rather than as a nested
                            // parcelable; it is wrapped into an image descriptor only after the
                            // loop.
                            imageBinder = SafeParcelReader.f0(header, parcel);
                            break;
                        }
                        case 3: {
                            location = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 4: {
                            width = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 5: {
                            height = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 6: {
                            bounds = (LatLngBounds)SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        }
                        case 7: {
                            bearing = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 8: {
                            zIndex = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 9: {
                            visible = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        case 10: {
                            transparency = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 11: {
                            anchorU = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 12: {
                            anchorV = SafeParcelReader.d0(header, parcel);
                            break;
                        }
                        case 13: {
                            clickable = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // The preset values for u, v, w, x and y are each reassigned further down from the
                // parsed locals. So a parcel without field 11 ends with w at 0.0, not 0.5, and one
                // without field 9 ends with u false.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.u = true;
                groundOverlayOptions.v = 0.0f;
                groundOverlayOptions.w = 0.5f;
                groundOverlayOptions.x = 0.5f;
                groundOverlayOptions.y = false;
                // The descriptor is built unconditionally from imageBinder, which is still null
                // when field 2 was missing; what asInterface returns for that null decides what
                // the descriptor wraps.
                groundOverlayOptions.a = new OverlayImageDescriptor(BinderAdapter.asInterface(imageBinder));
                groundOverlayOptions.b = location;
                groundOverlayOptions.c = width;
                groundOverlayOptions.d = height;
                groundOverlayOptions.e = bounds;
                groundOverlayOptions.f = bearing;
                groundOverlayOptions.t = zIndex;
                groundOverlayOptions.u = visible;
                groundOverlayOptions.v = transparency;
                groundOverlayOptions.w = anchorU;
                groundOverlayOptions.x = anchorV;
                groundOverlayOptions.y = clickable;
                return groundOverlayOptions;
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            version = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            scopeUri = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Field 1 is the version and field 2 the scope string; a parcel lacking field 2
                // yields a Scope built with a null string.
                return new Scope(version, scopeUri);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs zzsExtension = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz zzzExtension = null;
                zzab zzabExtension = null;
                zzad zzadExtension = null;
                zzu zzuExtension = null;
                zzag zzagExtension = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai zzaiExtension = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The ten extensions occupy ids 2 through 11, each a nested parcelable decoded
                    // with its own CREATOR; id 1 is not used here and falls to o0.
                    switch(((char)header)) {
                        case 2: {
                            fidoAppIdExtension = (FidoAppIdExtension)SafeParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        }
                        case 3: {
                            zzsExtension = (zzs)SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                            break;
                        }
                        case 4: {
                            userVerificationMethodExtension = (UserVerificationMethodExtension)SafeParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        }
                        case 5: {
                            zzzExtension = (zzz)SafeParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                            break;
                        }
                        case 6: {
                            zzabExtension = (zzab)SafeParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                            break;
                        }
                        case 7: {
                            zzadExtension = (zzad)SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
                            break;
                        }
                        case 8: {
                            zzuExtension = (zzu)SafeParcelReader.createParcelable(parcel, header, zzu.CREATOR);
                            break;
                        }
                        case 9: {
                            zzagExtension = (zzag)SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                            break;
                        }
                        case 10: {
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension)SafeParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        }
                        case 11: {
                            zzaiExtension = (zzai)SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Constructor order matches ids 2 through 11; any extension absent from the parcel
                // is passed as null.
                return new AuthenticationExtensions(fidoAppIdExtension, zzsExtension, userVerificationMethodExtension, zzzExtension, zzabExtension, zzadExtension, zzuExtension, zzagExtension, googleThirdPartyPaymentExtension, zzaiExtension);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int errorCode = 0;
                String errorMessage = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            errorCode = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 3: {
                            errorMessage = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Field 2 supplies the error code and field 3 the message. There is no field 1,
                // and an empty block produces code 0 with a null message.
                return new ErrorResponseData(errorCode, errorMessage);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long time = 0L;
                long elapsedRealtime = 0L;
                Bundle extras = null;
                ArrayList activities = null;
                int intValue = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            // Field 1 is the list of DetectedActivity; it has to end up non-empty
                            // for the first checkArgument call below to receive a true condition.
                            activities = SafeParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                            break;
                        }
                        case 2: {
                            time = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        case 3: {
                            elapsedRealtime = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        case 4: {
                            intValue = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 5: {
                            extras = SafeParcelReader.l(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // The result object is created before validation, and its fields are assigned only
                // after both checkArgument calls have run.
                ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                // The condition is false when field 1 was absent, leaving null, or when it held
                // zero entries.
                ColorConverter.checkArgument(activities != null && !activities.isEmpty(), "Must have at least 1 detected activity");
                // Both longs must be positive for this condition to be true. A parcel without
                // field 2 leaves time at 0, so the condition is false even when field 3 is set.
                ColorConverter.checkArgument(time > 0L && elapsedRealtime > 0L, "Must set times");
                activityRecognitionResult.a = activities;
                activityRecognitionResult.b = time;
                activityRecognitionResult.c = elapsedRealtime;
                activityRecognitionResult.d = intValue;
                // Field 4's int and field 5's Bundle are not checked and may arrive as 0 and null.
                activityRecognitionResult.e = extras;
                return activityRecognitionResult;
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int transitionType = 0;
                int activityType = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            activityType = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            transitionType = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // activityType comes from field 1 and transitionType from field 2, and the
                // constructor takes them in that order even though the locals are declared the
                // other way round.
                return new ActivityTransition(activityType, transitionType);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            southwest = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            northeast = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Field 2 is the southwest corner and field 3 the northeast corner, both decoded
                // through LatLng.CREATOR; either may reach the constructor as null.
                return new LatLngBounds(southwest, northeast);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The key has a non-null default, so a parcel without field 3 still produces
                // StoreBytesData with this constant as its key; bytes and flag default to null and
                // false.
                String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
                boolean flag = false;
                byte[] bytes = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            bytes = SafeParcelReader.m(header, parcel);
                            break;
                        }
                        case 2: {
                            flag = SafeParcelReader.Y(header, parcel);
                            break;
                        }
                        case 3: {
                            key = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Constructor order is field 3, field 2, field 1, the reverse of the ids.
                return new StoreBytesData(key, flag, bytes);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int statusCode = 0;
                String statusMessage = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            statusCode = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            statusMessage = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent)SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            connectionResult = (ConnectionResult)SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Status arguments follow ids 1 to 4: code, message, pending intent, connection
                // result. Both nested objects stay null unless their fields appear.
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is known here; its flag is the sole constructor argument and
                    // defaults to false.
                    if(((char)header) == 1) {
                        flag = SafeParcelReader.Y(header, parcel);
                    }
                    else {
                        SafeParcelReader.o0(header, parcel);
                    }
                }
                SafeParcelReader.E(end, parcel);
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList transports = null;
                byte[] bytes = null;
                String protocolVersion = null;
                int version = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            version = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            bytes = SafeParcelReader.m(header, parcel);
                            break;
                        }
                        case 3: {
                            protocolVersion = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 4: {
                            // Field 4 is a typed list of Transport; when absent, it reaches
                            // KeyHandle as null.
                            transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Arguments follow ids 1 to 4: version, byte array, protocol version string,
                // transports.
                return new KeyHandle(version, bytes, protocolVersion, transports);
            }
            case 23: {
                // Another raw kind: one string is read with no header, and
                // ProtocolVersion.fromString converts it.
                String value = parcel.readString();
                try {
                    return ProtocolVersion.fromString(value);
                }
                catch(FormatException formatException) {
                    // A FormatException from the conversion is logged rather than propagated, and
                    // control continues to the null return. Callers of this kind can therefore
                    // receive null instead of a ProtocolVersion.
                    ErrorLogger.log(formatException);
                }
                // This return is reached only when fromString threw; the string has already been
                // consumed, so the parcel position has still moved past it.
                return null;
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long elapsedRealtimeNanos = 0L;
                int transitionType = 0;
                int activityType = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            activityType = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            transitionType = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 3: {
                            // Field 3 is a long; a missing value leaves 0.
                            elapsedRealtimeNanos = SafeParcelReader.i0(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Arguments follow ids 1, 2, 3: activity type, transition type, then the long.
                return new ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            // Ids start at 2: field 2 is latitude and field 3 longitude, both
                            // doubles. An empty block yields LatLng(0.0, 0.0), and an id of 1 goes
                            // to the default branch.
                            latitude = SafeParcelReader.b0(header, parcel);
                            break;
                        }
                        case 3: {
                            longitude = SafeParcelReader.b0(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                return new LatLng(latitude, longitude);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            firstBytes = SafeParcelReader.m(header, parcel);
                            break;
                        }
                        case 2: {
                            secondBytes = SafeParcelReader.m(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // The two byte arrays come from ids 1 and 2 in that order and are null when
                // absent.
                return new zzf(firstBytes, secondBytes);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String appId = null;
                byte[] challenge = null;
                String protocolVersion = null;
                int version = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            version = SafeParcelReader.g0(header, parcel);
                            break;
                        }
                        case 2: {
                            protocolVersion = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        case 3: {
                            challenge = SafeParcelReader.m(header, parcel);
                            break;
                        }
                        case 4: {
                            appId = SafeParcelReader.s(header, parcel);
                            break;
                        }
                        default: {
                            SafeParcelReader.o0(header, parcel);
                        }
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Arguments follow ids 1 to 4: version, protocol version string, challenge bytes,
                // app id string.
                return new RegisterRequest(version, protocolVersion, challenge, appId);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String json = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) == 2) {
                        json = SafeParcelReader.s(header, parcel);
                    }
                    else {
                        SafeParcelReader.o0(header, parcel);
                    }
                }
                SafeParcelReader.E(end, parcel);
                // Only field 2 is read. The result is built with the no-argument constructor, and
                // a is then set to the string, which is null if field 2 was absent.
                MapStyleOptions mapStyleOptions = new MapStyleOptions();
                mapStyleOptions.a = json;
                return mapStyleOptions;
            }
            default: {
                // Any type outside 0 to 28 lands here. BinderWrapper is given the parcel itself to
                // read from, so that class decides how much of the parcel it consumes.
                return new BinderWrapper(parcel);
            }
        }
    }

    /**
     * Returns an array of the class matching type, using the same numbering as createFromParcel so
     * that arrays and elements agree. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException, as any Java array creation does.
     */
    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        switch(this.type) {
            case 0: {
                return new Feature[size];
            }
            case 1: {
                return new UvmEntry[size];
            }
            case 2: {
                return new zzbf[size];
            }
            case 3: {
                return new zzbh[size];
            }
            case 4: {
                return new ErrorCode[size];
            }
            case 5: {
                return new zzb[size];
            }
            case 6: {
                return new CircleOptions[size];
            }
            case 7: {
                return new RetrieveBytesRequest[size];
            }
            case 8: {
                return new com.google.android.gms.cloudmessaging.zza[size];
            }
            case 9: {
                return new ComplianceOptions[size];
            }
            case 10: {
                return new AuthenticationExtensionsClientOutputs[size];
            }
            case 11: {
                return new AccountChangeEventsResponse[size];
            }
            case 12: {
                return new GroundOverlayOptions[size];
            }
            case 13: {
                return new Scope[size];
            }
            case 14: {
                return new AuthenticationExtensions[size];
            }
            case 15: {
                return new ErrorResponseData[size];
            }
            case 16: {
                return new ActivityRecognitionResult[size];
            }
            case 17: {
                return new ActivityTransition[size];
            }
            case 18: {
                return new LatLngBounds[size];
            }
            case 19: {
                return new StoreBytesData[size];
            }
            case 20: {
                return new Status[size];
            }
            case 21: {
                return new AuthenticationExtensionsCredPropsOutputs[size];
            }
            case 22: {
                return new KeyHandle[size];
            }
            case 23: {
                return new ProtocolVersion[size];
            }
            case 24: {
                return new ActivityTransitionEvent[size];
            }
            case 25: {
                return new LatLng[size];
            }
            case 26: {
                return new zzf[size];
            }
            case 27: {
                return new RegisterRequest[size];
            }
            case 28: {
                return new MapStyleOptions[size];
            }
            default: {
                // This fallback matches the default branch of createFromParcel, so out-of-range
                // types produce BinderWrapper arrays.
                return new BinderWrapper[size];
            }
        }
    }
}
