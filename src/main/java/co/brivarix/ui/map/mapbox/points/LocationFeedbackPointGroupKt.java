/*
 * Draws location feedback markers as map symbols and reports which one was tapped. Each marker's
 * id, coordinate and good/bad flag become a symbol with a good or bad rating icon and the id
 * stored as JSON data. A remembered screen state carries a click listener built around the
 * caller's handler, or around a remembered default when the caller omits it, along with fixed
 * trailing and rotation settings. When a symbol is clicked, onFeatureClick reads the id back out
 * of the symbol's custom data and passes it to the handler.
 */
package co.brivarix.ui.map.mapbox.points;

import co.brivarix.ui.map.LocationFeedbackMarker;
import co.brivarix.ui.map.mapbox.MapboxMapExtKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;

import java.util.ArrayList;

import unnamed.Callback;
import unnamed.CallbackAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ClickedAnnotation;
import androidx.compose.runtime.Composer;
import unnamed.CollectionUtils2;
import unnamed.Coordinate2;
import unnamed.EmptyMarker2;
import unnamed.FocusStateChecks;
import unnamed.IconRotationAlignmentMap;
import unnamed.InteractionState;
import unnamed.LocationFeedbackFunction;
import unnamed.PointGroup;
import unnamed.ScreenState;
import unnamed.StateHolder;
import unnamed.SwitchFunction;
import unnamed.SymbolOptionsBuilder;
import unnamed.TrailingValue;
import kotlin.Unit;

public final class LocationFeedbackPointGroupKt {

    public static final void LocationFeedbackPointGroup(PointGroup locationFeedbackMarkers, Callback onMarkerClicked, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-476772357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(locationFeedbackMarkers) : composerImpl.changedInstance(locationFeedbackMarkers)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller left out onMarkerClicked. Its flag bits are then set
        // to the full 0x30 mask, so the handler is never compared.
        int clickDefault = defaults & 2;
        if (clickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onMarkerClicked) ? 32 : 16;
        }
        // The value 18 means both parameters are reported unchanged and the force bit is clear;
        // any other combination runs the body.
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (clickDefault != 0) {
                Object defaultClickHandler = composerImpl.rememberedValue();
                if (defaultClickHandler == empty) {
                    defaultClickHandler = new CallbackAdapter(7);
                    composerImpl.updateRememberedValue(defaultClickHandler);
                }
                onMarkerClicked = (Callback) defaultClickHandler;
            }
            // This list is not remembered: it is rebuilt on every run of the body, one entry per
            // marker, and an empty group gives an empty list.
            ArrayList symbolOptionsList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(locationFeedbackMarkers, 10));
            for (LocationFeedbackMarker marker : (Iterable<LocationFeedbackMarker>) locationFeedbackMarkers) {
                String id = marker.component1();
                Coordinate2 coordinate = marker.component2();
                boolean isGood = marker.component3();
                SymbolOptionsBuilder symbolOptions = new SymbolOptionsBuilder();
                Point point = MapboxMapExtKt.toPoint(coordinate);
                symbolOptions.point = point;
                // A true third component picks the good rating icon; false picks the bad one.
                symbolOptions.iconImage = isGood ? "ic_map_marker_road_rating_good" : "ic_map_marker_road_rating_bad";
                JsonObject data = new JsonObject();
                // This id is what the click path reads back to tell which marker was tapped.
                data.addProperty("id", id);
                symbolOptions.data = data;
                symbolOptionsList.add(symbolOptions);
            }
            composerImpl.startReplaceGroup(1383285097);
            Object screenStateValue = composerImpl.rememberedValue();
            if (screenStateValue == empty) {
                screenStateValue = new ScreenState();
                composerImpl.updateRememberedValue(screenStateValue);
            }
            ScreenState screenMapState = (ScreenState) screenStateValue;
            InteractionState interactionState = (InteractionState) ((StateHolder) screenMapState.interactionState).getValue();
            // Only a handler reported as changed (32) rebuilds the listener. With the default
            // handler the bits are 0x30, so the listener is made once and then kept.
            boolean clickHandlerChanged = (dirty & 0x70) == 32;
            Object clickListenerValue = composerImpl.rememberedValue();
            if (clickHandlerChanged || clickListenerValue == empty) {
                clickListenerValue = new LocationFeedbackFunction(onMarkerClicked, 22);
                composerImpl.updateRememberedValue(clickListenerValue);
            }
            Callback clickListener = (Callback) clickListenerValue;
            ((StateHolder) interactionState.onClicked).setValue(clickListener);
            composerImpl.endGroup();
            ((StateHolder) screenMapState.trailingValue).setValue(TrailingValue.DEFAULT);
            ((StateHolder) screenMapState.iconRotationAlignment).setValue(IconRotationAlignmentMap.MAP);
            // Trailing value and rotation alignment are set on every run, before the state goes to
            // the layer along with the options just built.
            FocusStateChecks.SymbolLayer(symbolOptionsList, null, screenMapState, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // After a run where the default was used, this holds the remembered default, so the
        // restart block carries it while still passing the defaults mask.
        Callback clickHandler = onMarkerClicked;
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchFunction(changed, defaults, 5, locationFeedbackMarkers, clickHandler);
        }
    }

    private static final Unit LocationFeedbackPointGroup$lambda$0$0(String id) {
        // Ignores the id and returns Unit.
        return Unit.INSTANCE;
    }

    // Passes the "id" stored in the clicked symbol's custom data to the click handler
    private static final boolean LocationFeedbackPointGroup$lambda$3$0$0(Callback clickHandler, ClickedAnnotation annotation) {
        // Each level is checked for null first, so a missing custom_data or a missing id means the
        // handler is not called. Gson throws if custom_data is not a JSON object or if id cannot
        // be read as a string.
        JsonElement jsonElement = annotation.jsonData.get("custom_data");
        if (jsonElement != null) {
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            if (asJsonObject != null) {
                JsonElement jsonElement2 = asJsonObject.get("id");
                if (jsonElement2 != null) {
                    String id = jsonElement2.getAsString();
                    if (id != null) {
                        clickHandler.invoke(id);
                    }
                }
            }
        }
        // Returns true whether or not an id was found.
        return true;
    }

    private static final Unit LocationFeedbackPointGroup$lambda$5(PointGroup locationFeedbackMarkers, Callback onMarkerClicked, int changed, int defaults, Composer composer, int force) {
        LocationFeedbackPointGroup(locationFeedbackMarkers, onMarkerClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the click path, forwarding to the method above.
     */
    public static boolean onFeatureClick(Callback clickHandler, ClickedAnnotation annotation) {
        return LocationFeedbackPointGroup$lambda$3$0$0(clickHandler, annotation);
    }

    public static Unit ignoreMarkerClick(String id) {
        return LocationFeedbackPointGroup$lambda$0$0(id);
    }

    public static Unit LocationFeedbackPointGroupWrapper(PointGroup pointGroup, Callback onMarkerClicked, int changed, int defaults, Composer composer, int force) {
        return LocationFeedbackPointGroup$lambda$5(pointGroup, onMarkerClicked, changed, defaults, composer, force);
    }
}
