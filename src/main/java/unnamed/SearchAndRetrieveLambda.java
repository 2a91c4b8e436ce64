/*
 * A one-argument function object whose behavior, and the meaning of each field, depend on mode;
 * the field names fit only some modes. Mode 0 runs a task under a registry's monitor, then queues
 * a completion runnable on an executor. Mode 1 handles a click on a map attribution link: it
 * resets one flag, then sets another flag or opens the link. Any other mode starts a search
 * retrieve call for a chosen suggestion and registers its cancellation on the request task.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.search.SelectOptions;
import com.mapbox.search.base.result.BaseSearchSuggestion;
import com.mapbox.search.base.result.SearchRequestContext;
import com.mapbox.search.internal.bindgen.AttributeSet;
import com.mapbox.search.internal.bindgen.RequestOptions;
import com.mapbox.search.internal.bindgen.RetrieveOptions;
import com.mapbox.search.internal.bindgen.SearchEngineInterface;
import com.mapbox.search.internal.bindgen.SearchResult;
import com.mapbox.search.result.SearchSuggestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchAndRetrieveLambda extends Lambda implements p44 {
	public final Object source;
	public final Object executor;
	public final Object telemetryFlag;
	public final Object attributionFlag;
	public final Object geofenceFlag;
	public final Object callbackTarget;

	public SearchAndRetrieveLambda(Object source, Object executor, Object telemetryFlag, Object attributionFlag, Object geofenceFlag, Object callbackTarget, int mode) {
		super(1);
		this.mode = mode;
		this.source = source;
		this.executor = executor;
		this.telemetryFlag = telemetryFlag;
		this.attributionFlag = attributionFlag;
		this.geofenceFlag = geofenceFlag;
		this.callbackTarget = callbackTarget;
	}

	public final int mode;

	@Override
	public final Object invoke(Object object) {
		Object object2 = null;
		int n = this.mode;
		switch (n) {
			default: {
				// Retrieve path: source is the suggestion, executor the engine holder,
				// telemetryFlag the request options, attributionFlag the base suggestion,
				// geofenceFlag the select options and callbackTarget the callback given to the
				// controller.
				RequestTask requestTask = (RequestTask)object;
				requestTask.getClass();
				SearchSuggestion searchSuggestion = (SearchSuggestion)this.source;
				SearchRequestContext searchRequestContext = searchSuggestion.x.t;
				SearchEngineHolder holder = (SearchEngineHolder)this.executor;
				SearchEngineInterface searchEngineInterface = holder.engine;
				RequestOptions requestOptions = (RequestOptions)this.telemetryFlag;
				BaseSearchSuggestion baseSearchSuggestion = (BaseSearchSuggestion)this.attributionFlag;
				SearchResult searchResult = SearchResultMapper.toCore(baseSearchSuggestion.d());
				SelectOptions selectOptions = (SelectOptions)this.geofenceFlag;
				Iterable iterable = selectOptions.b;
				ArrayList<AttributeSet> arrayList = null;
				if (iterable != null) {
					// Each requested category becomes one attribute set; a null category list
					// stays null in the retrieve options rather than becoming empty.
					ArrayList<AttributeSet> attributeSets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
					Iterator iterator = iterable.iterator();
					while (iterator.hasNext()) {
						Object element = iterator.next();
						SearchCategory searchCategory = (SearchCategory)element;
						searchCategory.getClass();
						AttributeSet attributeSet = null;
						// The switch map turns the ordinal into positions 1 to 4, which give
						// BASIC, PHOTOS, VENUE and VISIT. Any other position calls the no-branch
						// handler, and if that returns, invoke returns null without retrieving.
						int position = SearchCategorySwitchMap.$SwitchMap$unnamed$SearchCategory[searchCategory.ordinal()];
						block11: {
							if (position != 1) {
								if (position != 2) {
									if (position != 3) {
										if (position == 4) {
											attributeSet = AttributeSet.VISIT;
											break block11;
										}
										WhenBranches.noBranchMatched();
										return object2;
									}
									attributeSet = AttributeSet.VENUE;
									break block11;
								}
								attributeSet = AttributeSet.PHOTOS;
								break block11;
							}
							attributeSet = AttributeSet.BASIC;
						}
						attributeSets.add(attributeSet);
					}
					arrayList = attributeSets;
				}
				Map map = selectOptions.c;
				HashMap hashMap = null;
				if (map != null) {
					// Reuses the map when it is already a HashMap; otherwise copies it into one.
					hashMap = map instanceof HashMap ? (HashMap)map : null;
					if (hashMap == null) {
						hashMap = new HashMap<Object, Object>(map);
					}
				}
				object2 = new RetrieveOptions(arrayList, hashMap);
				SearchController searchController = new SearchController(CardUtils.adapt(holder.settings), searchEngineInterface, holder.dispatcher, holder.recorder, (hg)this.callbackTarget, holder.converter, requestTask, searchRequestContext, searchSuggestion.a, selectOptions.a);
				// The id returned by retrieve is kept in the cancellation action, so cancelling
				// the request task targets this call.
				long l = searchEngineInterface.retrieve(requestOptions, searchResult, (RetrieveOptions)object2, searchController);
				requestTask.onCancel(new RetrieveCancellation(holder, l, 1));
				return Unit.INSTANCE;
			}
			case 1: {
				MapboxEvent mapboxEvent = (MapboxEvent)object;
				ComposableRenderer composableRenderer = (ComposableRenderer)this.executor;
				mapboxEvent.getClass();
				object2 = (ValueSettable)this.telemetryFlag;
				// telemetryFlag is always cleared first. The link then decides the rest: the
				// telemetry address sets attributionFlag, the geofencing marker sets geofenceFlag,
				// and any other non-empty link is handled below. An empty link is only logged as
				// an error.
				Boolean flag = false;
				((ValueSettable)object2).setValue(flag);
				String url = mapboxEvent.b;
				if (url.equals("https://www.mapbox.com/telemetry/")) {
					flag = true;
					((ValueSettable)this.attributionFlag).setValue(flag);
				} else if (url.equals("geofencing_url_marker")) {
					flag = true;
					((ValueSettable)this.geofenceFlag).setValue(flag);
				} else if (url.length() > 0) {
					// Either launches a coroutine in the source scope with the map view state and
					// renderer, or opens the link directly through the renderer.
					if (EmptySerializerArray.needsLaunch(mapboxEvent)) {
						object2 = this.source;
						MapViewState2 mapViewState2 = (MapViewState2)this.callbackTarget;
						Coroutines.launch((ComponentProvider4)object2, null, null, new SessionsCoroutine(26, null, mapViewState2, composableRenderer), 3);
					} else {
						composableRenderer.openUri(url);
					}
				} else {
					MapboxLogger.logE("MapboxAttributionScope", "Attribution url for " + mapboxEvent.a + " is empty");
				}
				return Unit.INSTANCE;
			}
			case 0: 
		}
		((RequestTask)object).getClass();
		hr4 registry = (hr4)this.source;
		DeferredTask3 task = new DeferredTask3(registry, (gs5)this.telemetryFlag, (ProviderCallback)this.attributionFlag, 1);
		synchronized (registry) {
			task.invoke();
		}
		Executor executor = (Executor)this.executor;
		RequestTask requestTask = (RequestTask)this.geofenceFlag;
		CompletionCallback callback = (CompletionCallback)this.callbackTarget;
		// The completion runnable is queued on the given executor after the locked step and
		// outside the registry monitor.
		executor.execute(new TaskRunnable2(28, requestTask, callback));
		return Unit.INSTANCE;
	}
}
