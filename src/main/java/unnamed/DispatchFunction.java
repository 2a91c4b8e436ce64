/*
 * Stands in for many unrelated single-argument callbacks. The constructor stores a target and an
 * integer kind, and invoke switches on kind, casts the target and the argument to the types that
 * branch expects, and runs that branch. Branches cover state writes, binding query arguments to a
 * statement, list mapping, graphics-layer property copies, drag-delta handling, tracking of
 * watched objects and reads, and view-model creation. An instance always takes the same branch, so
 * the kind given at construction must match the target's type and every later argument's type, or
 * the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.view.View;

import co.brivarix.ui.map.mapbox.lines.RouteTrafficLinesKt;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.route.components.ScrollableAutoRouteRowKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationAxis;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailElevationChartKt;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel;
import co.brivarix.ui.settings.preference.SelectPreferenceScreenKt;
import co.brivarix.ui.settings.preferences.SwitchDataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class DispatchFunction implements ObjectFunction {
    /**
     * Selects the branch in invoke. Any value not matched by a case, including negatives, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected branch; its runtime type depends on kind.
     */
    public final Object target;

    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                StateHolder stateHolder = (StateHolder) target;
                StateValue stateValue = (StateValue) arg;
                // This getClass call and the similar ones below throw NullPointerException on a
                // null argument before any state is touched.
                stateValue.getClass();
                stateHolder.value = stateValue;
                return Unit.INSTANCE;
            case 1:
                // Wraps the cursor in a CursorHandle and passes it to another DispatchFunction, so
                // this kind chains into whatever branch the inner instance has.
                DispatchFunction dispatchFunction = (DispatchFunction) target;
                SqliteCursor sqliteCursor = (SqliteCursor) arg;
                sqliteCursor.getClass();
                dispatchFunction.invoke(new CursorHandle(sqliteCursor));
                return Unit.INSTANCE;
            case 2:
                ChangeBatch changeBatch = (ChangeBatch) target;
                SqliteCursor statement = (SqliteCursor) arg;
                statement.getClass();
                // Bind types are read for indices 1 through argCount inclusive, which match the
                // statement's one-based parameter indices; with argCount 0 nothing is bound. Types
                // 1 to 5 bind null, long, double, string and blob from the parallel arrays at the
                // same index. Any other type leaves that parameter untouched.
                int count = changeBatch.argCount;
                if (1 <= count) {
                    int index = 1;
                    while (true) {
                        int type = changeBatch.bindTypes[index];
                        if (type == 1) {
                            statement.bindNull(index);
                        } else if (type == 2) {
                            statement.bindLong(index, changeBatch.longArgs[index]);
                        } else if (type == 3) {
                            statement.bindDouble(changeBatch.doubleArgs[index], index);
                        } else if (type == 4) {
                            String stringValue = changeBatch.stringArgs[index];
                            // A type-4 slot without a string is reported through Logger3.fail and
                            // null is returned, so the later parameters stay unbound.
                            if (stringValue == null) {
                                Logger3.fail("Required value was null.");
                                return null;
                            }
                            statement.bindString(index, stringValue);
                        } else if (type == 5) {
                            byte[] blob = changeBatch.blobArgs[index];
                            if (blob == null) {
                                Logger3.fail("Required value was null.");
                                return null;
                            }
                            statement.bindBlob(blob, index);
                        }
                        // Testing for equality before incrementing ends the loop at count even
                        // when count is Integer.MAX_VALUE, where an index <= count test would
                        // never become false.
                        if (index == count) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 7, 13, 15, 21 and 22 only pass the target and the argument to a
                // top-level helper and return its result.
                return RouteDetailElevationChartKt.drawElevationAxis((ElevationAxis) target, (Transform) arg);
            case 4:
                // Returns the point's offset from the target origin. Example: point (5, 7) with
                // origin (2, 3) gives (3, 4).
                Coordinate2 coordinate = (Coordinate2) arg;
                coordinate.getClass();
                TransformablePoint point = GeometryUtils.toPoint(coordinate);
                TransformablePoint origin = (TransformablePoint) target;
                return new TransformablePoint(point.x - origin.x, point.y - origin.y);
            case 5:
                // Applies the target function to each element of the ArrayList made by
                // ListUtils.toArrayList and collects the results in order. The capacity hint comes
                // from sizeOrDefault with 10.
                DispatchFunction mapper = (DispatchFunction) target;
                List list = (List) arg;
                list.getClass();
                ArrayList items = ListUtils.toArrayList(list);
                ArrayList results = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    results.add(mapper.invoke(it.next()));
                }
                return results;
            case 6:
                PopulatedTrafficOverlay populatedTrafficOverlay = (PopulatedTrafficOverlay) target;
                // Example: an offset of 2.6 rounds to 3, and with argument 10 the result is 13.
                int intValue = ((Integer) arg).intValue();
                return Integer.valueOf(EqualityUtil.roundToInt(populatedTrafficOverlay.getOffset()) + intValue);
            case 7:
                return RouteTrafficLinesKt.styleRouteTrafficLayer((MapMode) target, (LineLayerBuilder) arg);
            case 8:
                // Acts as a predicate: with no filter every argument passes, otherwise the filter
                // decides.
                DensityHolder densityHolder = ((LinkedMapHolder) target).filter;
                return Boolean.valueOf(densityHolder == null ? true : densityHolder.accept(arg));
            // Kinds 9 and 10 pass the argument to the target's consume or remove and return Unit.
            case 9:
                ((ObjectConsumer) target).consume(arg);
                return Unit.INSTANCE;
            case 10:
                ((StateCollection) target).remove(arg);
                return Unit.INSTANCE;
            case 11:
                // Turns keep-screen-on on for the view and returns a DisposeAction built from the
                // view and 18.
                View view = (View) target;
                ((CollectorScope) arg).getClass();
                view.setKeepScreenOn(true);
                return new DisposeAction(view, 18);
            case 12:
                ResultCollector collector = (ResultCollector) target;
                float delta = ((Float) arg).floatValue();
                // Treats the argument as a delta. It is added, together with the carried fraction,
                // to the current value and clamped to [0, maxValue]. The rounded change is stored
                // and the unrounded remainder is kept in accumulator for the next call. Example:
                // value 10, accumulator 0.3, delta 2.4 and max 100 give proposed 12.7, consumed
                // 2.7, rounded 3, new value 13 and accumulator -0.3, and 2.4 is returned.
                float proposed = collector.getValue() + delta + collector.accumulator;
                float clamped = ContentRenderer.clamp(proposed, 0.0f, ((IntStateHolder) collector.maxValue).getIntValue());
                boolean withinBounds = proposed == clamped;
                float consumed = clamped - collector.getValue();
                int rounded = Math.round(consumed);
                ((IntStateHolder) collector.valueState).setIntValue(collector.getValue() + rounded);
                collector.accumulator = consumed - rounded;
                // When clamping cut the move, only the applied part is returned. Example: the same
                // inputs with max 12 give clamped 12, consumed 2 and new value 12, and 2.0 is
                // returned.
                return Float.valueOf(withinBounds ? delta : consumed);
            case 13:
                return ScrollableAutoRouteRowKt.onRowItem((PointGroup) target, (RowItemInfo) arg);
            case 14:
                CoroutineDispatcherHolder dispatcherHolder = (CoroutineDispatcherHolder) target;
                ComposeCallbackArg callbackArg = (ComposeCallbackArg) arg;
                // Builds a new packed argument from the holder's start anchor, the incoming packed
                // value and the end anchor.
                return new ComposeCallbackArg(dispatcherHolder.computePosition(dispatcherHolder.startAnchor, callbackArg.packedValue, dispatcherHolder.endAnchor));
            case 15:
                return SelectPreferenceScreenKt.onSwitchToggled((SwitchDataSource) target, (Boolean) arg);
            case 16:
                FieldSelectionHandler selectionHandler = (FieldSelectionHandler) target;
                TapEvent tapEvent = (TapEvent) arg;
                long offset = tapEvent.position;
                // The selection is updated, with flag false and SELECTION_MODE, only when the
                // field has focus, its text is non-empty and its layout state has a layout. The
                // tap event is consumed only in that case.
                boolean handled = false;
                ChannelState channelState = (ChannelState) selectionHandler.fieldState;
                if (channelState.hasFocus() && channelState.currentValue().annotated.text.length() != 0) {
                    MapViewState mapViewState = channelState.layoutState;
                    if (mapViewState != null && mapViewState.getLayout() != null) {
                        selectionHandler.updateSelection(channelState.currentValue(), offset, false, TypedHelper.SELECTION_MODE);
                        handled = true;
                    }
                }
                if (handled) {
                    tapEvent.consume();
                }
                return Unit.INSTANCE;
            case 17:
                SemanticsHelper.applyProperty((PropertyReceiver) arg, ((PropertyHolder) target).value);
                return Unit.INSTANCE;
            case 18:
                ((List) arg).add((Float) ((ViewportFunction) target).invoke());
                return Boolean.TRUE;
            case 19:
                ConstantSupplier supplier = (ConstantSupplier) target;
                // The argument is only null-checked; the result is whatever the supplier returns.
                arg.getClass();
                return supplier.invoke();
            case 20:
                ((List) arg).getClass();
                // Returns the captured serializer whatever the list holds; the list is only
                // null-checked.
                return (KSerializer) target;
            case 21:
                return SettingsNavigationEntryKt.createFindMyBeelineViewModel((AppRoute.SettingsRoute.FindMyBeeline) target, (FindMyBeelineViewModel.Factory) arg);
            case 22:
                return SettingsNavigationEntryKt.createDeviceSettingsViewModel((AppRoute.SettingsRoute.DeviceSettings) target, (DeviceSettingsViewModel.Factory) arg);
            case 23:
                ShadowParams shadowParams = (ShadowParams) target;
                MutableFloatState mutableFloatState = (MutableFloatState) arg;
                // Copies the shadow settings into the layer scope, scaling elevation by the
                // scope's density. Example: elevation 4 at density 2.5 sets 10.
                float elevation = shadowParams.elevation;
                LayerScopeState layerScope = (LayerScopeState) mutableFloatState;
                layerScope.setShadowElevation(layerScope.density.getDensity() * elevation);
                layerScope.setShape(shadowParams.shape);
                layerScope.setClip(shadowParams.clip);
                layerScope.setAmbientColor(shadowParams.ambientColor);
                layerScope.setSpotColor(shadowParams.spotColor);
                return Unit.INSTANCE;
            case 24:
                LayerModifierNode layerNode = (LayerModifierNode) target;
                MutableFloatState mutableFloatState2 = (MutableFloatState) arg;
                float scaleX = layerNode.scaleX;
                LayerScopeState layerScope2 = (LayerScopeState) mutableFloatState2;
                layerScope2.setScaleX(scaleX);
                layerScope2.setScaleY(layerNode.scaleY);
                layerScope2.setAlpha(layerNode.alpha);
                float translationX = layerNode.translationX;
                // Copies every layer property from the node. Properties set without a setter call
                // are compared first; only when they differ are they written and their own bit
                // ORed into changedFlags, so equal values leave the flags as they were.
                if (layerScope2.translationX != translationX) {
                    layerScope2.changedFlags |= 8;
                    layerScope2.translationX = translationX;
                }
                float translationY = layerNode.translationY;
                if (layerScope2.translationY != translationY) {
                    layerScope2.changedFlags |= 16;
                    layerScope2.translationY = translationY;
                }
                layerScope2.setShadowElevation(layerNode.shadowElevation);
                layerScope2.setRotationX(layerNode.rotationX);
                float rotationY = layerNode.rotationY;
                if (layerScope2.rotationY != rotationY) {
                    layerScope2.changedFlags |= 512;
                    layerScope2.rotationY = rotationY;
                }
                layerScope2.setRotationZ(layerNode.rotationZ);
                float cameraDistance = layerNode.cameraDistance;
                if (layerScope2.cameraDistance != cameraDistance) {
                    layerScope2.changedFlags |= 2048;
                    layerScope2.cameraDistance = cameraDistance;
                }
                layerScope2.setTransformOrigin(layerNode.transformOrigin);
                layerScope2.setShape(layerNode.shape);
                layerScope2.setClip(layerNode.clip);
                layerScope2.setAmbientColor(layerNode.ambientColor);
                layerScope2.setSpotColor(layerNode.spotColor);
                int compositingStrategy = layerNode.compositingStrategy;
                if (layerScope2.compositingStrategy != compositingStrategy) {
                    layerScope2.changedFlags |= 32768;
                    layerScope2.compositingStrategy = compositingStrategy;
                }
                int blendMode = layerNode.blendMode;
                if (layerScope2.blendMode != blendMode) {
                    layerScope2.changedFlags |= 524288;
                    layerScope2.blendMode = blendMode;
                }
                LayerColorFilter colorFilter = layerNode.colorFilter;
                // Color filter and render effect are objects, so they are compared with areEqual
                // instead of !=.
                if (!EqualityUtil.areEqual(layerScope2.colorFilter, colorFilter)) {
                    layerScope2.changedFlags |= 262144;
                    layerScope2.colorFilter = colorFilter;
                }
                LayerRenderEffect renderEffect = layerNode.renderEffect;
                if (!EqualityUtil.areEqual(layerScope2.renderEffect, renderEffect)) {
                    layerScope2.changedFlags |= 1048576;
                    layerScope2.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            case 25:
                SnapshotSubscriptionManager manager = (SnapshotSubscriptionManager) target;
                SnapshotSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!EqualityUtil.areEqual(manager.subscription, subscription)) {
                    StateChecks.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Tracks watched objects in two forms. The first argument is kept alone in
                // workingSoleWatchedObject. The second moves both objects into a new
                // WatchedObjectSet and clears the sole slot. Later arguments go into that set.
                // Having both fields set at once is rejected with an illegal-state error.
                WatchedObjectSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = arg;
                    } else {
                        WatchedObjectSet emptySet = ObjectSets.EMPTY;
                        WatchedObjectSet newSet = new WatchedObjectSet();
                        newSet.add(soleWatched);
                        newSet.add(arg);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        StateChecks.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(arg);
                }
                return Unit.INSTANCE;
            case 26:
                // Predicate branches: kind 26 tests the event position converted to an offset, and
                // kind 27 compares the holder's element with the target using areEqual.
                return Boolean.valueOf(((PositionPredicate) target).test(GeometryUtils.toOffset(((InputEvent) arg).position)));
            case 27:
                return Boolean.valueOf(EqualityUtil.areEqual(((ElementHolder) arg).element, (TargetElement) target));
            case 28:
                StateObserverRegistry registry = (StateObserverRegistry) target;
                // Runs under the registry lock. On first use, the current scope's read map is
                // created and registered for that scope, then the read of the argument is recorded
                // with the current token.
                synchronized (registry.lock) {
                    ScopeObservationMap scopeMap = registry.currentMap;
                    scopeMap.getClass();
                    Object scope = scopeMap.currentScope;
                    scope.getClass();
                    int token = scopeMap.currentToken;
                    ReadCountMap reads = scopeMap.currentScopeReads;
                    if (reads == null) {
                        reads = new ReadCountMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.put(scope, reads);
                    }
                    scopeMap.recordRead(arg, token, scope, reads);
                }
                return Unit.INSTANCE;
            default:
                // Every kind not listed above lands here and checks the item with the repository's
                // matchesItem.
                return StravaRepository.matchesItem((StravaRepository) target, (StravaItem) arg);
        }
    }
}
