/*
 * Wraps one of twenty-two small actions as a no-argument function: caseIndex picks the branch in
 * invoke, and receiver is cast to the type that branch expects, so a mismatched pair fails with a
 * ClassCastException only when invoked. Many branches cancel, start, dispose or release the
 * receiver and return UnitValue.INSTANCE. Others build a message string, a query-parameter map, a
 * camera state or a data provider. Case 14 fills the SearchModule fields and stores a case 13
 * dispatcher for its new logger, so case 13 finds its registry only after case 14 has run.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;

import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.LayerPosition;
import com.mapbox.search.base.result.BaseGeocodingCompatSearchSuggestion;
import com.mapbox.search.base.result.BaseRawSearchResult;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObjectLambdaDispatcher extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction; 0 to 20 each have their own case, and every other
     * value, negatives included, reaches the default branch that wraps a LayerPosition.
     */
    public final int caseIndex;
    /**
     * Target of the chosen branch; its runtime type must match the cast that branch makes.
     */
    public final Object receiver;

   public ObjectLambdaDispatcher(Object receiver, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
    int caseIndex = this.caseIndex;
      boolean fallback = false;
    Object result = null;
      switch (caseIndex) {
        case 0: {
            SourceFlowHolder holder = (SourceFlowHolder)this.receiver;
            Object current = holder.transition.getCurrentState();
            TransitionState exit = TransitionState.PostExit;
            // True only when the transition's current state and the target flag's value are both
            // PostExit; any other combination returns fallback, which stays false.
            return current == exit && ((MutableFlag)holder.targetState).getValue() == exit ? true : fallback;
        }
        case 1: {
            BaseRawSearchResult searchResult = ((BaseGeocodingCompatSearchSuggestion)this.receiver).b;
            // Error text for a geocoding suggestion, embedding the raw result's M and y values.
            return "Illegal geocoding search result. `Action`: " + searchResult.M + ", `center`: " + searchResult.y;
        }
        case 2: {
            CameraStateProvider it = ((MapboxMapController)this.receiver).mapCameraManagerDelegate;
            // A null delegate means the property was never set; the helper is called with its
            // name, and if it returns, throw null still ends the branch with a
            // NullPointerException before getCameraState is reached.
            if (it == null) {
               ObjectsUtil.throwUninitializedProperty("mapCameraManagerDelegate");
               throw null;
            }
            return it.getCameraState();
        }
        case 3:
            ((AnimatorSet)this.receiver).start();
            return UnitValue.INSTANCE;
        case 4:
            ((Future)this.receiver).cancel(true);
            return UnitValue.INSTANCE;
        case 5:
            ((CancelableHandle)this.receiver).cancel();
            return UnitValue.INSTANCE;
        case 6: {
            Object lock = PreferencesCache.activeFilesLock;
            File file = (File)this.receiver;
            // The path is removed while holding activeFilesLock, so the removal is serialized with
            // any other code that synchronizes on that lock.
            synchronized (lock) {
               PreferencesCache.activeFiles.remove(file.getAbsolutePath());
            }
            return UnitValue.INSTANCE;
        }
        case 7: {
            AnimatorSet animatorSet = ((AnimatedMarker)this.receiver).animatorSet;
            // An unset animator set is allowed; the branch then does nothing.
            if (animatorSet != null) {
               animatorSet.cancel();
               return UnitValue.INSTANCE;
            } else {
               return UnitValue.INSTANCE;
            }
        }
        case 8: {
            // Puts the id and type entries unconditionally and adds source only when non-null,
            // each keyed by the same name as its QueryParam; a tile whose source is null yields a
            // two-entry map.
            HashMap map = new HashMap();
            TileSource tile = (TileSource)this.receiver;
            String id = tile.getId();
            map.put("id",new QueryParam("id", id));
            String type = tile.getType();
            map.put("type",new QueryParam("type", type));
         if (tile.source == null) {
            return map;
         } else {
            map.put("source",new QueryParam("source", tile.source));
            return map;
         }
        }
         case 9: {
            FilterRequest filterRequest = (FilterRequest) this.receiver;

            List visibleItems = filterRequest.listState.getLayoutInfo().visibleItems;
            // TransitionSelector turns each visible item into a RouteCandidate; the loop below
            // pulls from the source iterator and applies the transformer itself.
            MappedSequence mapped = SequenceUtils.mapped(new ListSequenceSource(visibleItems, 1), TransitionSelector.INSTANCE);

            Iterator iterator = ((ItemSequence) mapped.source).iterator();

            // keeps the last candidate whose index does not exceed its threshold
            while (iterator.hasNext()) {
               Object element = ((Function1) mapped.transformer).invoke(iterator.next());
               RouteCandidate it = (RouteCandidate) element;

               // The threshold is recomputed for each candidate; with indices 3, 5 and 7 against a
               // threshold of 4 each, only index 3 passes and is kept, and with no match result
               // stays null.
               if (it.item.index <= ((Number) filterRequest.threshold.invoke(filterRequest, it)).intValue()) {
                  result = element;
               }
            }
            return (RouteCandidate) result;
         }
        case 10:
            // The receiver's observable value must be a Number; it is returned as a float.
            return ((Number) ((ObservableState) (ExtensionSpec) this.receiver).getValue()).floatValue();
        case 11: {
            MapViewHolder holder = (MapViewHolder)this.receiver;
            EventSource mapAdapter = ReflectionUtils.getCamera(holder.mapDelegate);
            // Only the bearing is given a value, 0.0, before easing the camera with a
            // Maps-Gestures gesture tag.
            CameraOptions.Builder builder = new CameraOptions.Builder();
            builder.bearing(0.0);
            CameraOptions camera = builder.build();
            MapGestureTag mapGestureTag = new MapGestureTag("Maps-Gestures", null, null, null);
            ((MapboxMapController) mapAdapter).easeTo(camera, mapGestureTag, null);
           return UnitValue.INSTANCE;
        }
        case 12:
            return ((DeferredTask)this.receiver).invoke();
        case 13: {
            ConnectionLogger logger = (ConnectionLogger)this.receiver;

            FavoriteStore favoriteStore = new FavoriteStore(0);
            LocalDataProvider localProvider = new LocalDataProvider("favorites",favoriteStore, logger);

            // The favorites provider gets its own single-thread executor, so its background work
            // runs on one named thread.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("com.mapbox.search.localProvider.favorite",1));

            FavoritesDataProvider favoritesDataProvider = new FavoritesDataProvider("com.mapbox.search.localProvider.favorite",101, localProvider, newSingleThreadExecutor, 40);

            SearchModule module = SearchModule.INSTANCE;
            ResponseHolder registry = SearchModule.indexableDataProvidersRegistry;
            // Reads the registry that case 14 assigns; running this case before that leaves it
            // null and takes the uninitialized-property path.
            if (registry == null) {
               ObjectsUtil.throwUninitializedProperty("indexableDataProvidersRegistry");
               throw null;
            } else {

               ChainCallbacks empty = EmptyHolder.EMPTY;

               // After registering with the empty chain context and a labelled tag, the new
               // provider itself is returned.
               registry.register(favoritesDataProvider,(TaskContext) EmptyHolder.EMPTY.context,new TaggedPair("FavoritesDataProvider register",1));
               return favoritesDataProvider;
            }
        }
        case 14: {
            SearchModule module = SearchModule.INSTANCE;

            // Everything below is built from the application context rather than the given
            // context.
            Application application = (Application)((Context)this.receiver).getApplicationContext();

            ResultFactory resultFactory = new ResultFactory(17);

            JobKey jobKey = new JobKey(23);

            DeviceSyncer syncer = new DeviceSyncer(application,4);

            CodedWriter writer = new CodedWriter(application,7);

            Object loggerCompanion = ConnectionLogger.Companion;

            DeviceSyncer loggerSyncer = new DeviceSyncer(27);

            ConnectionLogger logger = new ConnectionLogger(application, loggerSyncer);

            // Order matters here: the registry must be assigned before the check further down
            // reads it back.
            SearchModule.resultFactory = resultFactory;
            SearchModule.jobKey = jobKey;
            SearchModule.holder = new Holder(22, syncer, writer);
            LayerRegistry layerRegistry = new LayerRegistry();
            SearchModule.indexableDataProvidersRegistry = new ResponseHolder(layerRegistry);

            DispatchTask task = new DispatchTask(5, logger, resultFactory);
            // Defers favorites setup: this dispatcher runs case 13 with the same logger whenever
            // it is invoked later.
            ObjectLambdaDispatcher dispatcher = new ObjectLambdaDispatcher(logger, 13);

            EventHelper.instanceHolder = new ProviderSettings(task, dispatcher);

            Object registryCompanion = SearchRegistryHolder.Companion;

            ResponseHolder registry = SearchModule.indexableDataProvidersRegistry;
            // The field was assigned just above, so this check only guards the read.
            if (registry == null) {
               ObjectsUtil.throwUninitializedProperty("indexableDataProvidersRegistry");
               throw null;
            } else {

               SearchRegistryHolder searchRegistry = new SearchRegistryHolder(registry);

               SearchModule.searchRegistry = searchRegistry;
               return UnitValue.INSTANCE;
            }
        }
        case 15:
            ((DisposableResource)this.receiver).dispose();
            return UnitValue.INSTANCE;
        case 16: {
            File file = (File)((DispatchTask)this.receiver).invoke();

            String name = file.getName();
            // Only a name whose extension is preferences_pb yields the absolute file; any other
            // name goes to reportMismatch, and if that call returns, the still-null result is
            // returned.
            if (StringUtils.extensionOf(name).equals("preferences_pb")) {
               result = file.getAbsoluteFile();
            } else {

               files.reportMismatch(file,"File extension for file: "," does not match required extension for Preferences file: preferences_pb");
            }
            return result;
        }
        case 17: {
            AnimatorHolder animator = (AnimatorHolder)this.receiver;

            // The holder's running state is read before cancelling it; the inner valueAnimator is
            // then cancelled too if it is still running.
            boolean running = animator.isRunning();
            ValueAnimator valueAnimator = animator.valueAnimator;
            if (running)animator.cancel();
            if (valueAnimator.isRunning())valueAnimator.cancel();
            return UnitValue.INSTANCE;
        }
        case 18:
    // The receiver must be an Integer; a receiver of 0 gives "(was found: 0)." at the end of the
    // message.
    return "Provided limit should be greater than 0 (was found: " + (Integer) this.receiver + ").";
        case 19:
            ((FlowProvider)this.receiver).release();
            return UnitValue.INSTANCE;
        case 20:
            return ((SupplierFn) this.receiver).invoke();
        default: {
            // Reached for any unlisted index, it wraps the receiver LayerPosition in a new holder.
            LayerPosition position = (LayerPosition)this.receiver;
            return new LayerPositionHolder(position);
        }
      }
   }
}
