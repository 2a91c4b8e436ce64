/*
 * Rebuilds one of 29 numbered parcelable types, or CloudMessage for any other number, from a
 * Parcel, with the kind fixed by the integer given at construction. Most branches of
 * createFromParcel read an object header to learn where the object's data ends. They then loop
 * over tagged fields, send each known field id to a ParcelReader call and pass unknown ids to
 * skipUnknownField, and finally hand the collected locals to the target constructor. Four branches
 * instead read one plain string and convert it, logging and returning null when the conversion
 * throws. newArray switches on the same integer, so arrays always match the objects built.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.zzai;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzap;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.ArrayList;

/**
 * Both methods read only type, so one instance always produces a single kind of object and arrays
 * of that same kind.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
	
	/**
	 * Selects the branch in both methods. Values 0 to 28 pick specific types; anything else,
	 * including negatives, falls to the CloudMessage default. Final, so an instance never changes
	 * what it builds.
	 */
	public final int type;

	/**
	 * No range check is made; an out-of-range value is accepted and simply yields CloudMessage
	 * objects and arrays.
	 */
	public TypedParcelCreator(int type) {
		this.type = type;
	}

	/**
	 * Reads from the parcel's current position. The result is one of the types listed in newArray,
	 * or null when a string branch's conversion throws.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The default branch is written first but, as with any Java switch, it runs only when no
		// case label matches, so types 0 to 28 never reach it.
		switch (this.type) {
		default: {
			// The returned value is used as the loop bound, i.e. the parcel position where this
			// object's fields end; fields are read until the read position reaches it.
			int position = ParcelReader.validateObjectHeader(parcel);
			Intent intent = null;

			while (parcel.dataPosition() < position)  {
				// Each field begins with this header int; the whole int, not just the id, is
				// handed on to the ParcelReader call.
				int field = parcel.readInt();
				
				// The cast to char keeps only the low 16 bits as the field id: a header of
				// 0x00140001 selects case 1. Fields may come in any order, and if an id repeats,
				// the later value overwrites the earlier one.
				switch ((char) field) {
				case 1:
					intent = (Intent) ParcelReader.createParcelable(parcel, field, Intent.CREATOR);
					break;
				default:
					// Ids with no case go to skipUnknownField, and the loop continues with the
					// next header.
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			// Called once the loop stops, with the same end position, before the result object is
			// built.
			ParcelReader.ensureAtEnd(position, parcel);
			// If field 1 never appeared, intent is still null and the CloudMessage is built with
			// null.
			CloudMessage message = new CloudMessage(intent);
			return message;
		}
		case 0: {
			int end = ParcelReader.validateObjectHeader(parcel);
			StreetViewPanoramaCamera camera = null;
			String panoramaId = null;
			LatLng location = null;
			Integer radius = null;
			// The flag bytes start at 0, which is also what an absent field leaves them at.
			byte flagE = 0;
			byte flagF = 0;
			byte flagT = 0;
			byte flagU = 0;
			byte flagV = 0;
			StreetViewSource source = null;

			// Same loop shape as every header branch: fields are consumed until the read position
			// reaches end.
			while (parcel.dataPosition() < end) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					camera = (StreetViewPanoramaCamera) ParcelReader.createParcelable(parcel, field, StreetViewPanoramaCamera.CREATOR);
					break;
				case 3:
					panoramaId = ParcelReader.createString(field, parcel);
					break;
				case 4:
					location = (LatLng) ParcelReader.createParcelable(parcel, field, LatLng.CREATOR);
					break;
				case 5:
					// Boxed read: radius stays null, not 0, when field 5 is absent.
					radius = ParcelReader.readIntegerObject(field, parcel);
					break;
				case 6:
					flagE = ParcelReader.readByte(field, parcel);
					break;
				case 7:
					flagF = ParcelReader.readByte(field, parcel);
					break;
				case 8:
					flagT = ParcelReader.readByte(field, parcel);
					break;
				case 9:
					flagU = ParcelReader.readByte(field, parcel);
					break;
				case 10:
					flagV = ParcelReader.readByte(field, parcel);
					break;
				case 11:
					source = (StreetViewSource) ParcelReader.createParcelable(parcel, field, StreetViewSource.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(end, parcel);
			StreetViewPanoramaOptions options = new StreetViewPanoramaOptions();
			// defaults, replaced by the parceled values below
			Boolean enabled = Boolean.TRUE;
			// Every one of these assignments is overwritten unconditionally below, so the TRUE
			// values and StreetViewSource.b never reach the result: an absent flag field yields
			// BooleanBytes.toBoolean(0), and an absent field 11 leaves w null.
			options.e = enabled;
			options.f = enabled;
			options.t = enabled;
			options.u = enabled;
			options.w = StreetViewSource.b;
			options.a = camera;
			options.c = location;
			options.d = radius;
			options.b = panoramaId;
			options.e = BooleanBytes.toBoolean(flagE);
			options.f = BooleanBytes.toBoolean(flagF);
			options.t = BooleanBytes.toBoolean(flagT);
			options.u = BooleanBytes.toBoolean(flagU);
			// v gets no default above; it is set only from field 10.
			options.v = BooleanBytes.toBoolean(flagV);
			options.w = source;
			return options;
		}
		case 1: {
			int n = ParcelReader.validateObjectHeader(parcel);
			String firstString = null;
			String secondString = null;
			zzpl property = null;
			long firstLong = 0L;
			boolean flag = false;
			String thirdString = null;
			zzbh firstNested = null;
			long secondLong = 0L;
			zzbh secondNested = null;
			long thirdLong = 0L;
			zzbh thirdNested = null;

			while (parcel.dataPosition() < n) {
				int i = parcel.readInt();
				switch ((char)i) {
				case 2:
					firstString = ParcelReader.createString(i, parcel);
					break;
				case 3:
					secondString = ParcelReader.createString(i, parcel);
					break;
				case 4:
					property = (zzpl) ParcelReader.createParcelable(parcel, i, zzpl.CREATOR);
					break;
				case 5:
					firstLong = ParcelReader.readLong(i, parcel);
					break;
				case 6:
					flag = ParcelReader.readBoolean(i, parcel);
					break;
				case 7:
					thirdString = ParcelReader.createString(i, parcel);
					break;
				case 8:
					firstNested = (zzbh)ParcelReader.createParcelable(parcel, i, zzbh.CREATOR);
					break;
				case 9:
					secondLong = ParcelReader.readLong(i, parcel);
					break;
				case 10:
					secondNested = (zzbh)ParcelReader.createParcelable(parcel, i, zzbh.CREATOR);
					break;
				case 11:
					thirdLong = ParcelReader.readLong(i, parcel);
					break;
				case 12:
					thirdNested = (zzbh)ParcelReader.createParcelable(parcel, i, zzbh.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(i, parcel);
					break;
				}
			}
			ParcelReader.ensureAtEnd(n, parcel);
			// Eleven values from field ids 2 to 12, passed in field order; absent longs and the
			// boolean stay 0 or false, and absent strings and nested objects stay null.
			zzah zzah = new zzah(firstString, secondString, property, firstLong, flag, thirdString, firstNested, secondLong, secondNested, thirdLong, thirdNested);
			return zzah;
		}
		case 2: {
			int n2 = ParcelReader.validateObjectHeader(parcel);
			boolean firstFlag = false;
			boolean secondFlag = false;
			boolean thirdFlag = false;
			boolean fourthFlag = false;
			boolean fifthFlag = false;
			boolean sixthFlag = false;
			while (parcel.dataPosition() < n2) {
				int i2 = parcel.readInt();
				switch ((char)i2) {
				case 1:
					firstFlag = ParcelReader.readBoolean(i2, parcel);
					break;
				case 2:
					secondFlag = ParcelReader.readBoolean(i2, parcel);
					break;
				case 3:
					thirdFlag = ParcelReader.readBoolean(i2, parcel);
					break;
				case 4:
					fourthFlag = ParcelReader.readBoolean(i2, parcel);
					break;
				case 5:
					fifthFlag = ParcelReader.readBoolean(i2, parcel);
					break;
				case 6:
					sixthFlag = ParcelReader.readBoolean(i2, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(i2, parcel);
					break;
				}
			}
			ParcelReader.ensureAtEnd(n2, parcel);
			// Arguments follow field ids 1 to 6 in order; any absent flag is false.
			LocationSettingsStates state = new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
			return state;
		}
		case 3: {
			int n4 = ParcelReader.validateObjectHeader(parcel);
			int value = 0;
			while (parcel.dataPosition() < n4) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					value = ParcelReader.readInt(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}
			ParcelReader.ensureAtEnd(n4, parcel);
			// An absent field 1 yields zzai(0).
			zzai result = new zzai(value);
			return result;
		}
		case 4: {
			int n5 = ParcelReader.validateObjectHeader(parcel);
			// Array of byte arrays from field 1; it stays null, not empty, when the field is
			// absent.
			byte[][] discoverableCredentialIds = null;
			while (parcel.dataPosition() < n5) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					discoverableCredentialIds = ParcelReader.createByteArrayArray(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n5, parcel);
			// Written fully qualified because the simple name zzai is already taken by the
			// com.google.android.gms.common.internal import used in case 3.
			com.google.android.gms.fido.fido2.api.common.zzai credentialIds = new com.google.android.gms.fido.fido2.api.common.zzai(discoverableCredentialIds);
			return credentialIds;
		}
		case 5: {
			int n6 = ParcelReader.validateObjectHeader(parcel);
			PublicKeyCredentialRpEntity rp = null;
			PublicKeyCredentialUserEntity user = null;
			byte[] challenge = null;
			ArrayList<PublicKeyCredentialParameters> pubKeyCredParams = null;
			Double timeoutSeconds = null;
			// Both lists are built by createTypedList with the element CREATOR; an absent field
			// leaves them null rather than empty.
			ArrayList<PublicKeyCredentialDescriptor> excludeList = null;
			AuthenticatorSelectionCriteria authenticatorSelection = null;
			Integer requestId = null;
			TokenBinding tokenBinding = null;
			String attestationConveyancePreference = null;
			AuthenticationExtensions extensions = null;
			while (parcel.dataPosition() < n6) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					rp = (PublicKeyCredentialRpEntity) ParcelReader.createParcelable(parcel, field, PublicKeyCredentialRpEntity.CREATOR);
					break;
				case 3:
					user = (PublicKeyCredentialUserEntity) ParcelReader.createParcelable(parcel, field, PublicKeyCredentialUserEntity.CREATOR);
					break;
				case 4:
					challenge = ParcelReader.createByteArray(field, parcel);
					break;
				case 5:
					pubKeyCredParams = ParcelReader.createTypedList(parcel, field, PublicKeyCredentialParameters.CREATOR);
					break;
				case 6:
					timeoutSeconds = ParcelReader.readDoubleObject(field, parcel);
					break;
				case 7:
					excludeList = ParcelReader.createTypedList(parcel, field, PublicKeyCredentialDescriptor.CREATOR);
					break;
				case 8:
					authenticatorSelection = (AuthenticatorSelectionCriteria) ParcelReader.createParcelable(parcel, field, AuthenticatorSelectionCriteria.CREATOR);
					break;
				case 9:
					requestId = ParcelReader.readIntegerObject(field, parcel);
					break;
				case 10:
					tokenBinding = (TokenBinding) ParcelReader.createParcelable(parcel, field, TokenBinding.CREATOR);
					break;
				case 11:
					attestationConveyancePreference = ParcelReader.createString(field, parcel);
					break;
				case 12:
					extensions = (AuthenticationExtensions) ParcelReader.createParcelable(parcel, field, AuthenticationExtensions.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}
			ParcelReader.ensureAtEnd(n6, parcel);
			// Parameters follow field ids 2 to 12 in order. The boxed fields timeoutSeconds and
			// requestId stay null when absent rather than defaulting to zero.
			PublicKeyCredentialCreationOptions creationOptions = new PublicKeyCredentialCreationOptions(rp, user, challenge, pubKeyCredParams, timeoutSeconds, excludeList, authenticatorSelection, requestId, tokenBinding, attestationConveyancePreference, extensions);
			return creationOptions;
		}
		case 6: {
			int n7 = ParcelReader.validateObjectHeader(parcel);
			int type = 0;
			int timestampMillis = 0;
			int confidence = 0;
			int light = 0;
			int motion = 0;
			int elapsedRealtimeMillis = 0;
			int datePlace = 0;
			boolean cardCapture = false;
			int airTravel = 0;

			while (parcel.dataPosition() < n7) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					type = ParcelReader.readInt(field, parcel);
					break;
				case 2:
					timestampMillis = ParcelReader.readInt(field, parcel);
					break;
				case 3:
					confidence = ParcelReader.readInt(field, parcel);
					break;
				case 4:
					light = ParcelReader.readInt(field, parcel);
					break;
				case 5:
					motion = ParcelReader.readInt(field, parcel);
					break;
				case 6:
					elapsedRealtimeMillis = ParcelReader.readInt(field, parcel);
					break;
				case 7:
					datePlace = ParcelReader.readInt(field, parcel);
					break;
				case 8:
					cardCapture = ParcelReader.readBoolean(field, parcel);
					break;
				case 9:
					airTravel = ParcelReader.readInt(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field,parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n7, parcel);
			// Constructor order matches field ids 1 to 9; field 8 is the only boolean, and every
			// int is 0 when its field is absent.
			return new SleepClassifyEvent(type, timestampMillis, confidence, light, motion, elapsedRealtimeMillis, datePlace, cardCapture, airTravel);
		}
		case 7: {
			int n8 = ParcelReader.validateObjectHeader(parcel);
			String name = null;
			String title = null;
			byte[] barcode = null;
			AuthenticatorAttestationResponse attestationResponse = null;
			AuthenticatorAssertionResponse assertionResponse = null;
			AuthenticatorErrorResponse errorResponse = null;
			AuthenticationExtensionsClientOutputs clientExtensionResults  = null;
			String error = null;

			while (parcel.dataPosition() < n8) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					name = ParcelReader.createString(field, parcel);
					break;
				case 2:
					title = ParcelReader.createString(field, parcel);
					break;
				case 3:
					barcode = ParcelReader.createByteArray(field, parcel);
					break;
				case 4:
					attestationResponse = (AuthenticatorAttestationResponse)ParcelReader.createParcelable(parcel, field, AuthenticatorAttestationResponse.CREATOR);
					break;
				case 5:
					assertionResponse = (AuthenticatorAssertionResponse)ParcelReader.createParcelable(parcel, field, AuthenticatorAssertionResponse.CREATOR);
					break;
				case 6:
					errorResponse = (AuthenticatorErrorResponse)ParcelReader.createParcelable(parcel, field, AuthenticatorErrorResponse.CREATOR);
					break;
				case 7:
					clientExtensionResults  = (AuthenticationExtensionsClientOutputs)ParcelReader.createParcelable(parcel, field, AuthenticationExtensionsClientOutputs.CREATOR);
					break;
				case 8:
					error = ParcelReader.createString(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n8, parcel);
			// Arguments follow field ids 1 to 8 in order; any response object not present in the
			// parcel is passed as null.
			PublicKeyCredential credential = new PublicKeyCredential(name, title, barcode, attestationResponse, assertionResponse, errorResponse, clientExtensionResults , error);
			return credential;
		}
		case 8: {
			int n10 = ParcelReader.validateObjectHeader(parcel);
			long startTimestampMillis = 0L;
			long endTimestampMillis = 0L;
			int status = 0;
			int classificationType = 0;
			int missingDuration = 0;

			while (parcel.dataPosition() < n10) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					startTimestampMillis = ParcelReader.readLong(field, parcel);
					break;
				case 2:
					endTimestampMillis = ParcelReader.readLong(field, parcel);
					break;
				case 3:
					status = ParcelReader.readInt(field, parcel);
					break;
				case 4:
					classificationType = ParcelReader.readInt(field, parcel);
					break;
				case 5:
					missingDuration = ParcelReader.readInt(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n10, parcel);
			// Constructor order differs from field order: the ints from fields 3, 4 and 5 go first
			// and the longs from fields 1 and 2 go last. Any reordering must keep this mapping.
			return new SleepSegmentEvent(status, classificationType, missingDuration, startTimestampMillis, endTimestampMillis);
		}
		case 9: {
			int n12 = ParcelReader.validateObjectHeader(parcel);
			byte[] type = null;
			String typeName = null;
			ArrayList<Transport> transports = null;

			while (parcel.dataPosition() < n12) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					typeName = ParcelReader.createString(field, parcel);
					break;
				case 3:
					type = ParcelReader.createByteArray(field, parcel);
					break;
				case 4:
					transports = ParcelReader.createTypedList(parcel, field, Transport.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}
			ParcelReader.ensureAtEnd(n12, parcel);
			// typeName comes from field 2 and the byte array from field 3; the constructor takes
			// the string first, then the bytes, then the transport list.
			PublicKeyCredentialDescriptor credentialDescriptor = new PublicKeyCredentialDescriptor(typeName, type, transports);
			return credentialDescriptor;
		}
		case 10: {
			int n14 = ParcelReader.validateObjectHeader(parcel);
			String credentialType = null;
			Integer alg = null;

			while (parcel.dataPosition() < n14) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					credentialType = ParcelReader.createString(field, parcel);
					break;
				case 3:
					alg = ParcelReader.readIntegerObject(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n14, parcel);
			// Unboxing needs field 3 to have been present: if alg is still null, this line throws
			// NullPointerException instead of building the object.
			int algorithm = alg;
			PublicKeyCredentialParameters parameters = new PublicKeyCredentialParameters(credentialType, algorithm);
			return parameters;
		}
		case 11: {
			int n16 = ParcelReader.validateObjectHeader(parcel);
			int trigger = 0;
			ArrayList<zzap> transitions = null;

			while (parcel.dataPosition() < n16) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					transitions = ParcelReader.createTypedList(parcel, field, zzap.CREATOR);
					break;
				case 2:
					trigger = ParcelReader.readInt(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n16, parcel);
			// On the wire the list comes first and the trigger second (fields 1 and 2), but the
			// constructor takes the trigger first; an absent list is passed as null and an absent
			// trigger as 0.
			return new SleepSegmentRequest(trigger, transitions);
		}
		case 12: {
			int n18 = ParcelReader.validateObjectHeader(parcel);
			byte[] challenge_ = null;
			Double timeoutSeconds = null;
			String rpId = null;
			ArrayList<PublicKeyCredentialDescriptor> allowCredentials = null;
			Integer userVerification = null;
			// Receives field 7, which is read with TokenBinding.CREATOR.
			TokenBinding authenticationExtensions = null;
			String createdByRpId = null;
			// Receives field 9, which is read with AuthenticationExtensions.CREATOR.
			AuthenticationExtensions frameworkId = null;
			Long requestIdLong = null;

			while (parcel.dataPosition() < n18) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					challenge_ = ParcelReader.createByteArray(field, parcel);
					break;
				case 3:
					timeoutSeconds = ParcelReader.readDoubleObject(field, parcel);
					break;
				case 4:
					rpId = ParcelReader.createString(field, parcel);
					break;
				case 5:
					allowCredentials = ParcelReader.createTypedList(parcel, field, PublicKeyCredentialDescriptor.CREATOR);
					break;
				case 6:
					userVerification = ParcelReader.readIntegerObject(field, parcel);
					break;
				case 7:
					authenticationExtensions = (TokenBinding)ParcelReader.createParcelable(parcel, field, TokenBinding.CREATOR);
					break;
				case 8:
					createdByRpId = ParcelReader.createString(field, parcel);
					break;
				case 9:
					frameworkId = (AuthenticationExtensions)ParcelReader.createParcelable(parcel, field, AuthenticationExtensions.CREATOR);
					break;
				case 10:
					requestIdLong = ParcelReader.readLongObject(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n18, parcel);
			// Arguments follow field ids 2 to 10 in order; requestIdLong is the only Long, from
			// field 10, and stays null if absent.
			PublicKeyCredentialRequestOptions requestOptions = new PublicKeyCredentialRequestOptions(challenge_, timeoutSeconds, rpId, allowCredentials, userVerification, authenticationExtensions, createdByRpId, frameworkId, requestIdLong);
			return requestOptions;
		}
		case 13: {
			int n20 = ParcelReader.validateObjectHeader(parcel);
			Bundle arguments = null;

			while (parcel.dataPosition() < n20) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					arguments = ParcelReader.createBundle(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n20, parcel);
			// Field 1 is the only field kept; an absent bundle is passed as null.
			zzao argumentsParcel = new zzao(arguments);
			return argumentsParcel;
		}
		case 14: {
			int n22 = ParcelReader.validateObjectHeader(parcel);
			String icon = null;
			String id = null;
			String name_ = null;

			while (parcel.dataPosition() < n22) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					icon = ParcelReader.createString(field, parcel);
					break;
				case 3:
					name_ = ParcelReader.createString(field, parcel);
					break;
				case 4:
					id = ParcelReader.createString(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n22, parcel);
			// Wire fields 2, 3 and 4 map to icon, name_ and id, and the constructor takes them in
			// that order, so field 3 is the second argument even though id is declared before
			// name_.
			PublicKeyCredentialRpEntity pubKeyCredRpEntity = new PublicKeyCredentialRpEntity(icon, name_, id);
			return pubKeyCredRpEntity;
		}
		case 15: {
			// No header here: the whole value is one string, read directly and converted to the
			// matching PublicKeyCredentialType.
			String typeName = parcel.readString();
			try {
				PublicKeyCredentialType credentialType = PublicKeyCredentialType.fromString(typeName);
				return credentialType;
			} catch (UnsupportedTypeException ex3) {
				ErrorLogger.report(ex3);
				return null;
			}
		}
		case 16: {
			int n24 = ParcelReader.validateObjectHeader(parcel);
			int firstValue = 0;
			int secondValue = 0;
			int thirdValue = 0;
			int fourthValue = 0;

			while (parcel.dataPosition() < n24) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					firstValue = ParcelReader.readInt(field, parcel);
					break;
				case 2:
					secondValue = ParcelReader.readInt(field, parcel);
					break;
				case 3:
					thirdValue = ParcelReader.readInt(field, parcel);
					break;
				case 4:
					fourthValue = ParcelReader.readInt(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n24, parcel);
			// Four ints from fields 1 to 4, each 0 when absent.
			return new zzap(firstValue, secondValue, thirdValue, fourthValue);
		}
		case 17: {
			int n26 = ParcelReader.validateObjectHeader(parcel);
			String name_3 = null;
			String displayName = null;
			String icon_ = null;
			byte[] id2 = null;

			while (parcel.dataPosition() < n26) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					id2 = ParcelReader.createByteArray(field, parcel);
					break;
				case 3:
					name_3 = ParcelReader.createString(field, parcel);
					break;
				case 4:
					displayName = ParcelReader.createString(field, parcel);
					break;
				case 5:
					icon_ = ParcelReader.createString(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n26, parcel);
			// Field 2, the byte array, is read first on the wire but passed last to the
			// constructor.
			PublicKeyCredentialUserEntity credentialUserEntity = new PublicKeyCredentialUserEntity(name_3, displayName, icon_, id2);
			return credentialUserEntity;
		}
		case 18: {
			String name_4 = parcel.readString();
			try {
				// Unlike cases 15, 21 and 23, a null string is replaced by an empty one before
				// conversion, so fromString never receives null here.
				ResidentKeyRequirement keyRequirement = ResidentKeyRequirement.fromString((name_4 == null) ? "" : name_4);
				return keyRequirement;
			} catch (InvalidKeyRequirementException ex2) {
				// On failure the exception is logged and null is returned, as in the other string
				// branches.
				ErrorLogger.report(ex2);
				return null;
			}
		}
		case 19: {
			int n28 = ParcelReader.validateObjectHeader(parcel);
			String status = null;
			String statusMessage = null;

			while (parcel.dataPosition() < n28) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					status = ParcelReader.createString(field, parcel);
					break;
				case 3:
					statusMessage = ParcelReader.createString(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n28, parcel);
			// Both strings stay null when their fields are absent.
			TokenBinding tokenBinding = new TokenBinding(status, statusMessage);
			return tokenBinding;
		}
		case 20: {
			int n30 = ParcelReader.validateObjectHeader(parcel);
			boolean enabled = false;

			while (parcel.dataPosition() < n30) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					enabled = ParcelReader.readBoolean(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n30, parcel);
			// An absent field 1 gives false.
			UserVerificationMethodExtension methodExtension = new UserVerificationMethodExtension(enabled);
			return methodExtension;
		}
		case 21: {
			String name = parcel.readString();
			try {
				// Converts the raw string with zzay.zza; unlike case 18, a null string is passed
				// through unchanged.
				zzay value = zzay.zza(name);
				return value;
			} catch (InvalidExtensionException ex) {
				ErrorLogger.report(ex);
				return null;
			}
		}
		case 22: {
			int n32 = ParcelReader.validateObjectHeader(parcel);
			ArrayList<UvmEntry> uvmEntries = null;

			while (parcel.dataPosition() < n32) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					uvmEntries = ParcelReader.createTypedList(parcel, field, UvmEntry.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n32, parcel);
			UvmEntries entries = new UvmEntries(uvmEntries);
			return entries;
		}
		case 23: {
			String name = parcel.readString();
			try {
				// Same pattern as case 15: the string goes straight to fromString, and the failure
				// path logs and returns null.
				AttestationConveyancePreference attestationConveyancePreference = AttestationConveyancePreference.fromString(name);
				return attestationConveyancePreference;
			} catch (InvalidConveyancePreferenceException ex4) {
				ErrorLogger.report(ex4);
				return null;
			}
		}
		case 24: {
			int n34 = ParcelReader.validateObjectHeader(parcel);
			int valueType = 0;
			String stringValue = null;
			String objectValue = null;

			while (parcel.dataPosition() < n34) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					valueType = ParcelReader.readInt(field, parcel);
					break;
				case 3:
					stringValue = ParcelReader.createString(field, parcel);
					break;
				case 4:
					objectValue = ParcelReader.createString(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n34, parcel);
			// valueType is 0 when field 2 is absent; both strings default to null.
			ChannelIdValue channelIdValue = new ChannelIdValue(valueType, stringValue, objectValue);
			return channelIdValue;
		}
		case 25: {
			int n36 = ParcelReader.validateObjectHeader(parcel);
			int capType = 0;
			IBinder binder = null;
			Float width = null;

			while (parcel.dataPosition() < n36) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 2:
					capType = ParcelReader.readInt(field, parcel);
					break;
				case 3:
					// Kept as a raw IBinder and converted only after the loop, once all fields are
					// read.
					binder = ParcelReader.readIBinder(field, parcel);
					break;
				case 4:
					width = ParcelReader.readFloatObject(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n36, parcel);
			// The binder is wrapped only when field 3 was present; otherwise Cap receives a null
			// descriptor. width is a boxed Float and stays null when field 4 is absent.
			ArgumentBundle descriptor = null;
			if (binder != null) {
				// asInterface turns the raw binder into a WrappedObject, which ArgumentBundle then
				// wraps for Cap.
				WrappedObject wrapped = BinderAdapter.asInterface(binder);
				descriptor = new ArgumentBundle(wrapped);
			}
			Cap cap = new Cap(capType, descriptor, width);
			return cap;
		}
		case 26: {
			int n38 = ParcelReader.validateObjectHeader(parcel);
			int eventType = 0;
			int timestamp = 0;
			String accountName = null;
			Account account = null;

			while (parcel.dataPosition() < n38) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					eventType = ParcelReader.readInt(field, parcel);
					break;
				case 2:
					timestamp = ParcelReader.readInt(field, parcel);
					break;
				case 3:
					accountName = ParcelReader.createString(field, parcel);
					break;
				case 4:
					account = (Account)ParcelReader.createParcelable(parcel, field, Account.CREATOR);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n38, parcel);
			// Order matches field ids 1 to 4; account stays null unless field 4 is present, even
			// when accountName is set.
			AccountChangeEventsRequest eventsRequest = new AccountChangeEventsRequest(eventType, timestamp, accountName, account);
			return eventsRequest;
		}
		case 27: {
			int n40 = ParcelReader.validateObjectHeader(parcel);
			int versionCode = 0;
			int status_ = 0;
			int responseTimeMs = 0;
			PendingIntent pendingIntent = null;
			Bundle body = null;
			byte[] extensions_ = null;

			while (parcel.dataPosition() < n40) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					// status_ comes from field 1, not from the version field.
					status_ = ParcelReader.readInt(field, parcel);
					break;
				case 2:
					pendingIntent = (PendingIntent)ParcelReader.createParcelable(parcel, field, PendingIntent.CREATOR);
					break;
				case 3:
					responseTimeMs = ParcelReader.readInt(field, parcel);
					break;
				case 4:
					body = ParcelReader.createBundle(field, parcel);
					break;
				case 5:
					extensions_ = ParcelReader.createByteArray(field, parcel);
					break;
				// Field id 1000 carries versionCode; it is matched like any other id, so it may
				// appear anywhere among the fields.
				case 1000:
					versionCode = ParcelReader.readInt(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n40, parcel);
			// versionCode, the highest field id, is the first argument; the rest follow field ids
			// 1 to 5 in order.
			ProxyResponse response = new ProxyResponse(versionCode, status_, pendingIntent, responseTimeMs, body, extensions_);
			return response;
		}
		case 28: {
			int n42 = ParcelReader.validateObjectHeader(parcel);
			boolean flag = false;
			ArrayList<String> appsToDelete = null;

			while (parcel.dataPosition() < n42) {
				int field = parcel.readInt();
				switch ((char)field) {
				case 1:
					// Builds a list of strings from field 1; it stays null when absent.
					appsToDelete = ParcelReader.createStringList(field, parcel);
					break;
				case 2:
					flag = ParcelReader.readBoolean(field, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(field, parcel);
					break;
				}
			}

			ParcelReader.ensureAtEnd(n42, parcel);
			// The list from field 1 comes first and the flag from field 2 second; the flag is
			// false when absent.
			DeleteBytesRequest request = new DeleteBytesRequest(appsToDelete, flag);
			return request;
		}
		}
	}

	/**
	 * Each case returns an array of the exact class that the same type value builds in
	 * createFromParcel, so array elements and created objects agree. A negative n throws
	 * NegativeArraySizeException.
	 */
	@Override
	public final Object[] newArray(int n) {
		switch(this.type) {
		case 0: return new StreetViewPanoramaOptions[n];
		case 1: return new zzah[n];
		case 2: return new LocationSettingsStates[n];
		case 3: return new zzai[n];
		// Fully qualified for the same name clash as in createFromParcel case 4.
		case 4: return new com.google.android.gms.fido.fido2.api.common.zzai[n];
		case 5: return new PublicKeyCredentialCreationOptions[n];
		case 6: return new SleepClassifyEvent[n];
		case 7: return new PublicKeyCredential[n];
		case 8: return new SleepSegmentEvent[n];
		case 9: return new PublicKeyCredentialDescriptor[n];
		case 10: return new PublicKeyCredentialParameters[n];
		case 11: return new SleepSegmentRequest[n];
		case 12: return new PublicKeyCredentialRequestOptions[n];
		case 13: return new zzao[n];
		case 14: return new PublicKeyCredentialRpEntity[n];
		// The string-based types 15, 18, 21 and 23 still get typed arrays here, even though
		// createFromParcel can return null for them.
		case 15: return new PublicKeyCredentialType[n];
		case 16: return new zzap[n];
		case 17: return new PublicKeyCredentialUserEntity[n];
		case 18: return new ResidentKeyRequirement[n];
		case 19: return new TokenBinding[n];
		case 20: return new UserVerificationMethodExtension[n];
		case 21: return new zzay[n];
		case 22: return new UvmEntries[n];
		case 23: return new AttestationConveyancePreference[n];
		case 24: return new ChannelIdValue[n];
		case 25: return new Cap[n];
		case 26: return new AccountChangeEventsRequest[n];
		case 27: return new ProxyResponse[n];
		case 28: return new DeleteBytesRequest[n];
		// Same fallback as createFromParcel: every type outside 0 to 28 gets CloudMessage arrays.
		default: return new CloudMessage[n];
		}
	}
}
