/*
 * Reads and writes the Android Parcel data of thirty Play services classes from the FIDO,
 * location, maps, auth and common packages, all through one Parcelable.Creator whose integer TYPE,
 * fixed at construction, picks the class. createFromParcel and newArray each switch on TYPE, and
 * both must map a number to the same class. Every read branch follows the same pattern.
 * ParcelReader.validateObjectHeader gives the end offset of the object, and a loop reads one
 * header int per field, using its low 16 bits to choose a local to fill. ParcelReader.ensureAtEnd
 * then receives that offset, and the locals are passed into the target class.
 * writeGetServiceRequest is the one write path, and it emits the field layout that case 20 reads
 * back.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzej;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import java.util.ArrayList;

/**
 * One creator instance serves exactly one class, chosen by TYPE. A caller needs a separate
 * MultiTypeCreator for each class it reads, and each instance must be built with the number that
 * this class's two switches map to that class.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    
    /**
     * Set once and never changed, so an instance always builds the same class. Values 0 to 28
     * select the numbered branches, and every other value, negative ones included, falls to the
     * default branches, which handle StreetViewPanoramaLocation.
     */
    public final int TYPE;
        
    /**
     * The constructor does no range check. A type of -1 or 99 is accepted here and is only
     * resolved later, when both switches send it to their default branch.
     */
    public MultiTypeCreator(int type) { TYPE = type; }
    
    /**
     * Writes gsr as one sized block in the exact layout that case 20 of createFromParcel reads:
     * ids 1 to 8 and 10 to 15 in ascending order, with no id 9. If a field is added or renumbered
     * here without a matching case there, the reader hands that id to skipUnknownField and the
     * value does not survive the round trip.
     */
    public static void writeGetServiceRequest(GetServiceRequest gsr, final Parcel out, final int flags)
    {
        // The handle q from beginWriteSizedBlock must be given unchanged to finishWriteSizedBlock
        // after the last field. Every field write has to sit between those two calls to land
        // inside the block.
        int q = ParcelWriter.beginWriteSizedBlock(20293, out);
		int l = gsr.a;
		// Fixed-width fields are written by hand as two steps: a header naming the field id and a
		// 4-byte payload, then the value itself. The same header-then-value pair repeats for ids
		// 2, 3, 12, 13 and 14. Writing the value without its header would shift every later field
		// for the reader.
		ParcelWriter.writeHeader(out, 1, 4/*tamanho em bytes*/);
		out.writeInt(l);
		int l2 = gsr.b;
		ParcelWriter.writeHeader(out, 2, 4/*tamanho em bytes*/);
		out.writeInt(l2);
		int l3 = gsr.c;
		ParcelWriter.writeHeader(out, 3, 4/*tamanho em bytes*/);
		out.writeInt(l3);
		// Id 4 carries gsr.d; case 20 reads it back with createString into xx6.
		ParcelWriter.writeNullableString(out, 4, gsr.d, false);
		// Id 5 carries the binder gsr.e; case 20 reads it back with readBinder and passes it as
		// the fifth constructor argument.
		ParcelWriter.writeNullableBinder(out, 5, gsr.e);
		// Id 6 carries gsr.f, which case 20 reads back as a Scope array. The caller's flags are
		// forwarded so the array elements are written with the same flags as the outer call.
		ParcelWriter.writeNullableParcelableArray(out, 6, gsr.f, flags);
		// Id 7 carries the Bundle gsr.t. On the read side, if this id is absent, case 20 falls
		// back to a new empty Bundle rather than null.
		ParcelWriter.writeNullableBundle(out, 7, gsr.t, false);
		// Id 8 carries gsr.u; case 20 rebuilds it with Account.CREATOR.
		ParcelWriter.writeNullableParcelable(out, 8, gsr.u, flags, false);
		// Ids 10 and 11 are both read back as Feature arrays in case 20, but into separate locals.
		// Swapping these two writes would therefore swap the two arrays in the rebuilt request.
		ParcelWriter.writeNullableParcelableArray(out, 10, gsr.v, flags);
		ParcelWriter.writeNullableParcelableArray(out, 11, gsr.w, flags);
		boolean l4 = gsr.x;
		ParcelWriter.writeHeader(out, 12, 4/*tamanho em bytes*/);
		// A boolean travels as an int, 1 for true and 0 for false, in a 4-byte payload. Case 20
		// reads id 12 and id 14 back with readBoolean.
		out.writeInt(l4 ? 1 : 0);
		int l5 = gsr.y;
		ParcelWriter.writeHeader(out, 13, 4/*tamanho em bytes*/);
		out.writeInt(l5);
		boolean l6 = gsr.z;
		ParcelWriter.writeHeader(out, 14, 4/*tamanho em bytes*/);
		out.writeInt(l6 ? 1 : 0);
		// Id 15, the last field, is gsr.A; case 20 matches it with case 0xf.
		ParcelWriter.writeNullableString(out, 15, gsr.A, false);
        // Closes the block opened with q, after all fields are written.
        ParcelWriter.finishWriteSizedBlock(q, out);
    }
    
    /**
     * Fields may arrive in any order, because each case only assigns a local. If an id repeats,
     * the later value overwrites the earlier one. An id that never appears leaves its local at the
     * initial value set before the loop, so those initial values act as the defaults each class
     * receives.
     */
    @Override
    public final Object createFromParcel(Parcel in)
    {
        // Each case number is the TYPE of the class it builds. The class for a given number must
        // match the class that newArray returns for that number.
        switch(TYPE)
        {
            case 0:
            {
                // q is the offset where this object's data ends. The loop below stops once the
                // read position reaches it.
                int q = ParcelReader.validateObjectHeader(in);
                // Boxed Integer and Double are used so that an absent id 2 or id 3 reaches the
                // constructor as null rather than as 0.
                Integer xx1 = null;
                Double xx2 = null;
                Uri xx3 = null;
                ArrayList xx4 = null;
                ArrayList xx5 = null;
                ChannelIdValue xx6 = null;
                String xx7 = null;
        
                while (in.dataPosition() < q)
                {
                    // Reading the header advances the position, so each case's reader starts at
                    // the field payload.
                    int x = in.readInt();
                    // Only the low 16 bits of the header choose the case. For example, a header of
                    // 0x00040002 casts to char 2 and lands in the Integer read, while the upper
                    // bits stay for ParcelReader to interpret.
                    switch((char) x)
                    {
                        case 2:
                            xx1 = ParcelReader.readIntegerObject(x, in);
                        break;
                        case 3:
                            xx2 = ParcelReader.readDoubleObject(x, in);
                        break;
                        case 4:
                            xx3 = ParcelReader.createParcelable(in, x, Uri.CREATOR);
                        break;
                        case 5:
                            // Ids 5 and 6 are both typed lists but use different creators. Each id
                            // must stay paired with its creator, or the elements would be decoded
                            // as the wrong class.
                            xx4 = ParcelReader.createTypedList(in, x, RegisterRequest.CREATOR);
                        break;
                        case 6:
                            xx5 = ParcelReader.createTypedList(in, x, RegisteredKey.CREATOR);
                        break;
                        case 7:
                            xx6 = ParcelReader.createParcelable(in, x, ChannelIdValue.CREATOR);
                        break;
                        case 8:
                            xx7 = ParcelReader.createString(x, in);
                        break;
                        default:
                            // Ids with no case here, such as 1 or 9, go to skipUnknownField with
                            // their header. That call must move the position past the field, or
                            // the loop would read the same payload as a header.
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                
                // Once the loop exits, the position is at or past q, and ensureAtEnd receives q
                // for the final check.
                ParcelReader.ensureAtEnd(q, in);
                
                // The arguments follow ascending ids, 2 through 8.
                return new RegisterRequestParams(xx1, xx2, xx3, xx4, xx5, xx6, xx7);
            }

            case 1:
            {
                // i4 plays the same end-offset role that q plays in the other branches.
                int i4 = ParcelReader.validateObjectHeader(in);
                String str = null;
                String xx1 = null;
                ArrayList xx2 = null;
                ArrayList xx3 = null;
        
                while (in.dataPosition() < i4)
                {
                    int x = in.readInt();
                    switch((char) x)
                    {
                        case 1:
                        {
                            xx2 = ParcelReader.createTypedList(in, x, ActivityTransition.CREATOR);
                        }break;
                        case 2:
                        {
                            str = ParcelReader.createString(x, in);
                        }break;
                        case 3:
                        {
                            xx3 = ParcelReader.createTypedList(in, x, ClientIdentity.CREATOR);
                        }break;
                        case 4:
                        {
                            xx1 = ParcelReader.createString(x, in);    
                        }break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(i4, in);
                // The constructor receives the fields in id order 1, 2, 3, 4: the list from id 1
                // comes first, even though its local xx2 was declared after str.
                return new ActivityTransitionRequest(xx2, str, xx3, xx1);
            }

            case 2:
            {
                int q = ParcelReader.validateObjectHeader(in);
                LatLng zz1 = null;
                String zz2 = null;
                String zz3 = null;
                IBinder zz4 = null;
                // These initial values are what an absent id leaves behind. For example, if ids 12
                // and 14 are absent, f4 stays 0.5 and f6 stays 1.0, while every other float stays
                // 0.
                float f1 = 0, f2 = 0, f3 = 0, f4 = 0.5f, f5 = 0, f6 = 1.0f, f7 = 0;
                boolean b0 = false, b1 = false, b2 = false;

                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((char) x)
                    {
                        case 2:
                            zz1 = ParcelReader.createParcelable(in, x, LatLng.CREATOR);
                        break;
                        case 3:
                            zz2 = ParcelReader.createString(x, in);
                        break;
                        case 4:
                            zz3 = ParcelReader.createString(x, in); 
                        break;
                        case 5:
                            // Id 5 arrives as a raw IBinder and is only wrapped after the loop,
                            // when the result is assembled.
                            zz4 = ParcelReader.readBinder(x, in);
                        break;
                        case 6:
                            f1 = ParcelReader.readFloat(x, in);
                        break;
                        case 7:
                            f2 = ParcelReader.readFloat(x, in);
                        break;
                        case 8:
                            b0 = ParcelReader.readBoolean(x, in);
                        break;
                        case 9:
                            b1 = ParcelReader.readBoolean(x, in);
                        break;
                        case 10:
                            b2 = ParcelReader.readBoolean(x, in);
                        break;
                        case 11:
                            f3 = ParcelReader.readFloat(x, in);
                        break;
                        case 12:
                            f4 = ParcelReader.readFloat(x, in);
                        break;
                        case 13:
                            f5 = ParcelReader.readFloat(x, in);
                        break;
                        case 14:
                            f6 = ParcelReader.readFloat(x, in);
                        break;
                        case 15:
                            f7 = ParcelReader.readFloat(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // The result is built through its fields rather than a constructor, so the mapping
                // from ids to fields lives entirely in the assignments below.
                MarkerOptions out = new MarkerOptions();
                out.e = 0.5f;
                out.f = 1.0f;
                out.u = true;
                out.v = false;
                out.w = 0.0f;
                out.x = 0.5f;
                out.y = 0.0f;
                out.z = 1.0f;
    
                // Ids 2, 3 and 4 map to fields a, b and c.
                out.a = zz1;
                out.b = zz2; 
                out.c = zz3; 
                // A null binder, whether from an absent id 5 or a null payload, leaves d null and
                // is never passed to asInterface. A non-null binder goes through
                // BinderAdapter.asInterface, and BitmapDescriptorWrapper wraps the result.
                if (zz4 == null) {
                    out.d = null;
                } else {
                    out.d = new BitmapDescriptorWrapper(BinderAdapter.asInterface(zz4));
                }
    
                // From here the read locals, or their initial values, set e through A. For
                // example, a parcel holding only id 2 ends with x at 0.5 and z at 1.0 from f4 and
                // f6, while e and f end at 0 from f1 and f2.
                out.e = f1;
                out.f = f2;
                // The three booleans from ids 8, 9 and 10 map to t, u and v in that order.
                out.t = b0;
                out.u = b1;
                out.v = b2;
                // The floats from ids 11 to 15 map to w, x, y, z and A in that order.
                out.w = f3;
                out.x = f4;
                out.y = f5;
                out.z = f6;
                out.A = f7;
                return out;
            }

            case 3:
            {
                int q = ParcelReader.validateObjectHeader(in);
                boolean flag = false;
                byte[] bytes = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    // A flag from id 1 and a byte array from id 2 are the only fields read; any
                    // other id is skipped.
                    switch((char) x)
                    {
                        case 1:
                        {
                            flag = ParcelReader.readBoolean(x, in);
                        }break;
                        case 2:
                        {
                            bytes = ParcelReader.createByteArray(x, in);
                        }break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments are reversed relative to the ids: the bytes from id 2 come first,
                // then the flag from id 1. An absent id 2 passes null bytes.
                return new zzh(bytes, flag);
            }
            case 4:
            {
                int q = ParcelReader.validateObjectHeader(in);
                String zz1 = null;
                String zz2 = null;
                byte[] xx1 = null;
    
                while (in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((char) x)
                    {
                        // This branch reads no id 1, so a field with that id goes to
                        // skipUnknownField.
                        case 2:
                           xx1 = ParcelReader.createByteArray(x, in); 
                        break;
                        case 3:
                            zz1 = ParcelReader.createString(x, in);
                        break;
                        case 4:
                            zz2 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The constructor takes the two strings from ids 3 and 4 first, then the bytes
                // from id 2.
                return new RegisterResponseData(zz1,zz2,xx1);
            }

            case 5:
            {
                int q = ParcelReader.validateObjectHeader(in);
                Bundle b = null;
                ArrayList<ActivityTransitionEvent> ee = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    // Casting to char and then widening to int selects the same case as casting to
                    // char alone. Either way, the switch sees a value from 0 to 65535.
                    switch((int) ((char) x))
                    {
                        case 1:
                            ee = ParcelReader.createTypedList(in, x, ActivityTransitionEvent.CREATOR);
                        break;
                        case 2:
                            // createBundle receives the header x, so the Bundle is read from this
                            // field's own payload.
                            b = ParcelReader.createBundle(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // The Bundle from id 2 is passed before the event list from id 1. Either one is
                // null when its id is absent.
                return new ActivityTransitionResult(b, ee);
            }

            case 6:
            {
                int q = ParcelReader.validateObjectHeader(in);
                // Boxed Float, so an absent id 3 reaches PatternItem as null. An absent id 2
                // leaves the type at 0.
                Float out = null;
                int type = 0;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            type = ParcelReader.readInt(x, in);
                        break;
                        case 3:
                            out = ParcelReader.readFloatObject(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids: the type from id 2, then the float from id
                // 3.
                return new PatternItem(type, out);
            }

            case 7:
            {
                int q = ParcelReader.validateObjectHeader(in);
                byte[] handle, clientData, authData, signature, userHandle;
                // All five arrays start null, and each stays null unless its own id, 2 to 6,
                // appears.
                handle = clientData = authData = signature = userHandle = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            handle = ParcelReader.createByteArray(x, in);
                        break;
                        case 3:
                            clientData = ParcelReader.createByteArray(x, in);
                        break;
                        case 4:
                            authData = ParcelReader.createByteArray(x, in);
                        break;
                        case 5:
                            signature = ParcelReader.createByteArray(x, in);
                        break;
                        case 6:
                            userHandle = ParcelReader.createByteArray(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids, 2 through 6.
                return new AuthenticatorAssertionResponse(handle, clientData, authData, signature, userHandle);
            }

            case 8:
            {
                int q = ParcelReader.validateObjectHeader(in);
                KeyHandle keyHandle = null;
                String xx1 = null;
                String xx2 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            // A nested parcelable: KeyHandle.CREATOR decodes the field payload.
                            keyHandle = ParcelReader.createParcelable(in, x, KeyHandle.CREATOR);
                        break;
                        case 3:
                            xx1 = ParcelReader.createString(x, in);
                        break;
                        case 4:
                            xx2 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids 2, 3 and 4. Any of them is null if absent.
                return new RegisteredKey(keyHandle, xx1, xx2);
            }

            case 9:
            {
                int q = ParcelReader.validateObjectHeader(in);
                // Absent id 1 or id 4 leaves the long at Long.MAX_VALUE, and an absent id 3 leaves
                // priority at 102. These are the values CurrentLocationRequest receives when the
                // sender omits those fields.
                long millis = Long.MAX_VALUE, ageMillis = Long.MAX_VALUE;
                int priority=102, duration=0, samples=0;
                boolean bypass = false;
                // A fresh empty WorkSource is the default, so the constructor never receives null
                // here unless id 6 is present and decodes to null.
                WorkSource source = new WorkSource();
                zzd zzdd = null;
    
                while (in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                            millis = ParcelReader.readLong(x, in);
                        break;
                        case 2:
                            duration = ParcelReader.readInt(x, in);
                        break;
                        case 3:
                            priority = ParcelReader.readInt(x, in);
                        break;
                        case 4:
                            ageMillis = ParcelReader.readLong(x, in);
                        break;
                        case 5:
                            bypass = ParcelReader.readBoolean(x, in);
                        break;
                        case 6:
                            source = ParcelReader.createParcelable(in, x, WorkSource.CREATOR);
                        break;
                        case 7:
                            samples = ParcelReader.readInt(x, in);
                        break;
                        // There is no case 8, so an id 8 field is skipped. Id 9 is the last field
                        // this branch reads.
                        case 9:
                            zzdd = ParcelReader.createParcelable(in, x, zzd.CREATOR);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // Samples from id 7 come before the WorkSource from id 6, so the arguments are not
                // in id order. Both must stay in the positions the constructor expects.
                return new CurrentLocationRequest(millis, duration, priority, ageMillis, bypass, samples, source, zzdd);
            }

            case 10:
            {
                int q = ParcelReader.validateObjectHeader(in);
                LatLng zz1 = null;
                String xx1 = null;
                String xx2 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            zz1 = ParcelReader.createParcelable(in, x, LatLng.CREATOR);
                        break;
                        case 3:
                            xx1 = ParcelReader.createString(x, in);
                        break;
                        case 4:
                            xx2 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The LatLng from id 2 and the strings from ids 3 and 4 are passed in id order.
                // Each is null if absent.
                return new PointOfInterest(zz1, xx1, xx2);
            }
            
            case 11:
            {
                int q = ParcelReader.validateObjectHeader(in);
                Bundle xx1 = null;
                Feature[] xx2 = null;
                int type = 0;
                ConnectionTelemetryConfiguration xx3 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                           xx1 =  ParcelReader.createBundle(x, in);
                        break;
                        case 2:
                           // createTypedArray takes the stream before the header, the opposite of
                           // createBundle just above. Each ParcelReader helper keeps its own
                           // argument order.
                           xx2 = ParcelReader.createTypedArray(in, x, Feature.CREATOR);
                        break;
                        case 3:
                           type = ParcelReader.readInt(x, in);
                        break;
                        case 4:
                           xx3 =  ParcelReader.createParcelable(in, x, ConnectionTelemetryConfiguration.CREATOR);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // The result is assigned field by field: ids 1, 2, 3 and 4 land in a, b, c and d.
                // An absent id leaves null for the objects and 0 for c.
                zzj zzjj = new zzj();
                zzjj.a = xx1;
                zzjj.b = xx2;
                zzjj.c = type;
                zzjj.d = xx3;
                return zzjj;
            }

            case 12:
            {
                int q = ParcelReader.validateObjectHeader(in);
                byte[] aa, bb, cc;
                aa = bb = cc = null;
                String[] dd = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            aa = ParcelReader.createByteArray(x, in);
                        break;
                        case 3:
                            bb = ParcelReader.createByteArray(x, in);
                        break;
                        case 4:
                            cc = ParcelReader.createByteArray(x, in);
                        break;
                        case 5:
                            // Id 5 is the only string array in this branch; the three byte arrays
                            // come from ids 2, 3 and 4.
                            dd = ParcelReader.createStringArray(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids, 2 through 5.
                return new AuthenticatorAttestationResponse(aa, bb, cc, dd);
            }

            case 13:
            {
                // The layout matches case 0 except at id 5, which here is a byte array instead of
                // a typed list of RegisterRequest.
                int q = ParcelReader.validateObjectHeader(in);
                Integer zz1 = null;
                Double xx1 = null;
                Uri xx2 = null;
                String xx3 = null;
                byte[] xx4 = null;
                ArrayList xx5 = null;
                ChannelIdValue xx6 = null;
                
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                        {
                            zz1 = ParcelReader.readIntegerObject(x, in);
                        }break;
                        case 3:
                        {
                            xx1 = ParcelReader.readDoubleObject(x, in);
                        }break;
                        case 4:
                        {
                            xx2 = ParcelReader.createParcelable(in, x, Uri.CREATOR);
                        }break;
                        case 5:
                        {
                            xx4 = ParcelReader.createByteArray(x, in);
                        }break;
                        case 6:
                        {
                            xx5 = ParcelReader.createTypedList(in, x, RegisteredKey.CREATOR);
                        }break;
                        case 7:
                        {
                            xx6 = ParcelReader.createParcelable(in, x, ChannelIdValue.CREATOR);
                        }break;
                        case 8:
                        {
                            xx3 = ParcelReader.createString(x, in);
                        }break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments run in id order 2 to 8. The string from id 8 is last, even though
                // its local xx3 was declared before the byte array.
                return new SignRequestParams(zz1, xx1, xx2, xx4, xx5,xx6, xx3);
            }

            case 14:
            {
                int q = ParcelReader.validateObjectHeader(in);
                int type1 = 0, type2 = 0;
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    // Both ids are plain ints, and an absent one stays 0 when DetectedActivity is
                    // built.
                    switch((char) x)
                    {
                        case 1:
                            type1 = ParcelReader.readInt(x, in);
                        break;
                        case 2:
                            type2 = ParcelReader.readInt(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // The int from id 1 comes first, then the int from id 2.
                return new DetectedActivity(type1, type2);
            }

            case 15:
            {
                int q = ParcelReader.validateObjectHeader(in);
                RootTelemetryConfiguration xx1 = null;
                boolean xx2 = false, xx3 = false;
                int type = 0;
                // The two int arrays from ids 4 and 6 stay null if absent. The booleans default to
                // false and the int to 0.
                int[] xx4 = null, xx5 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                            xx1 = ParcelReader.createParcelable(in, x, RootTelemetryConfiguration.CREATOR);
                        break;
                        case 2:
                            xx2 = ParcelReader.readBoolean(x, in);
                        break;
                        case 3:
                            xx3 = ParcelReader.readBoolean(x, in);
                        break;
                        case 4:
                            xx4 = ParcelReader.createIntArray(x, in);
                        break;
                        case 5:
                            type = ParcelReader.readInt(x, in);
                        break;
                        case 6:
                            xx5 = ParcelReader.createIntArray(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // The arguments follow ascending ids, 1 through 6.
                return new ConnectionTelemetryConfiguration(xx1, xx2, xx3, xx4, type, xx5);
            }

            case 16:
            {
                // str is declared before validateObjectHeader. This changes nothing, since it is
                // only assigned inside the loop.
                String str = null;
                int q = ParcelReader.validateObjectHeader(in);
                int flag = 0;
                int type1 = 0;
    
                while (in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            type1 = ParcelReader.readInt(x, in);
                        break;
                        case 3:
                            str = ParcelReader.createString(x, in);
                        break;
                        case 4:
                            flag = ParcelReader.readInt(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The int from id 2, the string from id 3 and the int from id 4 go in id order.
                return new AuthenticatorErrorResponse(type1, str, flag);
            }

            case 17:
            {
                int q = ParcelReader.validateObjectHeader(in);
                byte[] xx1, xx3, xx4;
                xx1 = xx3 = xx4 = null;
                String xx2 = null;
    
                while (in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            xx1 = ParcelReader.createByteArray(x, in);
                        break;
                        case 3:
                            xx2 = ParcelReader.createString(x, in);
                        break;
                        case 4:
                            xx3 = ParcelReader.createByteArray(x, in);
                        break;
                        case 5:
                            xx4 = ParcelReader.createByteArray(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The constructor takes ids 2, 4, 3 and 5: both byte arrays from ids 2 and 4 come
                // before the string from id 3.
                return new SignResponseData(xx1, xx3, xx2, xx4);
            }

            case 18:
            {
                long xx1 = 0;
                int q = ParcelReader.validateObjectHeader(in);
                byte xx2 = 0;
                // The floats from ids 4, 5, 8 and 9 default to 0, the long from id 6 to 0 and the
                // byte from id 7 to 0.
                float z = 0, zz1 = 0, zz2 = 0, zz3 = 0;
                float[] rotation = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                        {
                            // Id 1 is decoded by hand. qq is the byte size of the field payload,
                            // and w is where that payload starts.
                            int qq = ParcelReader.readSize(x, in);
                            int w = in.dataPosition();
                            // A zero-size field leaves rotation null, and continue goes straight
                            // to the next header. The position already sits at w, which equals w
                            // plus 0, the end of this field.
                            if(qq == 0)
                            {
                                rotation = null;
                                continue;
                            }
                            // Parcel.createFloatArray reads a length int followed by that many
                            // floats.
                            rotation = in.createFloatArray();
                            // Jumping to w plus qq puts the position at the end of the field
                            // whatever createFloatArray consumed. For example, three floats take 4
                            // bytes for the length plus 12 for the values, so qq is 16 and the
                            // position becomes w plus 16.
                            in.setDataPosition(w + qq);
                        }break;
                        case 4:
                            z = ParcelReader.readFloat(x, in);
                        break;
                        case 5:
                            zz1 = ParcelReader.readFloat(x, in);
                        break;
                        case 6:
                            xx1 = ParcelReader.readLong(x, in);
                        break;
                        case 7:
                           xx2 = ParcelReader.readByte(x, in);
                        break;
                        case 8:
                            zz2 = ParcelReader.readFloat(x, in);
                        break;
                        case 9:
                            zz3 = ParcelReader.readFloat(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);

                // The rotation array from id 1 comes first, then the remaining fields in id order
                // 4 to 9.
                return new DeviceOrientation(rotation, z, zz1, xx1, xx2, zz2, zz3);
            }

            case 19:
            {
                // zqr plays the same end-offset role that q plays elsewhere.
                int zqr = ParcelReader.validateObjectHeader(in);
                float f1 = 0, f2 = 0;
                int color = 0, jt = 0;
                boolean b0 = false, b1 = false, b2 = false;
                ArrayList xx1 = null, xx2 = null;
                Cap zz1 = null, zz2 = null;
    
                while (in.dataPosition() < zqr)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                           xx1 = ParcelReader.createTypedList(in, x, LatLng.CREATOR);
                        break;
                        case 3:
                            f1 = ParcelReader.readFloat(x, in);
                        break;
                        case 4:
                            color = ParcelReader.readInt(x, in);
                        break;
                        case 5:
                            f2 = ParcelReader.readFloat(x, in);
                        break;
                        case 6:
                            b0 = ParcelReader.readBoolean(x, in);
                        break;
                        case 7:
                            b1 = ParcelReader.readBoolean(x, in);
                        break;
                        case 8:
                            b2 = ParcelReader.readBoolean(x, in);
                        break;
                        case 9:
                            // Ids 9 and 10 both decode a Cap with the same creator, into separate
                            // locals, so their order decides which Cap takes which constructor
                            // slot.
                            zz1 = ParcelReader.createParcelable(in, x, Cap.CREATOR);
                        break;
                        case 10:
                            zz2 = ParcelReader.createParcelable(in, x, Cap.CREATOR);
                        break;
                        case 11:
                            jt = ParcelReader.readInt(x, in);
                        break;
                        case 12:
                            xx2 = ParcelReader.createTypedList(in, x, PatternItem.CREATOR);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(zqr, in);
    
                // The arguments follow ascending ids, 2 through 12. The lists from ids 2 and 12
                // are null if absent.
                return new PolylineOptions(xx1, f1, color, f2, b0, b1, b2, zz1, zz2, jt, xx2);
            }

            case 20:
            {
                int q = ParcelReader.validateObjectHeader(in);
                // Absent ids 6, 10 and 11 leave these static arrays from GetServiceRequest in
                // place. xx2 and xx3 start as the same reference, C, until id 10 or id 11 replaces
                // one of them.
                Scope[] xx1 = GetServiceRequest.B;
                Feature[] xx2  = GetServiceRequest.C;
                Feature[] xx3  = GetServiceRequest.C;
                // An absent id 7 leaves an empty Bundle rather than null.
                Bundle xx4 = new Bundle();
                Account xx5 = null;
                String xx6 = null;
                IBinder xx7 = null;
                String xx8 = null;
                // type1, type2 and type3 hold ids 1, 2 and 3, while type4 holds id 13.
                int type1 = 0, type2 = 0, type3 = 0, type4 = 0;
                boolean b1 = false, b2 = false;
    
                while (in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                            type1 = ParcelReader.readInt(x, in);
                        break;
                        case 2:
                            type2 = ParcelReader.readInt(x, in);
                        break;
                        case 3:
                            type3 = ParcelReader.readInt(x, in);
                        break;
                        case 4:
                            xx6 = ParcelReader.createString(x, in);
                        break;
                        case 5:
                            xx7 = ParcelReader.readBinder(x, in);
                        break;
                        case 6:
                           xx1 = ParcelReader.createTypedArray(in, x, Scope.CREATOR);
                        break;
                        case 7:
                            xx4 = ParcelReader.createBundle(x, in);
                        break;
                        case 8:
                            xx5 = ParcelReader.createParcelable(in, x, Account.CREATOR);
                        break;
                        // There is no case 9, matching writeGetServiceRequest, which never writes
                        // id 9. A stray id 9 would be skipped.
                        case 10:
                            xx2 = ParcelReader.createTypedArray(in, x, Feature.CREATOR);
                        break;
                        case 11:
                            xx3 = ParcelReader.createTypedArray(in, x, Feature.CREATOR);
                        break;
                        case 12:
                            b1 = ParcelReader.readBoolean(x, in);
                        break;
                        case 13:
                            type4 = ParcelReader.readInt(x, in);
                        break;
                        case 14:
                            b2 = ParcelReader.readBoolean(x, in);
                        break;
                        // 0xf is 15, the last id that writeGetServiceRequest writes.
                        case 0xf:
                            xx8 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // The arguments run in id order 1 to 8 and then 10 to 15, the same order in which
                // writeGetServiceRequest emits them.
                return new GetServiceRequest(type1, type2, type3, xx6, xx7, xx1, xx4, xx5, xx2, xx3, b1, type4, b2, xx8);
            }

            case 21:
            {
                int q = ParcelReader.validateObjectHeader(in);
                String yy1 = null;
                String yy2 = null;
                String yy3 = null;
                // Boxed Boolean, so an absent id 3 reaches AuthenticatorSelectionCriteria as null
                // rather than false.
                Boolean fly = null;
                
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                        {
                            yy1 = ParcelReader.createString(x, in);
                        }break;
                        case 3:
                        {
                            fly = ParcelReader.readBooleanObject(x, in);
                        }break;
                        case 4:
                        {
                            yy2 = ParcelReader.createString(x, in);
                        }break;
                        case 5:
                        {
                            yy3 = ParcelReader.createString(x, in);
                        }break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids, 2 through 5.
                return new AuthenticatorSelectionCriteria(yy1, fly, yy2, yy3);
            }

            case 22:
            {
                long timeMillis = 0;
                boolean xFlag = false;
                int q = ParcelReader.validateObjectHeader(in);
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    // Only ids 2 and 6 are read; ids 3 to 5 and any others are skipped.
                    switch((int) ((char) x))
                    {
                        case 2:
                            timeMillis = ParcelReader.readLong(x, in);
                        break;
                        case 6:
                            xFlag = ParcelReader.readBoolean(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
    
                // An absent id 2 gives a time of 0, and an absent id 6 gives false.
                return new DeviceOrientationRequest(timeMillis, xFlag);
            }

            case 23:
            {
                int q = ParcelReader.validateObjectHeader(in);
                // The locals receive ids in this order: id 2 goes to bearing, id 3 to zoom and id
                // 4 to tilt. All three default to 0.
                float zoom, bearing, tilt;
                zoom = bearing = tilt = 0;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            bearing = ParcelReader.readFloat(x, in);
                        break;
                        case 3:
                            zoom = ParcelReader.readFloat(x, in);
                        break;
                        case 4:
                            tilt = ParcelReader.readFloat(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids 2, 3 and 4.
                return new StreetViewPanoramaCamera(bearing, zoom, tilt);
            }

            case 24:
            {
                int q = ParcelReader.validateObjectHeader(in);
                String xx1, xx3;
                xx1 = xx3 = null;
                ArrayList<String> types2 = null;
                boolean isCached = false, b2 = false;
                int type1 = 0;
                // Boxed Long, so an absent id 3 reaches TokenData as null. The string list from id
                // 6 is also null if absent.
                Long type2 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                            type1 = ParcelReader.readInt(x, in);
                        break;
                        case 2:
                           xx1 = ParcelReader.createString(x, in);
                        break;
                        case 3:
                            type2 = ParcelReader.readLongObject(x, in);
                        break;
                        case 4:
                            isCached = ParcelReader.readBoolean(x, in);
                        break;
                        case 5:
                            b2 = ParcelReader.readBoolean(x, in);
                        break;
                        case 6:
                            types2 = ParcelReader.createStringList(x, in);
                        break;
                        case 7:
                            xx3 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                
                // The arguments follow ascending ids, 1 through 7.
                return new TokenData(type1, xx1, type2, isCached, b2, types2, xx3);
            }

            case 25:
            {
                int q = ParcelReader.validateObjectHeader(in);
                Uri xx1 = null;
                PublicKeyCredentialCreationOptions zz1 = null;
                byte[] dd = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                           // The options object from id 2 is decoded by its own creator, nested
                           // inside this block.
                           zz1 =  ParcelReader.createParcelable(in, x, PublicKeyCredentialCreationOptions.CREATOR);
                        break;
                        case 3:
                           xx1 = ParcelReader.createParcelable(in, x, Uri.CREATOR);
                        break;
                        case 4:
                            dd = ParcelReader.createByteArray(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids: options from id 2, Uri from id 3, bytes from
                // id 4.
                return new BrowserPublicKeyCredentialCreationOptions(zz1, xx1, dd);
            }

            case 26:
            {
                int q = ParcelReader.validateObjectHeader(in);
                float z = 0;
                String zz1 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                           zz1 = ParcelReader.createString(x, in);
                        break;
                        case 3:
                            z = ParcelReader.readFloat(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The string from id 2 comes before the float from id 3. An absent float is 0.
                return new StreetViewPanoramaLink(zz1, z);
            }

            case 27:
            {
                // This branch has the same layout as case 25, except that id 2 holds request
                // options rather than creation options.
                int q = ParcelReader.validateObjectHeader(in);
                Uri xx1 = null;
                PublicKeyCredentialRequestOptions zz1 = null;
                byte[] dd = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                           zz1 =  ParcelReader.createParcelable(in, x, PublicKeyCredentialRequestOptions.CREATOR);
                        break;
                        case 3:
                           xx1 = ParcelReader.createParcelable(in, x, Uri.CREATOR);
                        break;
                        case 4:
                            dd = ParcelReader.createByteArray(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids 2, 3 and 4, as in case 25.
                return new BrowserPublicKeyCredentialRequestOptions(zz1, xx1, dd);
            }

            case 28:
            {
                int q = ParcelReader.validateObjectHeader(in);
                int t = 0;
                ArrayList<zzej> xx1 = null;
                String yy1 = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 1:
                            xx1 =  ParcelReader.createTypedList(in, x, zzej.CREATOR);
                        break;
                        case 2:
                          t = ParcelReader.readInt(x, in);
                        break;
                        // There is no case 3, so an id 3 field is skipped.
                        case 4:
                          yy1 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The constructor takes the int from id 2, then the string from id 4, then the
                // list from id 1. An absent list is passed as null.
                return new GeofencingRequest(t, yy1, xx1);
            }

            // Handles TYPE 29 and every value outside 0 to 28, mirroring the default of newArray.
            default:
            {
                int q = ParcelReader.validateObjectHeader(in);
                LatLng zz1 = null;
                String xx1 = null;
                StreetViewPanoramaLink[] l = null;
    
                while(in.dataPosition() < q)
                {
                    int x = in.readInt();
                    switch((int) ((char) x))
                    {
                        case 2:
                            // The StreetViewPanoramaLink elements are decoded with the same class
                            // that case 26 builds on its own.
                            l = ParcelReader.createTypedArray(in, x, StreetViewPanoramaLink.CREATOR);
                        break;
                        case 3:
                            zz1 = ParcelReader.createParcelable(in, x, LatLng.CREATOR);
                        break;
                        case 4:
                            xx1 = ParcelReader.createString(x, in);
                        break;
                        default:
                            ParcelReader.skipUnknownField(x, in);
                    }
                }
                ParcelReader.ensureAtEnd(q, in);
                // The arguments follow ascending ids: links from id 2, LatLng from id 3, string
                // from id 4.
                return new StreetViewPanoramaLocation(l, zz1, xx1);
            }
        }
    }
    
    /**
     * Gives the array class that matches what createFromParcel builds for the same TYPE, with size
     * forwarded unchecked. A negative size makes Java throw NegativeArraySizeException at the
     * allocation.
     */
    @Override
    public final Object[] newArray(int size)
    {
        switch(TYPE)
        {
            case 0: return new RegisterRequestParams[size];
            case 1: return new ActivityTransitionRequest[size];
            case 2: return new MarkerOptions[size];
            case 3: return new zzh[size];
            case 4: return new RegisterResponseData[size];
            case 5: return new ActivityTransitionResult[size];
            case 6: return new PatternItem[size];
            case 7: return new AuthenticatorAssertionResponse[size];
            case 8: return new RegisteredKey[size];
            case 9: return new CurrentLocationRequest[size];
            case 10: return new PointOfInterest[size];
            case 11: return new zzj[size];
            case 12: return new AuthenticatorAttestationResponse[size];
            case 13: return new SignRequestParams[size];
            case 14: return new DetectedActivity[size];
            case 15: return new ConnectionTelemetryConfiguration[size];
            case 16: return new AuthenticatorErrorResponse[size];
            case 17: return new SignResponseData[size];
            case 18: return new DeviceOrientation[size];
            case 19: return new PolylineOptions[size];
            case 20: return new GetServiceRequest[size];
            case 21: return new AuthenticatorSelectionCriteria[size];
            case 22: return new DeviceOrientationRequest[size];
            case 23: return new StreetViewPanoramaCamera[size];
            case 24: return new TokenData[size];
            case 25: return new BrowserPublicKeyCredentialCreationOptions[size];
            case 26: return new StreetViewPanoramaLink[size];
            case 27: return new BrowserPublicKeyCredentialRequestOptions[size];
            case 28: return new GeofencingRequest[size];
            // Any TYPE outside 0 to 28 gets StreetViewPanoramaLocation arrays, the same class that
            // the default branch of createFromParcel builds.
            default: return new StreetViewPanoramaLocation[size];
        }
    }


}
