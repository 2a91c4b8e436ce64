/*
 * Turns rated road segments into a GeoJSON feature collection and draws it as the "road-ratings"
 * line layer, with each line tagged by a boolean "positive" property. A case expression maps that
 * property to the theme's green when true and to alert orange otherwise. The collection, the
 * expression and a style block built from the expression and mapMode sit in three remembered
 * slots, read in that order. Each slot is rebuilt only when its own inputs change.
 * applyRoadRatingStyle sets a builder's colour from the expression and its width from the mode.
 */
package co.brivarix.ui.map.mapbox.lines;

import co.brivarix.ui.map.mapbox.MapboxMapExtKt;
import co.brivarix.ui.theme.BeelineTheme;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;

import unnamed.AnimationLauncher;
import unnamed.ArrayUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorConverter;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import unnamed.ExpressionBuilder;
import unnamed.ExpressionFactory;
import unnamed.ExpressionValue;
import unnamed.IndexedPairLambda;
import unnamed.LayerBlock;
import unnamed.LineColorValue;
import unnamed.LineLayerBuilder;
import unnamed.ListModeIntLambda;
import unnamed.MapMode;
import unnamed.NumberValue;
import unnamed.PointGroup;
import unnamed.RecomposeScope;
import unnamed.RoadRatingSegment;
import kotlin.Unit;

public final class RoadRatingLinesKt {
    private static final double LineWidth = 3.0;
    private static final double NavigationLineWidth = 6.0;
    private static final String PositiveProperty = "positive";

    /**
     * Renders road rating segments, coloured green when positive and orange otherwise.
     */
    public static final void RoadRatingLines(final PointGroup segments, final MapMode mapMode, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(644778414);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(segments) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(mapMode.ordinal()) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long green = theme.getColors($composer, 6).getRoadRatingGreen_0d7_KjU();
            long orange = theme.getColors($composer, 6).getAlertOrange_0d7_KjU();
            // The remembered collection is keyed on equality of segments, while the skip check
            // above compares by instance.
            boolean segmentsChanged = $composer.changed(segments);
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (segmentsChanged || value$iv == empty) {
                ArrayList destination$iv$iv = new ArrayList<>();

                // Each segment's point array is turned into a list and then into a PointGroup
                // before a line feature is built from it.
                for (RoadRatingSegment it : (Iterable<RoadRatingSegment>) segments) {
                    PointGroup points = MapboxMapExtKt.toPoints(ArrayUtils.toList(it.points));
                    JsonObject attributes = new JsonObject();
                    attributes.addProperty("positive", Boolean.valueOf(it.positive));
                    Feature feature = MapLineLayerKt.toLineFeature(points, attributes);
                    // toLineFeature can return null, and such segments are dropped; no segments,
                    // or no usable ones, give an empty collection.
                    if (feature != null) {
                        destination$iv$iv.add(feature);
                    }
                }

                value$iv = AnimationLauncher.toFeatureCollection(destination$iv$iv);
                $composer.updateRememberedValue(value$iv);
            }
            PointGroup line = (PointGroup) value$iv;
            // The colours are read from the theme on every pass, so a theme that supplies new
            // colours rebuilds the expression.
            boolean colorsChanged = $composer.changed(green) | $composer.changed(orange);
            Object expression$iv = $composer.rememberedValue();
            if (colorsChanged || expression$iv == empty) {
                // With "case", a true "positive" value selects the first colour (green) and
                // anything else falls through to the second (orange); that is three arguments,
                // matching the loop bound.
                ExpressionValue[] arguments = {ExpressionFactory.get("positive"),
                        ExpressionFactory.literal(ColorConverter.toArgb(green)),
                        ExpressionFactory.literal(ColorConverter.toArgb(orange))};
                ExpressionBuilder expressionBuilder = new ExpressionBuilder("case");
                for (int index = 0; index < 3; index++) {
                    expressionBuilder.addArgument(arguments[index]);
                }
                expression$iv = expressionBuilder.build();
                $composer.updateRememberedValue(expression$iv);
            }
            ExpressionValue expression2 = (ExpressionValue) expression$iv;
            // The style block is recreated when the expression object is new or mapMode was
            // flagged as changed (bits 4–6 equal to 32).
            boolean styleChanged = $composer.changedInstance(expression2) | ($dirty & 112) == 32;
            Object style$iv = $composer.rememberedValue();
            if (styleChanged || style$iv == empty) {
                style$iv = new IndexedPairLambda(9, expression2, mapMode);
                $composer.updateRememberedValue(style$iv);
            }
            // Flag 6 marks only the layer id as static; the collection and the style are
            // remembered values passed without state bits.
            MapLineLayerKt.MapLineLayer("road-ratings", line, (LayerBlock) style$iv, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new ListModeIntLambda(segments, mapMode, $changed, 2);
        }
    }

    private static final Unit RoadRatingLines$lambda$2$0(ExpressionValue expression, MapMode mapMode,
            LineLayerBuilder builder) {
        builder.setColor(new LineColorValue(expression));
        // 6.0 and 3.0 are the NavigationLineWidth and LineWidth values, so a line is drawn twice
        // as wide while riding.
        builder.setWidth(new NumberValue(mapMode.isRiding() ? 6.0 : 3.0));
        return Unit.INSTANCE;
    }

    private static final Unit RoadRatingLines$lambda$3(PointGroup segments, MapMode mapMode, int $changed,
            Composer composer, int $force) {
        RoadRatingLines(segments, mapMode, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateRoadRatingLines(PointGroup segments, MapMode mapMode, int $changed, Composer composer,
            int $force) {
        return RoadRatingLines$lambda$3(segments, mapMode, $changed, composer, $force);
    }

    // entry point used by the layer style lambda
    public static Unit applyRoadRatingStyle(ExpressionValue expression, MapMode mapMode, LineLayerBuilder builder) {
        return RoadRatingLines$lambda$2$0(expression, mapMode, builder);
    }
}
