/*
 * Implements many unrelated one-argument callbacks in a single class. These include map
 * interaction and plugin setup that return disposers, style layer property updates, executor
 * dispatch, camera transitions, search result conversion and analytics plugin handling. The
 * constructor fixes kind and three captured values. invoke casts the argument and those values to
 * the types the chosen branch expects. A kind paired with the wrong captured types fails with
 * ClassCastException when invoked, not when constructed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapInteraction;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.search.base.BaseRequestOptions;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.record.BaseIndexableRecord;
import com.mapbox.search.base.result.BaseIndexableRecordSearchSuggestion;
import com.mapbox.search.base.result.BaseRawSearchResult;
import com.mapbox.search.base.result.BaseSearchResult;
import com.mapbox.search.base.result.BaseSearchSuggestion;
import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;
import com.segment.analytics.kotlin.core.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

// Single-argument callback shared by several call sites; kind selects the behaviour
public final class MapViewLambda3 extends Lambda implements Function1 {
   public final int kind;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   /**
    * Builds the interaction-registration variant; the list goes into captured1 and the registry
    * into captured2, the order case 1 reads them in.
    */
   public MapViewLambda3(InteractionRegistry registry, SnapshotStateList list, MapboxMap map) {
      super(1);
      this.kind = 1;
      this.captured2 = registry;
      this.captured1 = list;
      this.captured3 = map;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object third = this.captured3;
      Object second = this.captured2;
      Object first = this.captured1;
      switch (kind) {
         // Ignores the scope and returns a DisposeAction tagged 0 holding the list, captured2 and
         // the handle.
         case 0: {
            DisposableScope scope = (DisposableScope)arg;
            SnapshotStateList list = (SnapshotStateList)first;
            MapHandle handle = (MapHandle)third;
            return new DisposeAction(list, second, handle, 0);
         }
         case 1: {
            ((DisposableScope)arg).getClass();
            ArrayList factories = ((InteractionRegistry)second).interactionFactories;
            SnapshotStateList list = (SnapshotStateList)first;
            MapboxMap map = (MapboxMap)third;
            // Each factory is called with null to create an interaction; the value addInteraction
            // returns is kept in the list so the returned disposer can reach all of them.
            for (Function1 factory : (ArrayList<Function1>)factories) {
               list.add(map.addInteraction((MapInteraction)factory.invoke(null)));
            }
            return new InteractionDisposer(list, 0);
         }
         // Finishes the task handle before reporting the stored exception to the listener.
         case 2: {
            ((TaskHandle)arg).getClass();
            ((TaskHandle)first).finish();
            ((ErrorListener)second).onError((Exception)third);
            return unit;
         }
         case 3: {
            MapboxStyleManager manager = (MapboxStyleManager)arg;
            manager.getClass();
            LayerNode node = (LayerNode)first;
            HashMap properties = node.properties;
            String layerType = node.layerType;
            String property = (String)second;
            Value value = (Value)third;
            // The value is recorded in the node's map before the style call, so it stays recorded
            // even when setStyleLayerProperty returns an error.
            properties.put(property, value);
            String error = (String)manager.setStyleLayerProperty(node.layerId, property, value).getError();
            // An error only adds a warning; the debug line below is written either way.
            if (error != null) {
               MapboxLogger.logW("LayerNode",
                     "Failed to set " + property + " property as " + value + " on " + layerType + " layer " + node.layerId + ": "
                     + error);
            }
            MapboxLogger.logD("LayerNode",
                  StringConcat.builder("[", layerType, "] setProperty: property=", property, ", value=").append(value).append(" executed")
                  .toString());
            return unit;
         }
         // Runs the runnable on the executor, wrapped in a RunnableTask with the handle; the
         // argument itself is only null-checked.
         case 4: {
            ((TaskHandle)arg).getClass();
            Executor executor = (Executor)first;
            TaskHandle handle = (TaskHandle)second;
            Runnable runnable = (Runnable)third;
            executor.execute(new RunnableTask(10, handle, runnable));
            return unit;
         }
         case 5: {
            ((DisposableScope)arg).getClass();
            MapViewHolder holder = (MapViewHolder)first;
            MapView mapView = holder.mapView;
            String pluginId;
            // The plugin is created under the given id and then fetched back by that id, so state
            // holds the instance the map view returns for it.
            mapView.createPlugin(new PluginDescriptor(pluginId = (String)second, new CustomMapPlugin()));
            MutableValue state = (MutableValue)third;
            state.setValue((CustomMapPlugin)mapView.getPlugin(pluginId));
            // Returns a DisposeAction tagged 2 holding the holder, plugin id and state.
            return new DisposeAction(holder, pluginId, state, 2);
         }
         case 6: {
            ((DisposableScope)arg).getClass();
            MapView view = (MapView)first;
            MapViewLifecycleObserver observer = new MapViewLifecycleObserver(view, 0);
            MapViewComponentCallbacks callbacks = new MapViewComponentCallbacks(view, 0);
            LifecycleHandle lifecycle = (LifecycleHandle)second;
            // Observer and callbacks are registered here, and both are handed to the
            // LifecycleDisposer together with the lifecycle and context they were registered on.
            lifecycle.addObserver(observer);
            Context context = (Context)third;
            context.registerComponentCallbacks(callbacks);
            return new LifecycleDisposer(lifecycle, observer, context, callbacks);
         }
         case 7: {
            MapView view = (MapView)arg;
            view.getClass();
            CameraOptions options = (CameraOptions)first;
            CameraStateHolder stateHolder = (CameraStateHolder)second;
            CompletionScope completionScope = (CompletionScope)third;
            // Starts a camera transition to the given options; the change callback receives the
            // view, state holder and completion scope.
            MapViewExtensions.getCameraController(view).applyTransition(new CameraTransition(options, new MapViewCallback(view, 1)),
                  new CallbackAdapter(new CameraChangeCallback(view, stateHolder, completionScope), 23));
            return unit;
         }
         case 8: {
            Object value = ((ResultWrapper)arg).value;
            ResultCallback callback = (ResultCallback)first;
            BaseRawSearchResult result = (BaseRawSearchResult)second;
            BaseRequestOptions options = (BaseRequestOptions)third;
            // Failures pass through unchanged; any other value is a record, wrapped into a
            // suggestion with the raw result and request options.
            if (!(value instanceof FailureResult)) {
               BaseIndexableRecord record = (BaseIndexableRecord)value;
               value = new BaseIndexableRecordSearchSuggestion(record, result, options);
            }
            callback.invoke(new ResultWrapper(value));
            return unit;
         }
         case 9: {
            AnalyticsPlugin plugin = (AnalyticsPlugin)arg;
            plugin.getClass();
            UpdateType type;
            // If the hash is already in the first tracker's set, the plugin gets a Refresh.
            // Otherwise its hash goes into the second set and it gets an Initial update.
            if (((PluginTracker)first).initializedPlugins.contains(plugin.hashCode())) {
               type = UpdateType.Refresh;
            } else {
               ((LinkedHashSet)second).add(plugin.hashCode());
               type = UpdateType.Initial;
            }
            plugin.update((Settings)third, type);
            return unit;
         }
         case 10: {
            Map map = (Map)arg;
            map.getClass();
            map.put("error", ((Throwable)first).toString());
            AnalyticsPlugin plugin = (AnalyticsPlugin)second;
            // Destination plugins are named by their key plus a fixed suffix; others by their type
            // and class.
            if (plugin instanceof DestinationPlugin) {
               map.put("plugin", ((DestinationPlugin)plugin).key + "-Segment.io");
            } else {
               map.put("plugin", plugin.getType() + "-" + String.valueOf(plugin.getClass()));
            }
            AnalyticsClient analytics = ((AnalyticsHolder)third).analytics;
            // analytics must be set before this runs; if it is not, throwUninitialized is called
            // with its name.
            if (analytics == null) {
               EqualityUtil.throwUninitialized("analytics");
               throw null;
            }
            map.put("writekey", analytics.configuration.writeKey);
            map.put("message", "Exception executing plugin");
            return unit;
         }
         default: {
            SearchResponse response = (SearchResponse)arg;
            response.getClass();
            SuccessResponse success = (SuccessResponse)response;
            BaseSearchSuggestion suggestion = ((SuggestionSelection)first).suggestion;
            ArrayList results = (ArrayList)second;
            BaseResponseInfo info = (BaseResponseInfo)third;
            suggestion.getClass();
            PendingRequest request = success.request;
            new SearchSuggestion(suggestion);
            // Each raw search result is wrapped in a SearchResult, and the pending request's
            // continuation is resumed with that list.
            ArrayList searchResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (BaseSearchResult result : (ArrayList<BaseSearchResult>)results) {
               searchResults.add(new SearchResult(result));
            }
            SearchResponseMapper.mapResponseInfo(info);
            request.continuation.resumeWith(searchResults);
            return unit;
         }
      }
   }

   /**
    * General constructor used for every kind; what each captured value must be depends on kind.
    */
   public MapViewLambda3(Object first, Object second, Object third, int kind) {
      super(1);
      this.kind = kind;
      this.captured1 = first;
      this.captured2 = second;
      this.captured3 = third;
   }
}
