/*
 * Packs many unrelated one-argument callbacks into a single Callback3. The tag chosen at
 * construction selects a branch of invoke, which casts the captured fst and snd and the call
 * argument to the types that branch expects. The branches build string key arrays, queue or cancel
 * work, resolve a typeface from a font family with caching and platform fallbacks, place or draw
 * layout children, route touch events, register observers, and forward arguments to screen
 * handlers. Many branches return UnitValue.INSTANCE after acting; the rest return arrays,
 * disposers, registries, handler results or a typeface result. A tag whose captured objects do not
 * fit that branch's casts fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;

import co.brivarix.ui.common.views.texts.HyperlinkTextKt;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeScreenKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel;
import co.brivarix.ui.restriction.PowerSaverOnDialogKt;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.rides.RidesViewModel;
import co.brivarix.ui.route.components.PlanRouteDistancePickerKt;
import co.brivarix.ui.route.viewmodels.GenerateDistanceUiState;
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialogKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SwitchLambda implements Callback3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, runs the default case.
     */
    public final int tag;
    public final Object fst;
    public final Object snd;

    public SwitchLambda(int tag, Object fst, Object snd) {
        this.tag = tag;
        this.fst = fst;
        this.snd = snd;
    }

    /**
     * Runs the branch for tag, using fst and snd as the captured pair and anObject as the call
     * argument. Each branch reads only what it needs, and some ignore anObject entirely.
     */
    @Override
    public final Object invoke(Object anObject) {
        final int tag = this.tag;
        switch (tag) {
            case 0: {
                // Builds the three-part key {"location-feedback", argument, snd}. For example,
                // argument "abc" and snd "x" give {"location-feedback", "abc", "x"}.
                final String[] tail = {(String) this.snd};
                final String[] head = new String[2];
                head[0] = "location-feedback";
                head[1] = (String) anObject;
                // Arrays.copyOf keeps the runtime type String[] and pads the third slot with null;
                // arraycopy then fills that slot with snd, so the cast on return succeeds.
                final Object[] parts = Arrays.copyOf(head, 3);
                System.arraycopy(tail, 0, parts, 2, 1);
                return (String[]) parts;
            }
            case 1: {
                // Builds the four-part key "ride-events", argument, snd, fst. snd comes before fst
                // here, so swapping them at construction changes the key order.
                final String[] parts = new String[4];
                parts[0] = "ride-events";
                parts[1] = (String) anObject;
                parts[2] = (String) this.snd;
                parts[3] = (String) this.fst;
                return parts;
            }
            case 2: {
                final String snd = (String) this.snd;
                final LinkedHashMap fst = (LinkedHashMap) this.fst;
                // Hands a DeferredAction tagged 1 to RequestMaker.security and returns at once,
                // without waiting for it to run.
                RequestMaker.security.submit(new DeferredAction(1, snd, fst));
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Removes the captured lifecycle event from the source. fst must be an
                // ActionSourceImpl at runtime for the cast below to succeed.
                final ActionSource2 fst = (ActionSource2) this.fst;
                final LifecycleEvent snd = (LifecycleEvent) this.snd;
                ((ActionSourceImpl) fst).remove(snd);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Resolves a typeface for the request in two stages. For a FontListFamily it picks
                // one resource font, first by exact weight and style, otherwise by style and
                // nearest weight. It loads that font through the adapter's cache, with the
                // fallback factory covering failures, and wraps the result. Any other family, or a
                // null one, skips that stage and asks the platform typefaces instead.
                // onAsyncLoaded is used only by a FontListLoadJob.
                final FontLoader loader = (FontLoader) this.fst;
                final FontRequestInfo request = (FontRequestInfo) this.snd;
                final Callback3 onAsyncLoaded = (Callback3) anObject;
                final AsyncFontAdapter asyncAdapter = loader.asyncAdapter;
                final PlatformFontLoader platformLoader = loader.platformLoader;
                final TypefaceFactory fallbackFactory = loader.fallbackFactory;
                final FontFamilySpec family = request.family;
                Object result = null;
                Object asyncResult;
                // Only a FontListFamily goes through resource-font matching. Every other family,
                // and null, leaves asyncResult null so that platform resolution runs further down.
                if (!(family instanceof FontListFamily)) {
                    asyncResult = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    final FontWeightValue weight = request.weight;
                    final int style = request.style;
                    ArrayList matched = new ArrayList<>(fonts.size());
                    int count = fonts.size();
                    for (int index = 0; index < count; index++) {
                        final Object font = fonts.get(index);
                        // The first pass keeps only fonts whose weight equals the requested one
                        // exactly and whose style equals the requested style.
                        if (EqualityUtil.areEqual(((ResourceFontSpec) font).weight, weight) && ((ResourceFontSpec) font).style == style) {
                            matched.add(font);
                        }
                    }
                    // With no exact match, the search narrows to fonts of the requested style when
                    // any exist. Otherwise it keeps the whole list regardless of style and then
                    // chooses purely by weight.
                    if (matched.isEmpty()) {
                        final ArrayList sameStyle = new ArrayList<>(fonts.size());
                        count = fonts.size();
                        for (int index = 0; index < count; index++) {
                            final Object font = fonts.get(index);
                            if (((ResourceFontSpec) font).style == style) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        final int targetWeight = weight.weight;
                        // The requested weight picks the strategy: below MIDDLE_LOW takes the
                        // light branch, above MIDDLE_HIGH the bold branch, and anything from
                        // MIDDLE_LOW to MIDDLE_HIGH inclusive takes the middle branch.
                        if (weight.compareWeight(FontWeightValue.MIDDLE_LOW) < 0) {
                            // Light request: prefer the closest lighter weight, else the closest heavier one
                            FontWeightValue lighter = null;
                            FontWeightValue heavier = null;
                            count = fonts.size();
                            for (int index = 0; index < count; index++) {
                                final FontWeightValue candidate = ((ResourceFontSpec) fonts.get(index)).weight;
                                final int value = candidate.weight;
                                // lighter tracks the heaviest weight below the target and heavier
                                // the lightest weight above it. For example, a target of 300 with
                                // fonts at 100, 200 and 500 ends with lighter 200 and heavier 500,
                                // so this branch picks 200.
                                if (EqualityUtil.compareInts(value, targetWeight) < 0) {
                                    if (lighter == null || EqualityUtil.compareInts(value, lighter.weight) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // Having failed the < test, <= 0 here means the weight equals
                                    // the target, so that font wins outright and the scan stops.
                                    if (EqualityUtil.compareInts(value, targetWeight) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || EqualityUtil.compareInts(value, heavier.weight) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Collects every font with the chosen weight, since several can share
                            // it; only the first one is loaded later. If the list was empty,
                            // nothing matches and the fallback factory supplies the typeface.
                            matched = new ArrayList<>(fonts.size());
                            count = fonts.size();
                            for (int index = 0; index < count; index++) {
                                final Object font = fonts.get(index);
                                if (EqualityUtil.areEqual(((ResourceFontSpec) font).weight, lighter)) {
                                    matched.add(font);
                                }
                            }
                        } else {
                            final FontWeightValue upperMiddle = FontWeightValue.MIDDLE_HIGH;
                            if (weight.compareWeight(upperMiddle) > 0) {
                                // Bold request: prefer the closest heavier weight, else the closest lighter one
                                FontWeightValue lighter = null;
                                FontWeightValue heavier = null;
                                count = fonts.size();
                                for (int index = 0; index < count; index++) {
                                    final FontWeightValue candidate = ((ResourceFontSpec) fonts.get(index)).weight;
                                    final int value = candidate.weight;
                                    if (EqualityUtil.compareInts(value, targetWeight) < 0) {
                                        if (lighter == null || EqualityUtil.compareInts(value, lighter.weight) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (EqualityUtil.compareInts(value, targetWeight) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || EqualityUtil.compareInts(value, heavier.weight) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // For example, a target of 700 with fonts at 400, 600 and 900 ends
                                // with lighter 600 and heavier 900, so 900 is chosen.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matched = new ArrayList<>(fonts.size());
                                count = fonts.size();
                                for (int index = 0; index < count; index++) {
                                    final Object font = fonts.get(index);
                                    if (EqualityUtil.areEqual(((ResourceFontSpec) font).weight, lighter)) {
                                        matched.add(font);
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper middle weight first
                                FontWeightValue lighter = null;
                                FontWeightValue heavier = null;
                                count = fonts.size();
                                for (int index = 0; index < count; index++) {
                                    final FontWeightValue candidate = ((ResourceFontSpec) fonts.get(index)).weight;
                                    // Only weights at or below MIDDLE_HIGH take part in this first
                                    // pass. Among them, the closest weight at or above the target
                                    // is preferred, and the closest weight below it is used
                                    // otherwise.
                                    if (EqualityUtil.compareInts(candidate.weight, upperMiddle.weight) <= 0) {
                                        final int value = candidate.weight;
                                        if (EqualityUtil.compareInts(value, targetWeight) < 0) {
                                            if (lighter == null || EqualityUtil.compareInts(value, lighter.weight) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (EqualityUtil.compareInts(value, targetWeight) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || EqualityUtil.compareInts(value, heavier.weight) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matched = new ArrayList<>(fonts.size());
                                count = fonts.size();
                                for (int index = 0; index < count; index++) {
                                    final Object font = fonts.get(index);
                                    if (EqualityUtil.areEqual(((ResourceFontSpec) font).weight, lighter)) {
                                        matched.add(font);
                                    }
                                }
                                // This is reached only when no font weighs MIDDLE_HIGH or less, or
                                // the list is empty, because any such font makes the first pass
                                // choose a weight that some font has.
                                if (matched.isEmpty()) {
                                    // Nothing found below: search from the upper middle weight upwards
                                    final FontWeightValue lowerLimit = FontWeightValue.MIDDLE_HIGH;
                                    FontWeightValue below = null;
                                    FontWeightValue above = null;
                                    count = fonts.size();
                                    for (int index = 0; index < count; index++) {
                                        final FontWeightValue candidate = ((ResourceFontSpec) fonts.get(index)).weight;
                                        if (lowerLimit == null || EqualityUtil.compareInts(candidate.weight, lowerLimit.weight) >= 0) {
                                            final int value = candidate.weight;
                                            if (EqualityUtil.compareInts(value, targetWeight) < 0) {
                                                if (below == null || EqualityUtil.compareInts(value, below.weight) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (EqualityUtil.compareInts(value, targetWeight) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || EqualityUtil.compareInts(value, above.weight) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matched = new ArrayList<>(fonts.size());
                                    count = fonts.size();
                                    for (int index = 0; index < count; index++) {
                                        final Object font = fonts.get(index);
                                        if (EqualityUtil.areEqual(((ResourceFontSpec) font).weight, below)) {
                                            matched.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The chosen font's typeface comes from the adapter cache when present.
                    // Otherwise it is loaded and the outcome is stored in the cache before use.
                    final TypefaceCache cache = asyncAdapter.cache;
                    ValuePair loaded;
                    if (matched.size() > 0) {
                        final ResourceFontSpec font = (ResourceFontSpec) matched.get(0);
                        final SyncLock lock = (SyncLock) cache.lock;
                        Object typeface;
                        cached: {
                            synchronized (lock) {
                                final CacheKey key = new CacheKey(font);
                                // The LRU result cache is checked before the permanent store. A
                                // permanent entry can hold a null result from an earlier failed
                                // load, which sends the request straight to the fallback factory
                                // without loading again.
                                CachedTypeface entry = (CachedTypeface) ((LruStore) cache.resultCache).get(key);
                                if (entry == null) {
                                    entry = (CachedTypeface) ((PermanentStore) cache.permanentCache).lookup(key);
                                }
                                if (entry != null) {
                                    typeface = entry.result;
                                    break cached;
                                }
                            }
                            // Loading runs outside the lock, so a slow load does not hold up other
                            // lookups. Two threads that miss at the same moment can both load and
                            // both store.
                            try {
                                final Context context = platformLoader.context;
                                if (font instanceof ResourceFontSpec) {
                                    final Typeface loadedTypeface = ResourceFonts.load(context, font.resId);
                                    typeface = TypefaceUtils.applyVariations(loadedTypeface, font.variationSettings, context);
                                } else {
                                    typeface = null;
                                }
                            } catch (Exception e) {
                                // A failed load is replaced by the fallback factory's typeface,
                                // and that typeface is then cached under this font's key like a
                                // normal result.
                                typeface = fallbackFactory.invoke(request);
                            }
                            final CacheKey key = new CacheKey(font);
                            synchronized ((SyncLock) cache.lock) {
                                // A null typeface is recorded in the permanent store, and a
                                // non-null one goes into the LRU result cache.
                                if (typeface == null) {
                                    ((PermanentStore) cache.permanentCache).store(key, new CachedTypeface(null));
                                } else {
                                    ((LruStore) cache.resultCache).put(key, new CachedTypeface(typeface));
                                }
                            }
                        }
                        // Any null typeface falls back here. Synthesis then compares the chosen
                        // font against the requested weight and style according to
                        // request.synthesis.
                        final Object resolved = typeface == null ? fallbackFactory.invoke(request) : typeface;
                        final Object synthesized = TypefaceSynthesizer.synthesize(request.synthesis, resolved, font, request.weight, request.style);
                        loaded = new ValuePair(null, synthesized);
                    } else {
                        final Object fallback = fallbackFactory.invoke(request);
                        loaded = new ValuePair(null, fallback);
                    }
                    final List pendingFonts = (List) loaded.first;
                    final Object immediate = loaded.second;
                    // A null pending list means the typeface is final and is wrapped as ready. A
                    // non-null list would start a FontListLoadJob undispatched in the adapter
                    // scope and return a pending result tied to that job.
                    if (pendingFonts == null) {
                        asyncResult = new ReadyTypefaceResult(immediate, true);
                        result = null;
                    } else {
                        final TypefaceCache adapterCache = asyncAdapter.cache;
                        final FontListLoadJob job = new FontListLoadJob(pendingFonts, immediate, request, adapterCache, onAsyncLoaded, platformLoader);
                        final LaunchScope scope = asyncAdapter.scope;
                        final StartMode start = StartMode.UNDISPATCHED;
                        result = null;
                        CoroutineLauncher.launch(scope, null, start, new SuspendTask(job, null, 25), 1);
                        asyncResult = new PendingTypefaceResult(job);
                    }
                }
                // Platform resolution: a null family or DefaultFamily uses forDefault, and a
                // GenericFamily uses forGeneric. Any other family type yields no platform result,
                // so Checks.fail is called with "Could not load font".
                if (asyncResult == null) {
                    final SystemTypefaces typefaces = (SystemTypefaces) loader.platformResolver.typefaces;
                    final FontFamilySpec requestedFamily = request.family;
                    final int requestedStyle = request.style;
                    final FontWeightValue requestedWeight = request.weight;
                    ReadyTypefaceResult platformResult;
                    resolved: {
                        Typeface typeface;
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                            if (!(requestedFamily instanceof GenericFamily)) {
                                platformResult = null;
                                break resolved;
                            }
                            typeface = typefaces.forGeneric((GenericFamily) requestedFamily, requestedWeight, requestedStyle);
                        } else {
                            typeface = typefaces.forDefault(requestedStyle, requestedWeight);
                        }
                        platformResult = new ReadyTypefaceResult(typeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        Checks.fail("Could not load font");
                    }
                } else {
                    result = asyncResult;
                }
                return result;
            }
            case 5: {
                final Handler2 fst = (Handler2) this.fst;
                final PendingRunnable snd = (PendingRunnable) this.snd;
                // Takes the pending runnable off fst's handler queue, so it does not run later if
                // it has not started yet.
                fst.handler.removeCallbacks(snd);
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Cases 6 to 9, 12 to 14, 26 and 28 only cast the captured pair and the argument,
                // pass them to a screen-level handler, and return that handler's result.
                final StateHolder fst = (StateHolder) this.fst;
                final HeartRateMonitorViewModel snd = (HeartRateMonitorViewModel) this.snd;
                final HeartRateDevice thd = (HeartRateDevice) anObject;
                return HeartRateMonitorScreenKt.onMonitorSelected(fst, snd, thd);
            }
            case 7: {
                final Callback3 fst = (Callback3) this.fst;
                final NumericValue snd = (NumericValue) this.snd;
                final String thd = (String) anObject;
                return HomeDialogsKt.onNumericValueEntered(fst, snd, thd);
            }
            case 8: {
                final Callback3 fst = (Callback3) this.fst;
                final QuoteSnapshot snd = (QuoteSnapshot) this.snd;
                final String thd = (String) anObject;
                return HomeDialogsKt.onQuoteEntered(fst, snd, thd);
            }
            case 9: {
                final Input fst = (Input) this.fst;
                final FontFamily2 snd = (FontFamily2) this.snd;
                final Integer thd = (Integer) anObject;
                return HyperlinkTextKt.onTextClicked(fst, snd, thd);
            }
            case 10: {
                final Path2 fst = (Path2) this.fst;
                final IndicatorNode snd = (IndicatorNode) this.snd;
                final LayoutDrawScope drawScope = (LayoutDrawScope) (DrawReceiver) anObject;
                // The children are drawn before the path, so the indicator is painted on top of
                // them in the current animated color.
                drawScope.drawChildren();
                final AnimatableState colorState = snd.color;
                final long color = ((ColorValue) colorState.currentValue()).packed;
                DrawUtils.drawPath(drawScope, fst, new SolidBrush(color), 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 11: {
                final ObserverHost fst = (ObserverHost) this.fst;
                final HostObserver snd = (HostObserver) this.snd;
                // Adds the observer and marks the host active. The returned DisposeAction tagged 1
                // holds the same host and observer.
                fst.observers.add(snd);
                final ValueSettable active = fst.active;
                ((ObservableValue) active).setValue(Boolean.TRUE);
                return new DisposeAction(1, fst, snd);
            }
            case 12: {
                final Callback3 fst = (Callback3) this.fst;
                final ArrayList snd = (ArrayList) this.snd;
                final Integer thd = (Integer) anObject;
                return InternalDeviceCustomParametersDialogKt.onParameterIndexSelected(fst, snd, thd);
            }
            case 13: {
                final JourneyTypeViewModel fst = (JourneyTypeViewModel) this.fst;
                final Callback3 snd = (Callback3) this.snd;
                final ValuePair thd = (ValuePair) anObject;
                return JourneyTypeScreenKt.onJourneyTypeChanged(fst, snd, thd);
            }
            case 14: {
                final RidesViewModel fst = (RidesViewModel) this.fst;
                final Callback3 snd = (Callback3) this.snd;
                final String thd = (String) anObject;
                return JourneysScreenKt.onJourneyClicked(fst, snd, thd);
            }
            case 15: {
                final KeyedRegistry fst = (KeyedRegistry) this.fst;
                final Object snd = this.snd;
                fst.entries.register(snd);
                // Registers snd and returns a DisposeAction tagged 2 that holds the registry and
                // the same key.
                return new DisposeAction(2, fst, snd);
            }
            case 16: {
                final DensityHolder fst = (DensityHolder) this.fst;
                final EntryKey snd = (EntryKey) this.snd;
                final Map thd = (Map) anObject;
                // The argument map becomes the middle constructor argument, between the captured
                // fst and snd.
                return new KeyedRegistry(fst, thd, snd);
            }
            case 17: {
                final List fst = (List) this.fst;
                final ContentMeasurePolicy snd = (ContentMeasurePolicy) this.snd;
                final PlaceScope scope = (PlaceScope) anObject;
                // Pairs each item in fst with an entry of snd.items. A null result places nothing.
                final ArrayList pairs = CoroutineHelper.pairItems(fst, snd.items);
                if (pairs != null) {
                    final int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        final ValuePair pair = (ValuePair) pairs.get(i);
                        final PlaceableItem placeable = (PlaceableItem) pair.first;
                        final Function0 offset = (Function0) pair.second;
                        // A missing offset lambda places the child at packed offset 0; otherwise
                        // the lambda is invoked at placement time.
                        PlaceScope.placeAtOffset(scope, placeable, offset != null ? ((PackedOffset) offset.invoke()).packed : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                final ScrollContainer fst = (ScrollContainer) this.fst;
                final AnimatableState snd = (AnimatableState) this.snd;
                final LayerScope thd = (LayerScope) anObject;
                final float scrollOffset = fst.offsetState.offset();
                // The low 32 bits of the packed size hold the height as float bits.
                final float height = Float.intBitsToFloat((int) (((LinkedStore) thd).size & 0xFFFFFFFFL));
                // The layer is left untouched when either value is NaN or the height is zero,
                // which also keeps the pivot division below from dividing by zero.
                if (!Float.isNaN(scrollOffset) && !Float.isNaN(height) && height != 0.0f) {
                    final float progress = ((Number) snd.currentValue()).floatValue();
                    final float scaleX = MiscUtils.scaleXFor(progress, thd);
                    final LinkedStore layer = (LinkedStore) thd;
                    layer.setScaleX(scaleX);
                    layer.setScaleY(MiscUtils.scaleYFor(progress, thd));
                    // The pivot is centred horizontally and placed vertically at (offset + height)
                    // / height. For example, offset 50 and height 200 give 1.25.
                    layer.setTransformOrigin(ScreenUtils.packOrigin(0.5f, (scrollOffset + height) / height));
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                final SnapshotObserverList fst = (SnapshotObserverList) this.fst;
                final Repository2 snd = (Repository2) this.snd;
                // Records the argument together with snd as one new ScopedValue entry.
                fst.entries.add(new ScopedValue(snd, anObject));
                return UnitValue.INSTANCE;
            }
            case 20: {
                final Cancellable fst = (CancellableTask) this.fst;
                final PendingRequest snd = (PendingRequest) this.snd;
                final CompletionValue it = (CompletionValue) anObject;
                // Cancels the task before completing the request with the delivered value, so
                // cancellation always comes first.
                fst.cancel(null);
                ((PendingRequestImpl) snd).complete(it);
                return UnitValue.INSTANCE;
            }
            case 21: {
                final OffsetModifierNode fst = (OffsetModifierNode) this.fst;
                final PlaceableItem snd = (PlaceableItem) this.snd;
                final PlaceScope scope = (PlaceScope) anObject;
                final boolean rtlAware = fst.rtlAware;
                final float x = fst.x;
                // Both x and y go through the scope's roundToPx before placement. The RTL-aware
                // path uses placeRelative, and the other path places at z-index 0.
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, snd, scope.roundToPx(x), scope.roundToPx(fst.y));
                } else {
                    scope.place(snd, scope.roundToPx(x), scope.roundToPx(fst.y), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                final OffsetProviderNode fst = (OffsetProviderNode) this.fst;
                final PlaceableItem snd = (PlaceableItem) this.snd;
                final PlaceScope scope = (PlaceScope) anObject;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits. For
                // example, 0x0000000A00000014 gives x 10 and y 20.
                final long offset = ((PackedOffset) fst.offsetProvider.invoke(scope)).packed;
                if (fst.rtlAware) {
                    PlaceScope.placeRelativeAt(scope, snd, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
                } else {
                    PlaceScope.placeWithLayer(scope, snd, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                final OffsetLayoutNode fst = (OffsetLayoutNode) this.fst;
                final PlaceableItem snd = (PlaceableItem) this.snd;
                final PlaceScope scope = (PlaceScope) anObject;
                final boolean rtlAware = fst.rtlAware;
                final float x = fst.x;
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, snd, scope.roundToPx(x), scope.roundToPx(fst.y));
                } else {
                    scope.place(snd, scope.roundToPx(x), scope.roundToPx(fst.y), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                final BiCallback fst = (BiCallback) this.fst;
                final StateSource snd = (StateSource) this.snd;
                // Passes the unwrapped argument and the state's current value to the two-argument
                // callback, in that order.
                fst.invoke(((WrappedValue) anObject).value, snd.current().value);
                return UnitValue.INSTANCE;
            }
            case 25: {
                final StateHolder fst = (ValueSettable) this.fst;
                final ArrayList snd = (ArrayList) this.snd;
                final PlaceScope scope = (PlaceScope) anObject;
                final ItemAction action = new ItemAction(3, snd);
                // isPlacing is true only while the item action runs. The state is read once the
                // placement has finished.
                scope.isPlacing = true;
                action.invoke(scope);
                scope.isPlacing = false;
                fst.getValue();
                return UnitValue.INSTANCE;
            }
            case 26: {
                final GenerateDistanceUiState fst = (GenerateDistanceUiState) this.fst;
                final Callback3 snd = (Callback3) this.snd;
                final Integer thd = (Integer) anObject;
                return PlanRouteDistancePickerKt.onDistanceIndexSelected(fst, snd, thd);
            }
            case 27: {
                final TouchDispatchState fst = (TouchDispatchState) this.fst;
                final TouchInteropFilter snd = (TouchInteropFilter) this.snd;
                final MotionEvent event = (MotionEvent) anObject;
                final int actionMasked = event.getActionMasked();
                final TouchHandler handler = snd.onTouchEvent;
                // Action 0 is MotionEvent.ACTION_DOWN. On a down event the handler's boolean
                // decides whether the gesture is dispatched, while later events call the handler
                // and ignore its result.
                if (actionMasked == 0) {
                    if (handler == null) {
                        // A missing onTouchEvent handler is reported as uninitialized and never
                        // invoked.
                        EqualityUtil.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    fst.mode = ((Boolean) handler.invoke(event)).booleanValue()
                            ? DispatchMode.Dispatching
                            : DispatchMode.NotDispatching;
                } else {
                    if (handler == null) {
                        EqualityUtil.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    handler.invoke(event);
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                final ScrollContainer fst = (ScrollContainer) this.fst;
                final PowerSaverOnViewModel snd = (PowerSaverOnViewModel) this.snd;
                final Throwable it = (Throwable) anObject;
                return PowerSaverOnDialogKt.onPowerSaverFailure(fst, snd, it);
            }
            default: {
                // Receives every tag outside 0 to 28. It hands the item and the captured context
                // to the dispatcher's sink.
                final EventDispatcher fst = (EventDispatcher) this.fst;
                final EventContext snd = (EventContext) this.snd;
                final EventItem thd = (EventItem) anObject;
                fst.sink.accept(thd, snd);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Takes its arguments in the order snd, fst, tag, unlike the primary constructor. snd must be
     * a String here and fst a Serializable.
     */
    public SwitchLambda(String snd, Serializable fst, int tag) {
        this.tag = tag;
        this.snd = snd;
        this.fst = fst;
    }
}
