/*
 * Packs six unrelated deferred actions into one no-argument function. The kind field picks the
 * action, and its inputs come from three untyped slots: target, source and extra. Each invoke
 * casts those slots to the types its kind expects, so a caller must pass objects that match the
 * kind it picks. Kinds 0, 1 and 4 run for their side effects and return Unit, and kinds 2, 3 and 5
 * build and return a new object. Every other kind returns a diagnostic string. Nothing is cached,
 * so each invoke repeats its work.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.mapbox.maps.geofencing.MapGeofencingConsent;
import com.mapbox.maps.module.MapTelemetry;
import com.mapbox.search.base.BaseRequestOptions;
import com.mapbox.search.base.result.BaseSearchResult;
import com.mapbox.search.internal.bindgen.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class DeferredTask3 extends Lambda implements Function0 {
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object target;

    /**
     * The constructor takes target first, although the fields list source and extra before it, and
     * kind comes last. super(0) declares an arity of zero.
     */
    public DeferredTask3(Object target, Object source, Object extra, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnimatorSet animatorSet = (AnimatorSet) this.target;
                // The host's own listener is attached before the optional caller listener. A null
                // extra adds nothing.
                animatorSet.addListener(((AnimationHost) this.source).animatorListener);
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) this.extra;
                if (animatorListener != null) {
                    animatorSet.addListener(animatorListener);
                }
                return Unit.INSTANCE;
            case 1:
                IndexableDataProvidersRegistry indexableDataProvidersRegistry = (IndexableDataProvidersRegistry) this.target;
                ArgumentBundle argumentBundle = (ArgumentBundle) indexableDataProvidersRegistry.providers;
                LocalDataProvider localDataProvider = (LocalDataProvider) this.source;
                DataProviderContext dataProviderContext = new DataProviderContext((DataProviderEngine) this.extra, localDataProvider);
                // The registry keeps one context per provider id. If the id already holds an
                // unequal context, that is reported as an illegal state before the entry is
                // overwritten. An equal context simply replaces itself.
                LinkedHashMap linkedHashMap = (LinkedHashMap) argumentBundle.items;
                String id = localDataProvider.id;
                DataProviderContext dataProviderContext2 = (DataProviderContext) linkedHashMap.get(id);
                if (!(dataProviderContext2 == null || dataProviderContext.equals(dataProviderContext2))) {
                    DebugUtils.illegalState("Registered data provider contexts are not the same");
                }
                linkedHashMap.put(id, dataProviderContext);
                return Unit.INSTANCE;
            case 2:
                return new StyleProvider(((AnimatorConfig) this.target).context, (MapTelemetry) this.source, (MapGeofencingConsent) this.extra);
            case 3:
                return new MapViewDelegate(((MapHolder) this.target).mapView, (MapScreenConfig) this.source, (MapScreenHolder) this.extra);
            case 4:
                Function1 callback = (Function1) this.target;
                AnimatorHolder animatorHolder = (AnimatorHolder) this.source;
                // The callback configures the animator before its values are set and it is
                // started, so its settings apply to this run.
                callback.invoke(animatorHolder.animator);
                ValueAnimator valueAnimator = animatorHolder.animator;
                Object[] values = (Object[]) this.extra;
                // Arrays.copyOf gives the animator its own array rather than the caller's.
                valueAnimator.setObjectValues(Arrays.copyOf(values, values.length));
                valueAnimator.start();
                return Unit.INSTANCE;
            case 5:
                String key = (String) this.target;
                // Each style state is read from its flow once, here, so later changes to
                // atmosphere, lights, rain, snow or terrain do not reach this model.
                return new MapViewModel2(key, ((MapHolder) this.source).mapView.getMapboxMap(), (AtmosphereState) ((MutableStateFlow) ((MapStyleStateHolders) this.extra).atmosphere).getValue(), (LightsState) ((MutableStateFlow) ((MapStyleStateHolders) this.extra).lights).getValue(), (RainState) ((MutableStateFlow) ((MapStyleStateHolders) this.extra).rain).getValue(), (SnowState) ((MutableStateFlow) ((MapStyleStateHolders) this.extra).snow).getValue(), (TerrainState) ((MutableStateFlow) ((MapStyleStateHolders) this.extra).terrain).getValue());
            default:
                // Builds text such as "Can't parse some data. Original: [(id1, types1)], parsed:
                // [(id1, x)], requestOptions: opts". It lists each raw result's id and types, then
                // each parsed result's id and g() value, then the request options.
                StringBuilder sb = new StringBuilder("Can't parse some data. Original: ");
                List<SearchResult> list = (List<SearchResult>) this.target;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                for (SearchResult searchResult : list) {
                    arrayList.add(new Pair(searchResult.getId(), searchResult.getTypes()));
                }
                sb.append(arrayList);
                sb.append(", parsed: ");
                ArrayList arrayList2 = (ArrayList) this.source;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    BaseSearchResult baseSearchResult = (BaseSearchResult) it.next();
                    arrayList3.add(new Pair(baseSearchResult.getId(), baseSearchResult.g()));
                }
                sb.append(arrayList3);
                sb.append(", requestOptions: ");
                sb.append((BaseRequestOptions) this.extra);
                return sb.toString();
        }
    }
}
