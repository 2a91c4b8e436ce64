/*
 * Implements many unrelated single-method callbacks in one class. Each instance wraps a target
 * object and an int type, and each callback method casts target to the class it expects and acts
 * on it. Where a method serves several uses, type picks the branch, so an instance works only if
 * its target's class matches both the type and the callback it is registered for; a mismatch fails
 * with a ClassCastException. The longest path, loadRulesFile, parses a tensor file, renames keys
 * through aliases, builds a RuleSet and then loads or downloads each rule entry's file.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.common.crypto.PublicKeyImpl;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MapboxMapRecorder;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.PlaybackFinished;
import com.mapbox.maps.Projection;
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class MultiplexedCallback implements CameraChangedCoalescedCallback, MapLoadingErrorDelegate, PlaybackFinished, FileRulesLoader, SuccessContinuation, Expected.Transformer, RemoteConfigTopicStore, Continuation, Expected.Action, Deferred.DeferredHandler, TaskRunner, InsetsCallback, TouchExplorationListener, ScaleMeasurer, EventListener.Factory
{
	public final int type;
	public final Object target;

	public MultiplexedCallback(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public void loadRulesFile(File paramFile) {
		ArrayList sequences = (ArrayList) target;
		HashMap<String, FloatTensor> map;
		parsed: {
			failed: {
				// The whole parse is skipped once CompatUtils is in the crashed-class set, which
				// yields a null map.
				if (!AnalyticsReporter.crashedClasses.contains(CompatUtils.class)) {
					try {
						// Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data.
						InputStream fileInputStream = new FileInputStream(paramFile);
						int available = fileInputStream.available();
						DataInputStream dataInputStream = new DataInputStream(fileInputStream);
						byte[] arrayOfByte = new byte[available];
						dataInputStream.readFully(arrayOfByte);
						dataInputStream.close();
						// Example: a header length of 40 gives offset 44, so the file must be at
						// least 44 bytes. A shorter file, or a header running past the end, gives
						// a null map.
						if (available >= 4) {
							ByteBuffer byteBuffer = ByteBuffer.wrap(arrayOfByte, 0, 4);
							byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
							int headerLength = byteBuffer.getInt();
							int offset = headerLength + 4;
							if (available >= offset) {
								JSONObject jSONObject = new JSONObject(new String(arrayOfByte, 4, headerLength, CharsetDefaults.DEFAULT_CHARSET));
								JSONArray jsonArray = jSONObject.names();
								int count = jsonArray.length();
								String[] names = new String[count];
								for (int i = 0; i < count; i++)
									names[i] = jsonArray.getString(i);
								// Tensors are read in sorted name order, so the float data in the
								// file must follow that order.
								if (count > 1)
									Arrays.sort(names);
								map = new HashMap<String, FloatTensor>();
								for (int i = 0; i < count; i++) {
									String tensorName = names[i];
									if (tensorName != null) {
										JSONArray dimensions = jSONObject.getJSONArray(tensorName);
										int numDims = dimensions.length();
										int[] shape = new int[numDims];
										int numFloats = 1;
										for (int j = 0; j < numDims; j++) {
											shape[j] = dimensions.getInt(j);
											// A shape of [2, 3] means 6 floats, or 24 bytes; an
											// empty shape gives one float.
											numFloats *= shape[j];
										}
										int byteCount = numFloats * 4;
										int end = offset + byteCount;
										// Any tensor running past the end discards the whole map,
										// not just that tensor.
										if (end > available) {
											break failed;
										}
										ByteBuffer floatBuffer = ByteBuffer.wrap(arrayOfByte, offset, byteCount);
										floatBuffer.order(ByteOrder.LITTLE_ENDIAN);
										FloatTensor floatTensor = new FloatTensor(shape);
										floatBuffer.asFloatBuffer().get(floatTensor.data, 0, numFloats);
										map.put(tensorName, floatTensor);
										// Each tensor starts where the previous one ended.
										offset = end;
									}
								}
								break parsed;
							}
						}
					} catch (Exception exception) {} catch (Throwable throwable) {
						AnalyticsReporter.handleThrowable(CompatUtils.class, throwable);
					}
				}
			}
			map = null;
		}
		HashMap<String, FloatTensor> hashMap;
		aliased: {
			aliasFailed: {
				if (map != null) {
					hashMap = new HashMap<String, FloatTensor>();
					Map keyAliases;
					// Aliases are skipped, not fatal, when RuleSet is marked as crashed or reading
					// keyAliases throws; keys then pass through unchanged.
					if (!AnalyticsReporter.crashedClasses.contains(RuleSet.class)) {
						try {
							keyAliases = RuleSet.keyAliases;
						} catch (Throwable throwable) {
							AnalyticsReporter.handleThrowable(RuleSet.class, throwable);
							keyAliases = null;
						}
					} else {
						keyAliases = null;
					}
					for (Map.Entry<String, FloatTensor> entry : map.entrySet()) {
						String str = entry.getKey();
						// A key with an alias is stored under the alias. An alias mapped to null
						// discards the whole renamed map.
						if (keyAliases != null && keyAliases.containsKey(entry.getKey())) {
							str = (String) keyAliases.get(entry.getKey());
							if (str == null) {
								break aliasFailed;
							}
						}
						hashMap.put(str, entry.getValue());
					}
					break aliased;
				}
			}
			hashMap = null;
		}
		RuleSet ruleSet;
		if (hashMap != null) {
			try {
				// If the RuleSet constructor throws, no entries are processed.
				ruleSet = new RuleSet(hashMap);
			} catch (Exception exception) {
				ruleSet = null;
			}
		} else {
			ruleSet = null;
		}
		if (ruleSet != null) {
			for (RuleEntry tokenSequence : (ArrayList<RuleEntry>) sequences) {
				StringBuilder builder = new StringBuilder(tokenSequence.prefix).append('_');
				// The name is built from the entry's prefix and an underscore, then extended by
				// appendAndBuild with the entry's name and "_rule".
				String fileName = StringBuilderUtils.appendAndBuild(tokenSequence.name, "_rule", builder);
				String url = tokenSequence.url;
				RuleTask tokenTask = new RuleTask(15, tokenSequence, ruleSet);
				File file = new File(CompatUtils.getModelDir(), fileName);
				// An entry with a URL whose file is not yet in the model directory is handed, with
				// its task, to a RuleDownloader. Every other entry loads the local file directly,
				// even when the file is absent because no URL was given.
				if (url != null && !file.exists()) {
					(new RuleDownloader(url, file, tokenTask)).execute(new String[0]);
					continue;
				}
				tokenTask.load(file);
			}
		}
	}

	@Override
	public EventListener create(RealCall paramCall) {
		// Hands out the same wrapped listener for every call.
		EventListener eventListener = (EventListener) this.target;
		TimeZone timeZone = _UtilJvmKt.UTC;
		return eventListener;
	}

	@Override
	public float measureScale(Canvas2 paramCanvas2, ContentMeasurer paramMeasurer,
							  BoundingBox2 paramBoundingBox2) {
		ScaleSpec scaleSpec = (ScaleSpec) this.target;
		float f1 = scaleSpec.minScale;
		float f2 = paramMeasurer.measure(paramCanvas2);
		float f3;
		// Returns the scale that fits the content between the box edges minus horizontal padding,
		// never below minScale. Example: a box from 0 to 500 with padding of 10 and 10 and a
		// measured width of 240 gives 480 / 240 = 2.0. A measured width of 0 gives 1.0.
		if (f2 == 0.0F)
			f3 = 1.0F;
		else
			f3 = (paramBoundingBox2.right - paramBoundingBox2.left - (paramMeasurer.paddingStart + paramMeasurer.paddingEnd)) / f2;
		return Math.max(f1, f3);
	}

	@Override
	public Object runTask() {
		Object object;
		// Type 25 clears dropped-event records. Every other type queries the dependency provider
		// with ModeFunction(18) and calls send on the clock for each result, with 1 and false.
		switch (this.type) {
			default:
				ContinuationOwner continuationOwner = (ContinuationOwner) this.target;
				Iterator<TransportFactory> iterator = ((Iterable<TransportFactory>) ((javax.inject.Provider) continuationOwner.dependencies).query(new ModeFunction(18))).iterator();
				while (iterator.hasNext())
					((ClockSource) continuationOwner.clock).send(iterator.next(), 1, false);
				return null;
			case 25:
				break;
		}
		javax.inject.Provider dependencyProvider = (javax.inject.Provider) ((AppComponents) this.target).backend;
		SQLiteDatabase database = dependencyProvider.getDatabase();
		// Both statements commit together. If either throws, endTransaction in the finally block
		// runs without the success mark, so SQLite rolls both back and the exception propagates.
		database.beginTransaction();
		try {
			database.compileStatement("DELETE FROM log_event_dropped").execute();
			database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dependencyProvider.clock.now()).execute();
			database.setTransactionSuccessful();
			object = null;
		} finally {
			database.endTransaction();
		}
		return object;
	}

	public void removeEntry() {
		final Function2 entry = (Function2) this.target;
		// Builds a new list under ListRegistry.LOCK and swaps it in rather than mutating the old
		// one. Later entries equal to the target stay in the list.
		synchronized (ListRegistry.LOCK) {
			Iterable list1 = ListRegistry.items;
			ArrayList collection = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list1, 10));
			boolean removed = false;
			for (Object object : list1) {
				boolean keep = true;
				// Drops only the first matching entry.
				if (!removed && Intrinsics.areEqual(object, entry)) {
					removed = true;
					keep = false;
				}
				if (keep)
					collection.add(object);
			}
			ListRegistry.items = collection;
		}
	}

	@Override
	public void handle(Provider paramProvider) {
		RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, paramProvider);
	}

	@Override
	public Object invoke(Object paramObject1) {
		return PublicKeyImpl.a((Signature) this.target, (com.mapbox.common.crypto.Signature) paramObject1);
	}

	@Override
	public WindowInsetsCompat2 onApplyWindowInsets(View paramView, WindowInsetsCompat2 paramWindowInsetsCompat) {
		ViewHolder viewHolder = (ViewHolder) this.target;
		ArrayList al = viewHolder.items;
		// Combines the two inset types with InsetsValue.max, once for the current insets and once
		// ignoring visibility.
		InsetsImpl impl = paramWindowInsetsCompat.impl;
		InsetsValue insets = InsetsValue.max(impl.getInsets(519), impl.getInsets(64));
		InsetsValue maxInsets = InsetsValue.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
		// Only a change in either value updates the holder and notifies the items, last to first.
		// The insets are returned unchanged, so they are not consumed.
		if (!insets.equals(viewHolder.insets) || !maxInsets.equals(viewHolder.maxInsets)) {
			viewHolder.insets = insets;
			viewHolder.maxInsets = maxInsets;
			for (int i = al.size() - 1; i >= 0; i--) {
				InsetsItem insetsItem = (InsetsItem)al.get(i);
				insetsItem.insets = insets;
				insetsItem.maxInsets = maxInsets;
				insetsItem.onInsetsChanged();
			}
		}
		return paramWindowInsetsCompat;
	}

	@Override
	public void onTouchExplorationStateChanged(boolean paramBoolean) {
		SearchBar searchBar = (SearchBar) this.target;
		// The bar takes focus in touch mode only while touch exploration is on.
		searchBar.setFocusableInTouchMode(paramBoolean);
	}

	@Override
	public void run(CameraChangedCoalesced paramCameraChangedCoalesced) {
		// Type 0 forwards the event to the map renderer, type 14 updates the scale bar, and every
		// other type passes the camera state to the listener.
		switch(this.type) {
			default:
				CameraListener cameraListener = (CameraListener)this.target;
				CameraState cameraState = paramCameraChangedCoalesced.getCameraState();
				cameraListener.update(cameraState);
				return;
			case 14:
				break;
			case 0:
				MapController.b((MapRenderer)this.target, paramCameraChangedCoalesced);
				return;
		}
		ScaleBarHolder scaleBarHolder = (ScaleBarHolder)this.target;
		CameraState cameraState2 = paramCameraChangedCoalesced.getCameraState();
		double d = Projection.getMetersPerPixelAtLatitude(cameraState2.getCenter().latitude(), cameraState2.getZoom());
		ScaleBarImpl scaleBarImpl = scaleBarHolder.scaleBar;
		// Example: 2.0 metres per pixel at the camera's centre latitude and zoom, with a pixel
		// ratio of 2, gives 1.0.
		scaleBarImpl.setDistancePerPixel((float)(d / scaleBarImpl.getPixelRatio()));
	}

	@Override
	public void run() {
		MapboxMapRecorder.a((Function0)this.target);
	}

	@Override
	public Object then(Task paramTask) {
		// Types 10, 17, 23 and 24 delegate to their own task continuations; any other type treats
		// target as a CountDownLatch.
		switch(this.type) {
			case 10:
				return Query.c((Query) this.target, paramTask);
			case 17:
				return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, paramTask);
			case 23:
				return Transaction.a((Transaction) this.target, paramTask);
			case 24:
				return com.google.firebase.firestore.Transaction.a((com.google.firebase.firestore.Transaction) this.target, paramTask);
			default:
				return Utils.a((CountDownLatch)this.target, paramTask);
		}
	}

	@Override
	public ConfigTopic topic(RemoteConfigTopic paramRemoteConfigTopic) {
		return PurchasesFactory.a((RemoteConfigDiskCache)this.target, paramRemoteConfigTopic);
	}

	@Override
	public void run(Object paramObject) {
		// Types 19 and 11 log and mark snow or rain as added, and type 20 reads style values.
		// Other types do nothing beyond the cast.
		switch (this.type) {
			default:
				StateApplier applier = (StateApplier)this.target;
				return;
			case 19:
				SnowState snowState = (SnowState)this.target;
				MapboxLogger.logD("SnowStateApplier", "Added snow: " + snowState);
				snowState.added = true;
				return;
			case 11:
				RainState rainState = (RainState)this.target;
				MapboxLogger.logD("RainStateApplier", "Added rain: " + rainState);
				rainState.added = true;
				return;
			case 20:
				break;
		}
		ValueHolder valueHolder = (ValueHolder)this.target;
		Object contents = ((Value)paramObject).getContents();
		HashMap map;
		if (contents instanceof HashMap) {
			map = (HashMap)contents;
		} else {
			map = null;
		}
		// A Value whose contents are not a HashMap leaves valueHolder.value as it was. Otherwise
		// rain, snow, fog and terrain are each converted to a double.
		if (map != null) {
			valueHolder.value = new StyleResult(ValueConversions.asDouble((Value)map.get("rain")), ValueConversions.asDouble((Value)map.get("snow")), ValueConversions.asDouble((Value)map.get("fog")), ValueConversions.asDouble((Value)map.get("terrain")));
		}
	}

	@Override
	public void sendMapLoadingError(MapLoadingError paramMapLoadingError) {
		// Type 1 reports the error through a NativeObserver target; every other type reports it
		// through a MapboxMap target.
		switch (this.type) {
			default:
				MapboxMap.v((MapboxMap)this.target, paramMapLoadingError);
				return;
			case 1:
				break;
		}
		MapboxMap.t((NativeObserver)this.target, paramMapLoadingError);
	}

	@Override
	public Task then(Object object) {
		PlayIntegrityAppCheckProvider playIntegrityAppCheckProvider = (PlayIntegrityAppCheckProvider)this.target;
		// The incoming object must be a TextHolder.
		return PlayIntegrityAppCheckProvider.b(playIntegrityAppCheckProvider, (TextHolder)object);
	}
}
