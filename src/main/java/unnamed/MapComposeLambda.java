/*
 * Bundles nineteen two-argument map and Compose callbacks into one Lambda type, and invoke
 * switches on the fixed id each static instance carries. The callbacks cover an animation spec,
 * empty or placeholder composable bodies, gesture-state saving, click-listener swapping,
 * annotation rebuilding and view-model updates launched as coroutines. The instances keep no state
 * of their own. The gesture saver calls the gesturesSettingsGetter instance directly, so branch 10
 * relies on branch 8 returning the settings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.mapbox.geojson.Point;
import com.mapbox.maps.ColorTheme;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.TransitionOptions;
import com.mapbox.maps.extension.compose.MapState;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MapComposeLambda extends Lambda implements Function2 {
    public static final MapComposeLambda springSpec = new MapComposeLambda(2, 0);
    public static final MapComposeLambda bothPostExit = new MapComposeLambda(2, 1);
    public static final MapComposeLambda emptyContent = new MapComposeLambda(2, 2);
    public static final MapComposeLambda addPhotoText = new MapComposeLambda(2, 3);
    public static final MapComposeLambda compassIcon = new MapComposeLambda(2, 4);
    public static final MapComposeLambda placeholderContent = new MapComposeLambda(2, 5);
    public static final MapComposeLambda placeholderContentAlt = new MapComposeLambda(2, 6);
    public static final MapComposeLambda emptyContentAlt = new MapComposeLambda(2, 7);
    public static final MapComposeLambda gesturesSettingsGetter = new MapComposeLambda(2, 8);
    public static final MapComposeLambda approximatelyEqual = new MapComposeLambda(2, 9);
    public static final MapComposeLambda gesturesStateSaver = new MapComposeLambda(2, 10);
    public static final MapComposeLambda cameraStateGetter = new MapComposeLambda(2, 11);
    public static final MapComposeLambda clickListenerUpdater = new MapComposeLambda(2, 12);
    public static final MapComposeLambda longClickListenerUpdater = new MapComposeLambda(2, 13);
    public static final MapComposeLambda annotationsUpdater = new MapComposeLambda(2, 14);
    public static final MapComposeLambda pointUpdater = new MapComposeLambda(2, 15);
    public static final MapComposeLambda centerOffset = new MapComposeLambda(2, 16);
    public static final MapComposeLambda transitionUpdater = new MapComposeLambda(2, 17);
    public static final MapComposeLambda colorThemeUpdater = new MapComposeLambda(2, 18);
    /**
     * Selects the invoke branch. Ids 0 to 17 each have their own case, and every other value, 18
     * included, runs the color-theme branch.
     */
    public final int id;

    public MapComposeLambda(int arity, int lambdaId) {
        super(arity);
        this.id = lambdaId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        if (id != 0) {
            // True only when the state did not change and that state is PostExit. PostExit to
            // PostExit gives true, and every other pair gives false.
            if (id == 1) {
                TransitionState previousState = (TransitionState) p1;
                TransitionState currentState = (TransitionState) p2;
                return previousState == currentState && currentState == TransitionState.PostExit;
            } else if (id == 2) {
                Composer composer = (Composer) p1;
                // Skip check: when the int argument masked with 11 equals 2 and the composer is
                // skipping, the rest of the group is skipped. This branch draws nothing in either
                // case.
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipRemaining();
                    }
                }
                return UnitResult.INSTANCE;
            } else if (id == 3) {
                Composer composer = (Composer) p1;
                // Same skip check as branch 2, but here skipping returns early. Otherwise a string
                // resource is drawn at 20 sp with the emphasis font weight.
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipRemaining();
                        return UnitResult.INSTANCE;
                    }
                }
                TextComponents.text(StringResources.get(composer, 2132017736), null, 0L, TextUnits.sp(20), FontWeights.emphasis, 0L, 0L, 0, false, 0, null, null, composer, 199680, 65494);
                return UnitResult.INSTANCE;
            } else if (id == 4) {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipRemaining();
                        return UnitResult.INSTANCE;
                    }
                }
                // Draws the compass drawable with a fixed content description.
                ImageComponents.image(Painters.fromResource(2131231194, composer, 0), "Mapbox Compass", null, null, null, 0.0F, null, composer, 56, 124);
                return UnitResult.INSTANCE;
            } else if (id == 5) {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipRemaining();
                        return UnitResult.INSTANCE;
                    }
                }
                // Branches 5 and 6 render the same default placeholder.
                DefaultViews.placeholder(null, composer, 0);
                return UnitResult.INSTANCE;
            } else if (id == 6) {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipRemaining();
                        return UnitResult.INSTANCE;
                    }
                }
                DefaultViews.placeholder(null, composer, 0);
                return UnitResult.INSTANCE;
            } else if (id == 7) {
                // Branch 7 behaves like branch 2 and only honors the skip request.
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipRemaining();
                    }
                }
                return UnitResult.INSTANCE;
            } else if (id == 8) {
                MapContext context = (MapContext) p1;
                MapGesturesState gesturesState = (MapGesturesState) p2;
                // The MapContext is not read. The result is whatever the settings state holds at
                // the moment of the call.
                return (GesturesSettings) ((ObservableState) gesturesState.settingsState).getValue();
            } else if (id == 9) {
                // Returns a Boolean. For example, 1.0 against 1.05 differs by 0.05 and counts as
                // equal, while 1.0 against 1.5 does not. The comparison is strict, so a gap of
                // exactly 0.1 counts as different.
                return Math.abs(((Number) p1).floatValue() - ((Number) p2).floatValue()) < 0.1;
            } else if (id == 10) {
                MapContext context = (MapContext) p1;
                MapboxState mapboxState = (MapboxState) p2;
                int stability = MapGesturesState.stable;
                // Reads the current gestures state, then reuses branch 8 to extract its settings
                // before wrapping them under the key GesturesSettings.
                MapGesturesState gesturesState = (MapGesturesState) ((ObservableState) mapboxState.gestures).getValue();
                GesturesSettings settings = (GesturesSettings) gesturesSettingsGetter.invoke(context, gesturesState);
                Map map = Collections.singletonMap("GesturesSettings", settings);
                MapState.Holder holder = new MapState.Holder(map);
                // Logs the saved holder at debug level on every save.
                MapboxLogger.logD("MapState", "save: " + holder);
                return holder;
            } else if (id == 11) {
                MapContext context = (MapContext) p1;
                CameraStateHolder cameraHolder = (CameraStateHolder) p2;
                return cameraHolder.getCameraState();
            } else if (id == 12) {
                ClickHolder holder = (ClickHolder) p1;
                ClickListener listener = (ClickListener) p2;
                // Swaps the map's click listener. The old one is removed before the new one is
                // added, so passing the same listener again leaves a single registration.
                NativeMap gestures = MapViews.requireMap(holder.mapView);
                ClickListener existing = holder.clickListener;
                if (existing != null) {
                    ((GesturesController) gestures).clickListeners.remove(existing);
                }
                if (listener != null) {
                    GesturesController controller = (GesturesController) gestures;
                    // If the controller reports itself destroyed, nothing is added. The holder
                    // still records the given listener below, and a null listener clears it.
                    if (!controller.checkDestroyed("addOnMapClickListener")) {
                        controller.clickListeners.add(listener);
                    }
                }
                holder.clickListener = listener;
                return UnitResult.INSTANCE;
            } else if (id == 13) {
                ClickHolder holder = (ClickHolder) p1;
                MapScreenHolder listener = (MapScreenHolder) p2;
                // Same swap as branch 12, applied to the long-click list and the holder's
                // long-click field.
                NativeMap gestures = MapViews.requireMap(holder.mapView);
                MapScreenHolder existing = holder.longClickListener;
                if (existing != null) {
                    ((GesturesController) gestures).longClickListeners.remove(existing);
                }
                if (listener != null) {
                    GesturesController controller = (GesturesController) gestures;
                    if (!controller.checkDestroyed("addOnMapLongClickListener")) {
                        controller.longClickListeners.add(listener);
                    }
                }
                holder.longClickListener = listener;
                return UnitResult.INSTANCE;
            } else if (id == 14) {
                AnnotationState annotationState = (AnnotationState) p1;
                List options = (List) p2;
                AnnotationManager manager = annotationState.manager;
                LinkedHashMap annotations = manager.annotations;
                ColorValue colorValue = manager.iconRegistry;
                ArrayList current = annotationState.current;
                // Drop the annotations created for the previous option list.
                if (!current.isEmpty()) {
                    boolean removedFromAnnotations = false;
                    boolean removedFromPending = false;
                    // Each old annotation is looked up in the live map first and in pending only
                    // if it was not there, and its icon is unregistered in either case. The two
                    // flags make each map commit at most once. For example, one old annotation in
                    // each map triggers both commits.
                    for (Annotation annotation : (ArrayList<Annotation>) current) {
                        if (annotations.remove(annotation.id) != null) {
                            colorValue.removeAnnotation(annotation);
                            removedFromAnnotations = true;
                            continue;
                        }
                        if (manager.pending.remove(annotation.id) != null) {
                            colorValue.removeAnnotation(annotation);
                            removedFromPending = true;
                        }
                    }
                    if (removedFromAnnotations) {
                        manager.commitCurrent();
                    }
                    if (removedFromPending) {
                        manager.commitPending();
                    }
                    current.clear();
                }
                // New annotations get random UUID ids, go into the live map, and have any icon
                // image registered. commitCurrent runs once after the loop, even when options is
                // empty.
                ArrayList created = new ArrayList<>(CollectionSizes.sizeOrDefault(options, 10));
                for (SymbolOptionsBuilder builder : (List<SymbolOptionsBuilder>) options) {
                    String uuid = UUID.randomUUID().toString();
                    IconPointAnnotation annotation = builder.build(uuid, manager);
                    annotations.put(annotation.id, annotation);
                    String imageId = annotation.getIconImage();
                    if (imageId != null) {
                        colorValue.registerIcon(imageId);
                    }
                    created.add(annotation);
                }
                manager.commitCurrent();
                // The created list becomes the set that the next call removes, and lastList
                // records which options produced it.
                current.addAll(created);
                annotationState.lastList = options;
                return UnitResult.INSTANCE;
            } else if (id == 15) {
                PointAnnotationNode node = (PointAnnotationNode) p1;
                Point coordinate = (Point) p2;
                Annotation annotation = node.annotation;
                // Moves the annotation in place and asks its manager to apply the change.
                annotation.point = coordinate;
                node.manager.update(annotation);
                return UnitResult.INSTANCE;
            } else if (id == 16) {
                StaggeredGridMeasureContext measureContext = (StaggeredGridMeasureContext) p1;
                RouteCandidate lane = (RouteCandidate) p2;
                GridLayoutInfo layoutInfo = measureContext.state.layoutInfo();
                // Example: viewportEnd 1000, afterContentPadding 40 and beforeContentPadding 60
                // give (1000 - 40 - 60) / 2 = 450.
                return (layoutInfo.viewportEnd - layoutInfo.afterContentPadding - lane.item.beforeContentPadding) / 2;
            } else if (id == 17) {
                MapViewModel2 viewModel = (MapViewModel2) p1;
                TransitionOptions transitionOptions = (TransitionOptions) p2;
                // Launches the transition job in the view model's scope and returns without
                // waiting for it.
                Coroutines.launch(viewModel.scope, null, null, new TransitionJob(1, null, viewModel, transitionOptions), 3);
                return UnitResult.INSTANCE;
            } else {
                MapViewModel2 viewModel = (MapViewModel2) p1;
                ThemeState themeState = (ThemeState) p2;
                // The theme and the enabled flag are read once here and handed to the launched
                // task, so later reassignments of these themeState fields do not reach it.
                ColorTheme colorTheme = themeState.colorTheme;
                boolean enabled = themeState.enabled;
                Coroutines.launch(viewModel.scope, null, null, new ThemeUpdateTask(viewModel, enabled, colorTheme, null, 1), 3);
                return UnitResult.INSTANCE;
            }
        } else {
            // Branch 0 builds a new spring spec from fixed arguments on each call.
            long start = ((Zoom) p1).packedValue;
            long end = ((Zoom) p2).packedValue;
            Map thresholds = VisibilityThresholds.table;
            return AnimationSpecs.spring(0.0F, 400.0F, new Zoom(4294967297L), 1);
        }
    }
}
