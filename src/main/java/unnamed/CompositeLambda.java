/*
 * A single Function1 whose behaviour is chosen by caseIndex, using four captured values (state,
 * first, second, third) that each case casts to its own types. Case 0 applies alpha, scale and
 * transform origin to a layer scope and prefers active overrides from an AnimatedLayerState. Case
 * 1 resolves a transform origin for a visibility phase. Case 2 registers map interactions and
 * returns a disposable over the collected handles. Any other index starts a search and registers
 * its cancellation on the callback channel. The captured values must match the casts of the chosen
 * case, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.mapbox.maps.MapInteraction;
import com.mapbox.maps.MapboxMap;
import com.mapbox.search.base.result.SearchRequestContext;
import com.mapbox.search.internal.bindgen.ApiType;
import com.mapbox.search.internal.bindgen.SearchEngineInterface;
import com.mapbox.search.internal.bindgen.SearchOptions;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CompositeLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. The four-argument constructor fixes it at 1; the five-argument
     * one takes it from the caller.
     */
    public final int caseIndex;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object state;
    /**
     * Builds the case 1 origin resolver. first is the origin used for the Visible phase, second
     * and third are the enter and exit specs, and state is the layer whose current origin is the
     * PostExit fallback.
     */
    public CompositeLambda(PackedOrigin startProgress, EnterSpec stateAfterStartEnd, ExitSpec stateBeforeStartEnd, AnimatedLayerState animatedValues) {
        super(1);
        this.caseIndex = 1;
        this.first = startProgress;
        this.second = stateAfterStartEnd;
        this.third = stateBeforeStartEnd;
        this.state = animatedValues;
    }
    /**
     * Generic form: o becomes state and o1..o3 become first..third. This argument order differs
     * from the field order used by the other constructor.
     */
    public CompositeLambda(Object o, Object o1, Object o2, Object o3, int a) {
        super(1);
        this.caseIndex = a;
        this.state = o;
        this.first = o1;
        this.second = o2;
        this.third = o3;
    }

    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object stateValue = this.state;
        final Object firstValue = this.first;
        switch (this.caseIndex) {
            case 0: {
                // Case 0: first, second and third are optional readable sources for alpha, scale
                // and origin. A null source means 1.0 for alpha and scale, and
                // PackedOrigin.DEFAULT for the origin.
                LayerScope layerScope = (LayerScope) arg;
                AnimatedLayerState layerState = (AnimatedLayerState) stateValue;
                ValueReadable alphaSource = (ValueReadable) firstValue;
                float defaultValue = 1.0f;
                float alpha = alphaSource != null ? ((Number) alphaSource.getValue()).floatValue() : 1.0f;
                LayerOverrides overrides = layerState.overrides;
                RoutePlanState scaleOverride = (RoutePlanState) overrides.scaleOverride;
                // An active state with alphaOverridden set multiplies the base alpha by the
                // override. For example, source 0.8 with override 0.5 gives 0.4, while an inactive
                // state keeps 0.8.
                float resolvedAlpha = alpha * (layerState.isActive() && ((Boolean) ((SnapshotValueImpl) overrides.alphaOverridden).getValue()).booleanValue()
                        ? ((FloatStateImpl) overrides.alphaOverride).getFloatValue() : 1.0f);
                // Only an active state records the resolved values. Inactive layers are still
                // drawn from the sources but leave the stored alpha, scale and origin untouched.
                if (layerState.isActive()) {
                    layerState.alpha = resolvedAlpha;
                }

                LayerScopeImpl scope = (LayerScopeImpl) layerScope;
                scope.setAlpha(resolvedAlpha);
                ValueReadable scaleSource = (ValueReadable) secondValue;
                float scale = scaleSource != null ? ((Number) scaleSource.getValue()).floatValue() : 1.0f;
                boolean scaleOverridden = layerState.isActive() && ((Boolean) ((SnapshotValueImpl) overrides.scaleOverridden).getValue()).booleanValue();
                float resolvedScale = scale * (scaleOverridden ? ((FloatStateImpl) scaleOverride).getFloatValue() : defaultValue);
                if (layerState.isActive()) {
                    layerState.scale = resolvedScale;
                    if (scaleOverridden) {
                        ((FloatStateImpl) scaleOverride).getFloatValue();
                    }

                    // Each overridden scale is sampled together with the layer size as an offset.
                    // The tracker is created on the first sample and reused afterwards.
                    if (scaleOverridden) {
                        ScaleTracker tracker = layerState.scaleTracker;
                        if (tracker == null) {
                            tracker = new ScaleTracker(false);
                            layerState.scaleTracker = tracker;
                        }
                        tracker.addSample(resolvedScale, CoroutineContexts.toOffset(SizeConversions.toIntSize(layerState.size)));
                    }
                }

                scope.setScaleX(resolvedScale);
                scope.setScaleY(resolvedScale);
                ValueReadable originSource = (ValueReadable) thirdValue;
                long origin;
                if (originSource != null) {
                    origin = ((PackedOrigin) originSource.getValue()).packed;
                } else {
                    origin = PackedOrigin.DEFAULT;
                }

                // Unlike alpha and scale, an active origin override replaces the source value
                // instead of being multiplied with it.
                if (layerState.isActive() && ((Boolean) ((SnapshotValueImpl) overrides.originOverridden).getValue()).booleanValue()) {
                    origin = ((PackedOrigin) ((SnapshotValueImpl) overrides.originOverride).getValue()).packed;
                }

                if (layerState.isActive()) {
                    layerState.transformOrigin = origin;
                }

                scope.setTransformOrigin(origin);
                return unit;
            }
            case 1: {
                // Case 1 maps the phase to an origin. Visible uses the captured origin. PreEnter
                // prefers the enter scale's origin, then the exit scale's. PostExit uses the exit
                // scale's origin, or else the layer's current one.
                VisibilityPhase phase = (VisibilityPhase) arg;
                ExitSpec exitSpec = (ExitSpec) thirdValue;
                PackedOrigin resolved = null;
                switch (phase) {
                    case Visible:
                        resolved = (PackedOrigin) firstValue;
                        break;
                    case PreEnter: {
                        ScaleSpec enterScale = ((EnterSpec) secondValue).data.scale;
                        if (enterScale != null) {
                            resolved = new PackedOrigin(enterScale.transformOrigin);
                            break;
                        }
                        ScaleSpec exitScale = exitSpec.data.scale;
                        if (exitScale != null) {
                            resolved = new PackedOrigin(exitScale.transformOrigin);
                        }
                        break;
                    }
                    case PostExit: {
                        ScaleSpec exitScale = exitSpec.data.scale;
                        long packed = exitScale != null ? exitScale.transformOrigin : ((AnimatedLayerState) stateValue).transformOrigin;
                        resolved = new PackedOrigin(packed);
                        break;
                    }
                    default:
                        // Any other phase goes to throwNoSuchElement; the return after it is
                        // reached only if that call returns.
                        SwitchingCallback.throwNoSuchElement();
                        return resolved;
                }

                // When no origin was found, PackedOrigin.DEFAULT is returned. This covers a null
                // captured Visible origin and PreEnter with neither scale spec.
                long packed = resolved != null ? resolved.packed : PackedOrigin.DEFAULT;
                return new PackedOrigin(packed);
            }
            case 2: {
                ((CollectorScope) arg).getClass();
                // Case 2: state supplies the interaction factories, first is the snapshot list
                // that collects the returned handles, second is the map and third is the tag
                // passed to each factory. The returned ListDisposable wraps that same list.
                final ArrayList interactions = ((InteractionRegistry) stateValue).interactions;
                addInteractions((SnapshotStateList) firstValue, (MapboxMap) secondValue, (String) thirdValue, interactions);
                return new ListDisposable((SnapshotStateList) firstValue, 1);
            }
            default: {
                CallbackChannel channel = (CallbackChannel) arg;
                channel.getClass();
                // Default case: state is the engine wrapper, first is the query, second is the
                // search options and third is the callback context.
                SearchEngineWrapper wrapper = (SearchEngineWrapper) stateValue;
                startSearch((String) firstValue, (com.mapbox.search.SearchOptions) secondValue, wrapper, channel, (SearchCallbackContext) thirdValue);
                return unit;
            }
        }
    }

    /**
     * Builds a request context from the current keyboard locale and screen orientation, and
     * converts the options to the core form. It then starts the engine search with a
     * SearchController that reports to channel. The returned search id goes into a
     * CancelSearchAction registered through channel.onClose, which ties that search to the
     * channel's closing.
     */
    private void startSearch(String query,
                             com.mapbox.search.SearchOptions searchOptions,
                             SearchEngineWrapper wrapper,
                             CallbackChannel channel,
                             SearchCallbackContext callbackContext) {
        Holder contextHolder = wrapper.contextHolder;
        SearchEngineInterface engine = wrapper.engine;
        SearchType searchType = wrapper.searchType;
        ApiType apiType = CardUtils.toApiType(searchType);
        contextHolder.getClass();
        apiType.getClass();
        // The input method manager is looked up through the application. If the service is missing
        // or of another type, no keyboard locale is sent.
        Object systemService = ((Application) ((TypedHolder) contextHolder.imeSource).app).getSystemService("input_method");
        InputMethodManager manager;
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        } else {
            manager = null;
        }

        InputMethodSubtype subtype;
        if (manager != null) {
            subtype = manager.getCurrentInputMethodSubtype();
        } else {
            subtype = null;
        }

        // Prefer the keyboard's language tag, then its legacy locale string.
        Locale keyboardLocale;
        if (subtype != null) {
            String languageTag = subtype.getLanguageTag();
            languageTag.getClass();
            // An empty tag is treated as absent, which sends control to the getLocale fallback
            // below.
            if (languageTag.length() <= 0) {
                languageTag = null;
            }

            if (languageTag != null) {
                keyboardLocale = Locale.forLanguageTag(languageTag);
            } else {
                keyboardLocale = null;
            }

            if (keyboardLocale == null) {
                String localeName = subtype.getLocale();
                localeName.getClass();
                if (localeName.length() <= 0) {
                    localeName = null;
                }

                if (localeName != null) {
                    keyboardLocale = new Locale(localeName);
                } else {
                    keyboardLocale = null;
                }
            }
        } else {
            keyboardLocale = null;
        }

        int orientation = ((Application) ((BundleHolder) contextHolder.orientationSource).app).getResources().getConfiguration().orientation;
        SearchSource screenOrientation;
        // Orientation 1 maps to portrait and 2 to landscape. Any other code throws
        // IllegalStateException before the search starts.
        if (orientation != 1) {
            if (orientation != 2) {
                throw new IllegalStateException("Unknown android orientation code (= " + orientation + ")");
            }
            screenOrientation = SearchSource.LANDSCAPE;
        } else {
            screenOrientation = SearchSource.PORTRAIT;
        }

        SearchRequestContext requestContext = new SearchRequestContext(apiType, keyboardLocale, screenOrientation, null);
        SearchOptions coreOptions = WorkResults.toCoreOptions(searchOptions);
        ApiType requestApiType = CardUtils.toApiType(searchType);
        DataProviderRegistry dataProviders = wrapper.dataProviders;
        SearchResultFactory resultFactory = wrapper.resultFactory;
        ExecutorService executor = wrapper.executor;
        SearchController controller = new SearchController(requestApiType, engine, dataProviders, resultFactory, callbackContext, executor, channel, requestContext, null, false);
        // EmptyValues.LIST is passed as the second search argument. The returned id identifies
        // this search for the cancel action.
        long searchId = engine.search(query, EmptyValues.LIST, coreOptions, controller);
        channel.onClose(new CancelSearchAction(wrapper, searchId, 0));
    }

    /**
     * Invokes each factory with tag and adds the resulting MapInteraction to the map. The handle
     * from addInteraction is stored in targetList in factory order; an empty factory list adds
     * nothing.
     */
    private void addInteractions(SnapshotStateList targetList, MapboxMap mapboxMap, String tag, ArrayList interactions) {
        // Iterate over the interactions and add each one to the SnapshotStateList
        for (Function1 interactionDelegate : (ArrayList<Function1>)interactions) {
            MapInteraction interaction = (MapInteraction)interactionDelegate.invoke(tag);
            targetList.add(mapboxMap.addInteraction(interaction));
        }
    }
}
