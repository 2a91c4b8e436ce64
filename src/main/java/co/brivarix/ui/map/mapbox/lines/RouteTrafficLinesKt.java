/*
 * Builds a GeoJSON feature collection from a map of congestion levels to point sections and draws
 * it as the "route-traffic" line layer. Entries at LOW are removed first; each remaining section
 * becomes a feature whose "congestion" property holds the level's enum name. The shared static
 * CongestionColor expression maps that name to a colour, and the layer width is 6.0 while riding
 * and 3.0 otherwise. The collection and a style block built from mapMode are remembered in that
 * order, each rebuilt only when its input is flagged as changed.
 */
package co.brivarix.ui.map.mapbox.lines;

import co.brivarix.ui.map.mapbox.MapboxMapExtKt;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.AnimationLauncher;
import unnamed.BeelineColors;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import unnamed.ColorConverter;
import androidx.compose.runtime.Composer;
import unnamed.CongestionLevel;
import unnamed.CongestionMap;
import java.lang.Object;
import unnamed.ExpressionBuilder;
import unnamed.ExpressionFactory;
import unnamed.ExpressionValue;
import unnamed.LayerBlock;
import unnamed.LineColorValue;
import unnamed.LineLayerBuilder;
import unnamed.MapMode;
import unnamed.NumberValue;
import unnamed.PairIntLambda;
import unnamed.PointGroup;
import unnamed.RecomposeScope;
import unnamed.SingleArgLambda;
import kotlin.Unit;

public final class RouteTrafficLinesKt {
    private static final double LineWidth = 3.0d;
    private static final double NavigationLineWidth = 6.0d;
    /**
     * Built once in the static block and shared by every style application, so it does not depend
     * on the theme.
     */
    private static final ExpressionValue CongestionColor;
    private static final String CongestionProperty = "congestion";

    static {
        // The upper-case labels match the CongestionLevel names written into each feature; LOW
        // needs no entry because those entries are filtered out before any feature is built.
        ExpressionValue[] arguments = {ExpressionFactory.get("congestion"), new ExpressionValue("MODERATE"),
                ExpressionFactory.literal(-604879), new ExpressionValue("HEAVY"), ExpressionFactory.literal(-496321),
                new ExpressionValue("SEVERE"), ExpressionFactory.literal(-3200470),
                ExpressionFactory.literal(ColorConverter.toArgb(BeelineColors.FALLBACK_COLOR))};
        ExpressionBuilder expressionBuilder = new ExpressionBuilder("match");
        // 8 is the array length: one input, three label/colour pairs and one fallback colour.
        for (int index = 0; index < 8; index++) {
            expressionBuilder.addArgument(arguments[index]);
        }
        CongestionColor = expressionBuilder.build();
    }

    /**
     * Renders the route's congestion segments as coloured lines; low congestion is left out.
     */
    public static final void RouteTrafficLines(final CongestionMap congestion, final MapMode mapMode, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1345384642);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed selects the comparison: equality through changed when it is clear,
            // identity through changedInstance when it is set.
            $dirty |= (($changed & 8) == 0 ? $composer.changed(congestion) : $composer.changedInstance(congestion)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(mapMode.ordinal()) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The collection is rebuilt when the parameter is flagged different (bits 1–3 equal to
            // 4) or, with bit 8 set, when an equality check reports a change.
            boolean congestionChanged = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.changed(congestion));
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (congestionChanged || value$iv == empty) {
                // LinkedHashMap keeps congestion's iteration order, so features are grouped by
                // level in that order.
                LinkedHashMap overview$iv$iv = new LinkedHashMap<>();

                for (Map.Entry element$iv$iv : (Set<Map.Entry>) congestion.entrySet()) {
                    // Example: a HEAVY entry is kept and later tagged "HEAVY", which the match
                    // maps to its colour, while a LOW entry is dropped.
                    if ((CongestionLevel) element$iv$iv.getKey() != CongestionLevel.LOW) {
                        overview$iv$iv.put(element$iv$iv.getKey(), element$iv$iv.getValue());
                    }
                }
                ArrayList destination$iv$iv = new ArrayList<>();

                for (Map.Entry it$iv$iv : (Set<Map.Entry>) overview$iv$iv.entrySet()) {
                    CongestionLevel key$iv = (CongestionLevel) it$iv$iv.getKey();
                    // Each value holds the level's separate sections, and every one becomes its
                    // own line feature.
                    Iterable value$iv22 = (PointGroup) it$iv$iv.getValue();
                    ArrayList destination$iv$iv$iv = new ArrayList<>();

                    for (PointGroup section : (Iterable<PointGroup>) value$iv22) {
                        PointGroup points = MapboxMapExtKt.toPoints(section);
                        JsonObject attributes = new JsonObject();
                        attributes.addProperty("congestion", key$iv.name());
                        Feature feature = MapLineLayerKt.toLineFeature(points, attributes);
                        // A null feature from toLineFeature is skipped, so a level can add fewer
                        // features than it has sections.
                        if (feature != null) {
                            destination$iv$iv$iv.add(feature);
                        }
                    }
                    // The per-level features are appended to one flat list, which then becomes the
                    // collection.
                    CollectionsKt.addAll(destination$iv$iv, destination$iv$iv$iv);
                }

                value$iv = AnimationLauncher.toFeatureCollection(destination$iv$iv);
                $composer.updateRememberedValue(value$iv);
            }

            final PointGroup line = (PointGroup) value$iv;
            boolean modeChanged = ($dirty & 112) == 32;
            value$iv = $composer.rememberedValue();
            // Only a change of mode (bits 4–6 equal to 32) replaces the style block, because the
            // colour comes from the static expression.
            if (modeChanged || value$iv == empty) {
                value$iv = new SingleArgLambda(mapMode, 7);
                $composer.updateRememberedValue(value$iv);
            }
            // Flag 6 marks only the literal layer id as static; the line and the style are
            // remembered values.
            MapLineLayerKt.MapLineLayer("route-traffic", line, (LayerBlock) value$iv, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new PairIntLambda(congestion, mapMode, $changed, 24);
        }
    }

    private static final Unit RouteTrafficLines$lambda$1$0(MapMode mapMode, LineLayerBuilder builder) {
        builder.setColor(new LineColorValue(CongestionColor));
        // 6.0 and 3.0 are the NavigationLineWidth and LineWidth values.
        builder.setWidth(new NumberValue(mapMode.isRiding() ? 6.0d : 3.0d));
        return Unit.INSTANCE;
    }

    private static final Unit RouteTrafficLines$lambda$2(CongestionMap congestion, MapMode mapMode, int $changed,
            Composer composer, int $force) {
        RouteTrafficLines(congestion, mapMode, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateRouteTrafficLines(CongestionMap congestion, MapMode mapMode, int $changed,
            Composer composer, int $force) {
        return RouteTrafficLines$lambda$2(congestion, mapMode, $changed, composer, $force);
    }

    // entry point used by the layer style lambda
    public static Unit applyRouteTrafficStyle(MapMode mapMode, LineLayerBuilder builder) {
        return RouteTrafficLines$lambda$1$0(mapMode, builder);
    }
}
