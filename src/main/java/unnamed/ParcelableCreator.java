/*
 * Decodes thirty different parcelable classes from an Android Parcel, choosing the class by the
 * integer given at construction, and allocates arrays of the same class. Most cases read a framed
 * object: ParcelReader.readObjectEnd gives an end position, and a loop reads one int header per
 * field. The loop takes the field id from the header's low 16 bits through a char cast, then
 * either calls a typed ParcelReader read or passes the header to skipField. After the loop, each
 * framed case passes end to ParcelReader.ensureAtEnd and hands the collected values to the
 * target's constructor. Cases 10 and 11 instead read a bare string and parse it. createFromParcel
 * and newArray must map each type number to the same class, and both send every number outside 0
 * to 28 to LocationSettingsResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzac;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.measurement.internal.zzaf;

import java.util.ArrayList;
import java.util.List;

/**
 * A single class serves all thirty layouts. The only state is the final type number, which both
 * interface methods read, so one instance always decodes and allocates the same class for its
 * whole life.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator reads and allocates arrays for.
    public final int type;
    /**
     * Stores the selector without checking it. A number with no explicit case is not rejected; it
     * falls to the default branches. For example, new ParcelableCreator(40) decodes the
     * LocationSettingsResult layout and allocates LocationSettingsResult arrays.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position. In the framed cases the loop
     * runs only while dataPosition is below end, so any field whose read moves the position to or
     * past end is the last field read for that object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case declares its own locals with starting values. A local keeps its starting value
        // when its field id never appears in the parcel. When an id appears twice, the later read
        // overwrites the earlier one, so the last occurrence wins.
        switch (type) {
            case 0: {
                // theme starts at 0, so an object that carries no id 1 still yields a request,
                // built with theme 0.
                int theme = 0;
                // end is taken before any header is read, and it bounds every read in this case.
                int end = ParcelReader.readObjectEnd(parcel);
                // Fields are consumed in whatever order they occur in the parcel, not in id order.
                // The if chain below only decides where each value goes.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits as an unsigned id. For example, a header
                    // of 0x00040001 gives id 1. The full header, upper half included, is still
                    // passed to the reader or to skipField.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        theme = ParcelReader.readInt(header, parcel);
                    }
                }
                // Called with the same end after the loop, so every field inside the object has
                // already been read or handed to skipField.
                ParcelReader.ensureAtEnd(end, parcel);
                return new GetPhoneNumberHintIntentRequest(theme);
            }
            case 1: {
                // This layout and the others that follow use the same frame steps: get end, loop
                // over headers, call ensureAtEnd, then construct.
                int end = ParcelReader.readObjectEnd(parcel);
                String serverClientId = null;
                String hostedDomain = null;
                String sessionId = null;
                String nonce = null;
                boolean requestVerifiedPhoneNumber = false;
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 6 fill the six locals. Any other id, including 0 or ids above 6,
                    // goes to skipField and leaves no trace in the result.
                    switch ((char) header) {
                        case 1:
                            serverClientId = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            hostedDomain = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            sessionId = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            nonce = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            requestVerifiedPhoneNumber = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            theme = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments follow ids 1 to 6 in order. Strings that never
                // appeared are passed as null, and the boolean as false.
                return new GetSignInIntentRequest(serverClientId, hostedDomain, sessionId, nonce, requestVerifiedPhoneNumber, theme);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                // All six locals start as null, 0 or false. A parcel holding only some of the ids
                // still builds a request, with the rest at these values.
                PendingIntent pendingIntent = null;
                String tokenType = null;
                String serviceId = null;
                ArrayList scopes = null;
                String sessionId = null;
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Nested parcelables are decoded through the CREATOR passed in. The
                            // cast must match that CREATOR's class, because the reader returns an
                            // untyped object.
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            tokenType = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            serviceId = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            // scopes stays null rather than empty when id 4 is absent, and the
                            // constructor receives that null.
                            scopes = ParcelReader.readStringList(header, parcel);
                            break;
                        case 5:
                            sessionId = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            theme = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments follow ids 1 to 6 in order.
                return new SaveAccountLinkingTokenRequest(pendingIntent, tokenType, serviceId, scopes, sessionId, theme);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cases 3 and 5 read the same one-PendingIntent layout but construct different
                    // classes, so only the type number decides which result class comes back.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                SignInPassword signInPassword = null;
                String sessionId = null;
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The id is computed once and tested in a chain. Id 3 is reached through the
                    // final else, only after ids 1 and 2 and every other id have been ruled out.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        signInPassword = (SignInPassword) ParcelReader.readParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (fieldId == 2) {
                        sessionId = ParcelReader.readString(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        theme = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1, 2 and 3. signInPassword and sessionId are null, and
                // theme is 0, when their ids are missing.
                return new SavePasswordRequest(signInPassword, sessionId, theme);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same decoding as case 3, but it returns a SavePasswordResult.
                return new SavePasswordResult(pendingIntent);
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                String id = null;
                String displayName = null;
                String givenName = null;
                String familyName = null;
                Uri profilePictureUri = null;
                String password = null;
                String idToken = null;
                String phoneNumber = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Nine ids map to nine locals. Ids 5 and 9 are nested parcelables, read with
                    // Uri.CREATOR and PublicKeyCredential.CREATOR; the other seven are strings.
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            displayName = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            givenName = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            familyName = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            profilePictureUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            password = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            idToken = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            phoneNumber = ParcelReader.readString(header, parcel);
                            break;
                        case 9:
                            publicKeyCredential = (PublicKeyCredential) ParcelReader.readParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes ids 1 to 9 in order. Any field left absent is passed as
                // null.
                return new SignInCredential(id, displayName, givenName, familyName, profilePictureUri, password, idToken, phoneNumber, publicKeyCredential);
            }
            case 7: {
                // Only ids 2 and 5 are read. Every other id, including 1, 3 and 4, goes to
                // skipField, so a parcel carrying extra fields still decodes to the two values.
                String packageName = null;
                int end = ParcelReader.readObjectEnd(parcel);
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        packageName = ParcelReader.readString(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // packageName comes from id 2 and googleSignInOptions from id 5. Either one is
                // null when its id is missing.
                return new SignInConfiguration(packageName, googleSignInOptions);
            }
            case 8: {
                String id = null;
                String password = null;
                // id and password start as null. An object with neither field produces a
                // SignInPassword built from two nulls.
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        id = ParcelReader.readString(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        password = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SignInPassword(id, password);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                long timeout = 0;
                int eventType = 0;
                int wakeLockType = 0;
                int deviceState = 0;
                ArrayList callingPackages = null;
                String wakeLockName = null;
                String eventKey = null;
                String secondaryWakeLockName = null;
                String hostPackageName = null;
                String customParams = null;
                boolean acquiredWithTimeout = false;
                long timeMillis = 0;
                long elapsedRealtime = 0;
                float beginPowerPercentage = 0.0f;
                // Fifteen locals default to 0, null, false or 0.0f. Each one changes only when its
                // id is read below.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 3, 7 and 9 have no case and go to skipField, along with any id above 18.
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            timeMillis = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            wakeLockName = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            wakeLockType = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            callingPackages = ParcelReader.readStringList(header, parcel);
                            break;
                        case 8:
                            elapsedRealtime = ParcelReader.readLong(header, parcel);
                            break;
                        case 10:
                            secondaryWakeLockName = ParcelReader.readString(header, parcel);
                            break;
                        case 11:
                            eventType = ParcelReader.readInt(header, parcel);
                            break;
                        case 12:
                            eventKey = ParcelReader.readString(header, parcel);
                            break;
                        case 13:
                            hostPackageName = ParcelReader.readString(header, parcel);
                            break;
                        case 14:
                            deviceState = ParcelReader.readInt(header, parcel);
                            break;
                        case 15:
                            beginPowerPercentage = ParcelReader.readFloat(header, parcel);
                            break;
                        case 16:
                            timeout = ParcelReader.readLong(header, parcel);
                            break;
                        case 17:
                            customParams = ParcelReader.readString(header, parcel);
                            break;
                        case 18:
                            acquiredWithTimeout = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor argument order does not match id order. By id, the arguments are
                // 1, 2, 11, 4, 5, 6, 12, 8, 14, 10, 13, 15, 16, 17, 18. Reordering either the
                // reads or the arguments needs this mapping kept.
                return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackageName, beginPowerPercentage, timeout, customParams, acquiredWithTimeout);
            }
            case 10: {
                // This layout has no frame, header or end check. The value is one bare string read
                // with Parcel.readString and then parsed.
                String readString = parcel.readString();
                Transport transport = null;
                try {
                    // If parsing throws TransportParseException, the exception is logged and the
                    // method returns null instead of propagating it. Exceptions of other types are
                    // not caught here.
                    transport = Transport.fromString(readString);
                } catch (TransportParseException e) {
                    ErrorLogger.log(e);
                }
                return transport;
            }
            case 11: {
                String readString = parcel.readString();
                Attachment attachment = null;
                try {
                    // Uses the same bare-string pattern as case 10. It returns null after logging
                    // when AttachmentParseException is thrown.
                    attachment = Attachment.fromString(readString);
                } catch (AttachmentParseException e) {
                    ErrorLogger.log(e);
                }
                return attachment;
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                // latLng stays null and the three floats stay 0.0f when their ids are missing. Id
                // 1 is not read; it goes to skipField.
                LatLng latLng = null;
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 2 is a nested LatLng, while ids 3, 4 and 5 are floats. The final else
                    // catches id 5 after every other id has been excluded.
                    if (fieldId == 2) {
                        latLng = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        zoom = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId == 4) {
                        tilt = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        bearing = ParcelReader.readFloat(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 2, 3, 4 and 5 in order.
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                long timestamp = 0;
                int changeType = 0;
                int eventIndex = 0;
                String accountName = null;
                String changeData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 6 are read into three ints, one long and two strings. Any other id
                    // goes to skipField.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            timestamp = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            accountName = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            changeType = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            eventIndex = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            changeData = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments follow ids 1 to 6 in order.
                return new AccountChangeEvent(version, timestamp, accountName, changeType, eventIndex, changeData);
            }
            case 14: {
                long timeoutMillis = 0;
                byte[] body = null;
                Bundle headers = null;
                int httpMethod = 0;
                int versionCode = 0;
                String url = null;
                // end is computed after the locals are initialized. This order makes no
                // difference, because none of the defaults reads from the parcel.
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The nested ifs route ids 1 to 5 and 1000. The inner branches test the
                    // inequalities first, so id 4 reaches the byte-array read through the
                    // outermost else.
                    if (fieldId == 1) {
                        url = ParcelReader.readString(header, parcel);
                    } else if (fieldId == 2) {
                        httpMethod = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        timeoutMillis = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Id 1000 fits in the 16-bit id produced by the char cast, so it is
                            // matched like any other id. A header whose low half is 1000 sets
                            // versionCode.
                            if (fieldId != 1000) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                versionCode = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            headers = ParcelReader.readBundle(header, parcel);
                        }
                    } else {
                        body = ParcelReader.readByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // versionCode from id 1000 comes first, followed by ids 1, 2, 3, 4 and 5. body and
                // headers are null when absent.
                return new ProxyRequest(versionCode, url, httpMethod, timeoutMillis, body, headers);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                int statusCode = 0;
                PendingIntent resolution = null;
                String errorMessage = null;
                // extraCode is a boxed Integer, so it stays null when id 5 never appears. The
                // primitive codes, by contrast, default to 0.
                Integer extraCode = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 1 and 2 are ints, id 3 is a PendingIntent read through its CREATOR, and
                    // id 4 is a string. Id 5 is handled by the final else.
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        statusCode = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        resolution = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 4) {
                        errorMessage = ParcelReader.readString(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        extraCode = ParcelReader.readIntegerObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments follow ids 1 to 5 in order.
                return new ConnectionResult(versionCode, statusCode, resolution, errorMessage, extraCode);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // A single boolean at id 1, which is false when absent.
                return new zzz(value);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                // locationStatus defaults to 1000, not 0, when id 4 is missing. Only the value
                // from id 4 reaches the constructor.
                int locationStatus = 1000;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 4) {
                        locationStatus = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // Field 6 is consumed but not used.
                        ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationAvailability(locationStatus);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Each of the twelve byte options starts at -1 and is replaced only when its id
                // appears. After the loop, every byte goes through ByteBoolean.toBoolean, so an
                // option that was absent is converted from -1.
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                CameraPosition cameraPosition = null;
                byte zoomControls = -1;
                byte compass = -1;
                byte scrollGestures = -1;
                byte zoomGestures = -1;
                byte tiltGestures = -1;
                byte rotateGestures = -1;
                byte liteMode = -1;
                byte mapToolbar = -1;
                byte ambient = -1;
                byte scrollGesturesDuringRotateOrZoom = -1;
                int mapType = 0;
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 13 has no case and goes to skipField. Ids 16 and 17 are read as boxed
                    // Floats, so minZoom and maxZoom can stay null.
                    switch ((char) header) {
                        case 2:
                            zOrderOnTop = ParcelReader.readByte(header, parcel);
                            break;
                        case 3:
                            useViewLifecycle = ParcelReader.readByte(header, parcel);
                            break;
                        case 4:
                            mapType = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            // The nested CameraPosition is decoded through CameraPosition.CREATOR.
                            cameraPosition = (CameraPosition) ParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControls = ParcelReader.readByte(header, parcel);
                            break;
                        case 7:
                            compass = ParcelReader.readByte(header, parcel);
                            break;
                        case 8:
                            scrollGestures = ParcelReader.readByte(header, parcel);
                            break;
                        case 9:
                            zoomGestures = ParcelReader.readByte(header, parcel);
                            break;
                        case 10:
                            tiltGestures = ParcelReader.readByte(header, parcel);
                            break;
                        case 11:
                            rotateGestures = ParcelReader.readByte(header, parcel);
                            break;
                        case 12:
                            liteMode = ParcelReader.readByte(header, parcel);
                            break;
                        case 14:
                            mapToolbar = ParcelReader.readByte(header, parcel);
                            break;
                        case 15:
                            ambient = ParcelReader.readByte(header, parcel);
                            break;
                        case 16:
                            minZoom = ParcelReader.readFloatObject(header, parcel);
                            break;
                        case 17:
                            maxZoom = ParcelReader.readFloatObject(header, parcel);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollGesturesDuringRotateOrZoom = ParcelReader.readByte(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The object is built only after the whole frame has been read. Its fields are
                // then assigned one by one, rather than through a constructor that takes every
                // value.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                // Reset to defaults before applying the parcelled values.
                googleMapOptions.c = -1;
                googleMapOptions.A = null;
                googleMapOptions.B = null;
                googleMapOptions.C = null;
                // From here each decoded value is stored. The twelve bytes pass through
                // ByteBoolean.toBoolean; mapType, cameraPosition, the two Floats and the bounds
                // are stored as read.
                googleMapOptions.a = ByteBoolean.toBoolean(zOrderOnTop);
                googleMapOptions.b = ByteBoolean.toBoolean(useViewLifecycle);
                googleMapOptions.c = mapType;
                googleMapOptions.d = cameraPosition;
                googleMapOptions.e = ByteBoolean.toBoolean(zoomControls);
                googleMapOptions.f = ByteBoolean.toBoolean(compass);
                googleMapOptions.t = ByteBoolean.toBoolean(scrollGestures);
                googleMapOptions.u = ByteBoolean.toBoolean(zoomGestures);
                googleMapOptions.v = ByteBoolean.toBoolean(tiltGestures);
                googleMapOptions.w = ByteBoolean.toBoolean(rotateGestures);
                googleMapOptions.x = ByteBoolean.toBoolean(liteMode);
                googleMapOptions.y = ByteBoolean.toBoolean(mapToolbar);
                googleMapOptions.z = ByteBoolean.toBoolean(ambient);
                googleMapOptions.A = minZoom;
                googleMapOptions.B = maxZoom;
                googleMapOptions.C = latLngBounds;
                googleMapOptions.D = ByteBoolean.toBoolean(scrollGesturesDuringRotateOrZoom);
                return googleMapOptions;
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                // A single long at id 1, which is 0L when absent.
                long value = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzab(value);
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                // Id 1 is a boolean and id 2 is a nested zzd read through zzd.CREATOR. They are
                // passed to the constructor in that order, with null for a missing id 2.
                zzd identity = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        identity = (zzd) ParcelReader.readParcelable(parcel, header, zzd.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzac(flag, identity);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Uses the same one-boolean layout as case 16 but constructs zzad, so only the
                // type number selects the class.
                return new zzad(value);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                // workSource starts as a newly created WorkSource. When id 16 is absent, the
                // constructor receives this fresh instance; when id 16 is present, the parcelled
                // value replaces it.
                WorkSource workSource = new WorkSource();
                float minUpdateDistanceMeters = 0.0f;
                // Defaults that hold when their ids are absent: priority 102, interval 3600000,
                // fastest interval 600000, maxUpdates and both Long limits at MAX_VALUE, and max
                // update age -1.
                long maxUpdateAgeMillis = -1L;
                long maxWaitMillis = 0L;
                int maxUpdates = Integer.MAX_VALUE;
                int priority = 102;
                boolean waitForAccurateLocation = false;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;
                long expirationTime = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                long fastestIntervalMillis = 600000L;
                long intervalMillis = 3600000L;
                zzd identity = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 4 and 14 have no case and go to skipField, as does any id above 17.
                    switch ((char) header) {
                        case 1:
                            priority = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            intervalMillis = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            fastestIntervalMillis = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            expirationTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            maxUpdates = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            minUpdateDistanceMeters = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            maxWaitMillis = ParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            waitForAccurateLocation = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            durationMillis = ParcelReader.readLong(header, parcel);
                            break;
                        case 11:
                            maxUpdateAgeMillis = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            granularity = ParcelReader.readInt(header, parcel);
                            break;
                        case 13:
                            throttleBehavior = ParcelReader.readInt(header, parcel);
                            break;
                        case 15:
                            bypass = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            // The nested WorkSource and zzd values are decoded through their own
                            // CREATOR fields.
                            workSource = (WorkSource) ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            identity = (zzd) ParcelReader.readParcelable(parcel, header, zzd.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor argument order, given by id, is 1, 2, 3, 8, 5, 10, 6, 7, 9, 11,
                // 12, 13, 15, 16, 17. This mapping must be kept if either list is reordered.
                return new LocationRequest(priority, intervalMillis, fastestIntervalMillis, maxWaitMillis, expirationTime, durationMillis, maxUpdates, minUpdateDistanceMeters, waitForAccurateLocation, maxUpdateAgeMillis, granularity, throttleBehavior, bypass, workSource, identity);
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean thirdPartyPayment = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        thirdPartyPayment = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // thirdPartyPayment is false when id 1 is absent.
                return new GoogleThirdPartyPaymentExtension(thirdPartyPayment);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                // locations starts as LocationResult.b and keeps that value when id 1 is absent.
                // In that case the result is built from LocationResult.b rather than from null.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // Id 1 is a typed list whose elements are decoded by Location.CREATOR.
                        locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationResult(locations);
            }
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean methodInvocationTelemetryEnabled = false;
                boolean methodTimingTelemetryEnabled = false;
                int version = 0;
                int batchPeriodMillis = 0;
                int maxMethodInvocationsInBatch = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is an int, ids 2 and 3 are booleans, and ids 4 and 5 are ints. The
                    // final else takes id 5.
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        methodInvocationTelemetryEnabled = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 3) {
                        methodTimingTelemetryEnabled = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 4) {
                        batchPeriodMillis = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        maxMethodInvocationsInBatch = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes ids 1, 2, 3, 4 and 5 in order. Every value defaults to 0
                // or false.
                return new RootTelemetryConfiguration(version, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, batchPeriodMillis, maxMethodInvocationsInBatch);
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                // locationRequests stays null when id 1 is absent. Otherwise each element is
                // decoded by LocationRequest.CREATOR.
                ArrayList locationRequests = null;
                boolean alwaysShow = false;
                boolean needBle = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        locationRequests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        alwaysShow = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        needBle = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1, 2 and 3 in order.
                return new LocationSettingsRequest(locationRequests, alwaysShow, needBle);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                long firstTimestamp = 0;
                int kind = 0;
                long secondTimestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstTimestamp = ParcelReader.readLong(header, parcel);
                    } else if (fieldId == 2) {
                        kind = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        secondTimestamp = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes kind from id 2 first, then the longs from ids 1 and 3. So
                // the argument order differs from the id order.
                return new zzaf(kind, firstTimestamp, secondTimestamp);
            }
            case 28: {
                String value = null;
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // A single string at id 1, which is null when absent.
                return new zzag(value);
            }
            default: {
                // Reached for every type number outside 0 to 28. It reads a Status at id 1 and a
                // LocationSettingsStates at id 2, and each stays null when absent.
                int end = ParcelReader.readObjectEnd(parcel);
                LocationSettingsStates locationSettingsStates = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) ParcelReader.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Status comes first, matching the id order.
                return new LocationSettingsResult(status, locationSettingsStates);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel returns for the same type. All
     * elements start as null. size is used directly, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // These cases must stay aligned with createFromParcel. If they drift, an array of one
        // class could be asked to hold an object of another class, and the store would throw
        // ArrayStoreException.
        switch (type) {
            case 0:
                return new GetPhoneNumberHintIntentRequest[size];
            case 1:
                return new GetSignInIntentRequest[size];
            case 2:
                return new SaveAccountLinkingTokenRequest[size];
            case 3:
                return new SaveAccountLinkingTokenResult[size];
            case 4:
                return new SavePasswordRequest[size];
            case 5:
                return new SavePasswordResult[size];
            case 6:
                return new SignInCredential[size];
            case 7:
                return new SignInConfiguration[size];
            case 8:
                return new SignInPassword[size];
            case 9:
                return new WakeLockEvent[size];
            case 10:
                // The arrays for cases 10 and 11 hold the Transport and Attachment values that the
                // bare-string cases above produce, which can be null.
                return new Transport[size];
            case 11:
                return new Attachment[size];
            case 12:
                return new CameraPosition[size];
            case 13:
                return new AccountChangeEvent[size];
            case 14:
                return new ProxyRequest[size];
            case 15:
                return new ConnectionResult[size];
            case 16:
                return new zzz[size];
            case 17:
                return new LocationAvailability[size];
            case 18:
                return new GoogleMapOptions[size];
            case 19:
                return new zzab[size];
            case 20:
                return new zzac[size];
            case 21:
                return new zzad[size];
            case 22:
                return new LocationRequest[size];
            case 23:
                return new GoogleThirdPartyPaymentExtension[size];
            case 24:
                return new LocationResult[size];
            case 25:
                return new RootTelemetryConfiguration[size];
            case 26:
                return new LocationSettingsRequest[size];
            case 27:
                return new zzaf[size];
            case 28:
                return new zzag[size];
            default:
                // Uses the same default as createFromParcel, so any unlisted type number gets a
                // LocationSettingsResult array.
                return new LocationSettingsResult[size];
        }
    }
}
