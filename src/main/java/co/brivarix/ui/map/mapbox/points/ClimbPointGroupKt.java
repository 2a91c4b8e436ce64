/*
 * Draws climb markers on the map as one symbol layer that reads from a GeoJSON source. On each
 * run, the point group's (coordinate, category) pairs become point features with a category
 * property. These features are wrapped as source data and pushed into a remembered source.
 * Remembered style expressions pick an icon per category, switch from small dots to full hill
 * icons at zoom 9, and step icon opacity by zoom. These expressions go into a remembered symbol
 * state that is handed to the layer with a fixed id, and since remembered values come back by slot
 * position, the remember steps must keep their order.
 */
package co.brivarix.ui.map.mapbox.points;

import co.brivarix.ui.map.mapbox.MapboxMapExtKt;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanValueHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollectionUtils2;
import androidx.compose.runtime.Composer;
import unnamed.Coordinate2;
import unnamed.EmptyMarker2;
import unnamed.ExpressionBuilder;
import unnamed.ExpressionValue;
import unnamed.GeoJsonData;
import unnamed.GeoJsonSourceHolder;
import unnamed.ImageValueWrapper;
import unnamed.NumberValue;
import kotlin.Pair;
import unnamed.PointGroup;
import unnamed.RecomposeScopeImpl;
import unnamed.RotationAlignment;
import unnamed.RouteLayerFunction;
import unnamed.StateHolder;
import unnamed.SymbolLayerComposables;
import unnamed.SymbolState;
import kotlin.Unit;

public final class ClimbPointGroupKt {

    /**
     * Property key written into every feature and read back by both "get" expressions; the
     * features and the icon lookups only agree because they share this constant.
     */
    private static final String CategoryProperty = "category";

    /**
     * Bit 0 of changed forces a run. Bits 1 to 3 describe pointGroup: 2 means unchanged, 4 means
     * changed, and 8 selects an identity comparison instead of equals. When those bits are all
     * zero, the method works the value out itself.
     */
    public static final void ClimbPointGroup(PointGroup pointGroup, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(224662612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(pointGroup) : composerImpl.changedInstance(pointGroup)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Runs the body when it is forced or when pointGroup is not known to be unchanged;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            Object sourceValue = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (sourceValue == empty) {
                // Created once and reused on later recompositions, so the layer keeps one source
                // whose data is replaced instead of getting a new source each time.
                sourceValue = new GeoJsonSourceHolder();
                composerImpl.updateRememberedValue(sourceValue);
            }
            GeoJsonSourceHolder source = (GeoJsonSourceHolder) sourceValue;
            // True when the caller reported pointGroup as changed, or when the caller asked for an
            // identity check and the composer sees a different instance.
            boolean pointGroupChanged = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && composerImpl.changed(pointGroup));
            Object featuresValue = composerImpl.rememberedValue();
            if (pointGroupChanged || featuresValue == empty) {
                // Capacity comes from collectionSizeOrDefault with 10 as its fallback; an empty
                // group skips the loop and gives an empty feature list.
                ArrayList<Feature> featureList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pointGroup, 10));
                featuresValue = featureList;
                for (Pair pair : (Iterable<Pair>) pointGroup) {
                    Coordinate2 coordinate = (Coordinate2) pair.first;
                    // Each element must be a Pair of a Coordinate2 and a Number, or these casts
                    // fail. For example, a pair (c, 1) becomes a point feature at c with the int
                    // property category = 1.
                    int category = ((Number) pair.second).intValue();
                    Point point = MapboxMapExtKt.toPoint(coordinate);
                    JsonObject properties = new JsonObject();
                    properties.addProperty(CategoryProperty, Integer.valueOf(category));
                    featureList.add(Feature.fromGeometry(point, properties));
                }
                composerImpl.updateRememberedValue(featuresValue);
            }
            List features = (List) featuresValue;
            // Because the list is remembered, it stays the same instance until pointGroup changes,
            // so the GeoJsonData wrapper is rebuilt only after a fresh feature list.
            boolean featuresChanged = composerImpl.changed(features);
            Object dataValue = composerImpl.rememberedValue();
            if (featuresChanged || dataValue == empty) {
                dataValue = new GeoJsonData(features);
                composerImpl.updateRememberedValue(dataValue);
            }
            // Pushed on every run that is not skipped, whether or not the data object is new.
            source.setData((GeoJsonData) dataValue);

            // Small dot icon per climb category
            Object dotIconValue = composerImpl.rememberedValue();
            if (dotIconValue == empty) {
                ExpressionValue[] getArguments = {new ExpressionValue(CategoryProperty)};
                // These arguments form a match expression: the feature's category, then value/icon
                // pairs, with the last unpaired entry as the fallback. Category 0 gives the hard
                // dot, 1 the medium dot, and any other value, such as 2, the easy dot.
                ExpressionValue[] matchArguments = new ExpressionValue[6];
                ExpressionBuilder getBuilder = new ExpressionBuilder("get");
                getBuilder.addArgument(getArguments[0]);
                matchArguments[0] = getBuilder.build();
                ExpressionValue hardCategory = new ExpressionValue(0L);
                ExpressionValue hardIcon = new ExpressionValue("ic_map_marker_hill_dot_hard");
                ExpressionValue mediumCategory = new ExpressionValue(1L);
                ExpressionValue mediumIcon = new ExpressionValue("ic_map_marker_hill_dot_medium");
                ExpressionValue easyIcon = new ExpressionValue("ic_map_marker_hill_dot_easy");
                matchArguments[1] = hardCategory;
                matchArguments[2] = hardIcon;
                matchArguments[3] = mediumCategory;
                matchArguments[4] = mediumIcon;
                matchArguments[5] = easyIcon;
                ExpressionBuilder matchBuilder = new ExpressionBuilder("match");
                for (int index = 0; index < 6; index++) {
                    matchBuilder.addArgument(matchArguments[index]);
                }
                dotIconValue = matchBuilder.build();
                // Built only while the slot is empty, so this expression is made once and kept for
                // all later compositions.
                composerImpl.updateRememberedValue(dotIconValue);
            }
            ExpressionValue dotIcon = (ExpressionValue) dotIconValue;

            // Full hill icon per climb category
            Object hillIconValue = composerImpl.rememberedValue();
            if (hillIconValue == empty) {
                // Same match layout as the dot icon, mapping category 0, category 1 and anything
                // else to the hard, medium and easy hill icons.
                ExpressionValue[] getArguments = {new ExpressionValue(CategoryProperty)};
                ExpressionValue[] matchArguments = new ExpressionValue[6];
                ExpressionBuilder getBuilder = new ExpressionBuilder("get");
                getBuilder.addArgument(getArguments[0]);
                matchArguments[0] = getBuilder.build();
                matchArguments[1] = new ExpressionValue(0L);
                matchArguments[2] = new ExpressionValue("ic_map_marker_hill_hard");
                matchArguments[3] = new ExpressionValue(1L);
                matchArguments[4] = new ExpressionValue("ic_map_marker_hill_medium");
                matchArguments[5] = new ExpressionValue("ic_map_marker_hill_easy");
                ExpressionBuilder matchBuilder = new ExpressionBuilder("match");
                for (int index = 0; index < 6; index++) {
                    matchBuilder.addArgument(matchArguments[index]);
                }
                hillIconValue = matchBuilder.build();
                composerImpl.updateRememberedValue(hillIconValue);
            }
            ExpressionValue hillIcon = (ExpressionValue) hillIconValue;

            // Dot icons below zoom 9, hill icons from zoom 9
            Object iconImageValue = composerImpl.rememberedValue();
            if (iconImageValue == empty) {
                ExpressionValue zoom = new ExpressionBuilder("zoom").build();
                Pair[] stops = new Pair[1];
                ExpressionValue hillZoom = new ExpressionValue(9.0);
                stops[0] = new Pair(hillZoom, hillIcon);
                // A step expression keyed on zoom: the dot match is the output below the single
                // stop at 9, and the hill match from 9 on. At zoom 8.5 a category-1 feature shows
                // the medium dot; at zoom 9 or more it shows the medium hill.
                ExpressionBuilder stepBuilder = new ExpressionBuilder("step");
                ArrayList arguments = stepBuilder.arguments;
                arguments.add(zoom);
                arguments.add(dotIcon);
                Pair stop = stops[0];
                stepBuilder.addArgument((ExpressionValue) stop.getFirst());
                stepBuilder.addArgument((ExpressionValue) stop.getSecond());
                iconImageValue = stepBuilder.build();
                composerImpl.updateRememberedValue(iconImageValue);
            }
            ExpressionValue iconImageExpression = (ExpressionValue) iconImageValue;

            // Icons fade in between zoom 9 and 11
            Object iconOpacityValue = composerImpl.rememberedValue();
            if (iconOpacityValue == empty) {
                ExpressionValue zoom = new ExpressionBuilder("zoom").build();
                // This is the output before the first stop, so below zoom 9 icons draw at opacity
                // 1.
                ExpressionValue defaultOpacity = new ExpressionValue(1L);
                Pair[] stops = new Pair[5];
                ExpressionValue zoom9 = new ExpressionValue(9.0);
                ExpressionValue opacity9 = new ExpressionValue(0.6);
                stops[0] = new Pair(zoom9, opacity9);
                ExpressionValue zoom95 = new ExpressionValue(9.5);
                ExpressionValue opacity95 = new ExpressionValue(0.7);
                stops[1] = new Pair(zoom95, opacity95);
                ExpressionValue zoom10 = new ExpressionValue(10.0);
                ExpressionValue opacity10 = new ExpressionValue(0.8);
                stops[2] = new Pair(zoom10, opacity10);
                ExpressionValue zoom105 = new ExpressionValue(10.5);
                ExpressionValue opacity105 = new ExpressionValue(0.9);
                stops[3] = new Pair(zoom105, opacity105);
                ExpressionValue zoom11 = new ExpressionValue(11.0);
                ExpressionValue opacity11 = new ExpressionValue(1.0);
                stops[4] = new Pair(zoom11, opacity11);
                // Opacity is stepped rather than interpolated, so it jumps at each stop. For
                // example, zoom 9.7 falls between the 9.5 and 10 stops and gives 0.7, and from
                // zoom 11 on it is 1.0.
                ExpressionBuilder stepBuilder = new ExpressionBuilder("step");
                ArrayList arguments = stepBuilder.arguments;
                arguments.add(zoom);
                arguments.add(defaultOpacity);
                for (int index = 0; index < 5; index++) {
                    Pair stop = stops[index];
                    stepBuilder.addArgument((ExpressionValue) stop.getFirst());
                    stepBuilder.addArgument((ExpressionValue) stop.getSecond());
                }
                iconOpacityValue = stepBuilder.build();
                composerImpl.updateRememberedValue(iconOpacityValue);
            }
            ExpressionValue iconOpacityExpression = (ExpressionValue) iconOpacityValue;

            Object layerIdValue = composerImpl.rememberedValue();
            if (layerIdValue == empty) {
                // Fixed layer id, remembered once, so every call of this composable uses the same
                // id.
                layerIdValue = "climb-symbols";
                composerImpl.updateRememberedValue("climb-symbols");
            }
            String hillSymbolsLayerId = (String) layerIdValue;
            composerImpl.startReplaceableGroup(830656548);
            // Inner group around the remember of the symbol state, so one state object persists
            // across recompositions.
            composerImpl.startReplaceableGroup(-492369756);
            Object symbolStateValue = composerImpl.rememberedValue();
            if (symbolStateValue == empty) {
                symbolStateValue = new SymbolState();
                composerImpl.updateRememberedValue(symbolStateValue);
            }
            composerImpl.endGroup();
            SymbolState symbolState = (SymbolState) symbolStateValue;
            // Icon image, rotation alignment, opacity and overlap are written into the remembered
            // state on every run; the expressions they wrap are the remembered instances built
            // above.
            ImageValueWrapper iconImage = new ImageValueWrapper(iconImageExpression);
            ((StateHolder) symbolState.iconImage).setValue(iconImage);
            RotationAlignment rotationAlignment = RotationAlignment.MAP;
            ((StateHolder) symbolState.iconRotationAlignment).setValue(rotationAlignment);
            NumberValue iconOpacity = new NumberValue(iconOpacityExpression);
            ((StateHolder) symbolState.iconOpacity).setValue(iconOpacity);
            BooleanValueHolder allowOverlap = new BooleanValueHolder();
            ((StateHolder) symbolState.iconAllowOverlap).setValue(allowOverlap);
            // The layer reads from the remembered source and from the state filled in just above.
            SymbolLayerComposables.SymbolLayer(source, hillSymbolsLayerId, symbolState, composerImpl, 56);
            composerImpl.endGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        // A scope comes back only when one is needed for recomposition; the stored block lets the
        // runtime re-run this composable with the same pointGroup and flags.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteLayerFunction(pointGroup, changed, 1);
        }
    }

    /**
     * Re-entry used for recomposition: it sets bit 0 of the original flags so the body is forced
     * to run, and it does not use force.
     */
    private static final Unit ClimbPointGroup$lambda$9(PointGroup pointGroup, int changed, Composer composer, int force) {
        ClimbPointGroup(pointGroup, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the re-entry method above.
     */
    public static Unit ClimbPointGroupContent(PointGroup pointGroup, int changed, Composer composer, int force) {
        return ClimbPointGroup$lambda$9(pointGroup, changed, composer, force);
    }
}
