package co.brivarix.ui.map.mapbox.lines;

import java.util.UUID;

import unnamed.BeelineColors;
import unnamed.BooleanValueHolder;
import unnamed.BoundsValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorConverter;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import unnamed.EmptyProperties;
import unnamed.ExpressionBuilder;
import unnamed.ExpressionFactory;
import unnamed.ExpressionValue;
import unnamed.IntLambda;
import unnamed.LineCap;
import unnamed.LineColorValue;
import unnamed.LineJoin;
import unnamed.LineKt;
import unnamed.LineLayerBuilder;
import unnamed.NumberValue;
import unnamed.PromoteIdValue;
import unnamed.RecomposeScope;
import unnamed.SchemeValue;
import unnamed.StateHolder;
import unnamed.TextValue;
import unnamed.TileCacheBudgetValue;
import unnamed.TileUrlsValue;
import kotlin.Unit;
import unnamed.VectorSource;
import unnamed.WholeNumberValue;

public final class LiveTrafficLinesKt {
    private static final double LineWidth = 2.0d;
    private static final double LineOffset = 1.0d;

    /**
     * Renders the live Mapbox traffic congestion data as a line layer.
     */
    public static final void LiveTrafficLines(Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1721796378);
        // Any non-zero flag, such as the force bit set by a restart, makes the body run; zero lets
        // Compose skip it.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            Object s = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns Empty for a slot that has not been written yet, so this
            // branch runs only when the composable first enters the composition.
            if (s == empty) {
                // unique source id: prefix, "vector" and a random UUID
                String prefix = "COMPOSE_SOURCE_ID_".concat("vector");
                // Because the source is remembered, this random id stays the same across
                // recompositions; a new id appears only when the composable enters the composition
                // again.
                String sourceId = new StringBuilder(prefix).append('_').append(UUID.randomUUID()).toString();
                VectorSource vectorSource = new VectorSource(sourceId, EmptyProperties.INSTANCE, TextValue.DEFAULT,
                        TileUrlsValue.DEFAULT, BoundsValue.DEFAULT, SchemeValue.DEFAULT, WholeNumberValue.DEFAULT,
                        WholeNumberValue.DEFAULT, TextValue.DEFAULT, PromoteIdValue.DEFAULT, BooleanValueHolder.DEFAULT,
                        WholeNumberValue.DEFAULT, TileCacheBudgetValue.DEFAULT, NumberValue.DEFAULT,
                        WholeNumberValue.DEFAULT, NumberValue.DEFAULT, NumberValue.DEFAULT);
                TextValue url = new TextValue("mapbox://mapbox.mapbox-traffic-v1");
                ((StateHolder) vectorSource.url).setValue(url);
                $composer.updateRememberedValue(vectorSource);
                s = vectorSource;
            }
            VectorSource source2 = (VectorSource) s;
            Object s1 = $composer.rememberedValue();
            if (s1 == empty) {
                // The match reads the feature's congestion value and compares it with four labels
                // in turn, each followed by its colour literal; the final element is the colour
                // used when no label matches.
                ExpressionValue[] arguments = {ExpressionFactory.get("congestion"), new ExpressionValue("low"),
                        ExpressionFactory.literal(-12134313), new ExpressionValue("moderate"),
                        ExpressionFactory.literal(-604879), new ExpressionValue("heavy"),
                        ExpressionFactory.literal(-496321), new ExpressionValue("severe"),
                        ExpressionFactory.literal(-3200470),
                        ExpressionFactory.literal(ColorConverter.toArgb(BeelineColors.DEFAULT_COLOR))};
                ExpressionBuilder expressionBuilder = new ExpressionBuilder("match");
                // The bound 10 must equal the array length: one input, four label/colour pairs and
                // one default.
                for (int index = 0; index < 10; index++) {
                    expressionBuilder.addArgument(arguments[index]);
                }
                s1 = expressionBuilder.build();
                $composer.updateRememberedValue(s1);
            }
            ExpressionValue color = (ExpressionValue) s1;
            $composer.startReplaceGroup(986585308);
            $composer.startReplaceGroup(-492369756);
            Object s2 = $composer.rememberedValue();
            if (s2 == empty) {
                s2 = new LineLayerBuilder();
                $composer.updateRememberedValue(s2);
            }
            $composer.endReplaceableGroup(false);
            // Only the builder object is remembered; its property values are applied below on each
            // executed pass.
            LineLayerBuilder builder = (LineLayerBuilder) s2;

            ((StateHolder) builder.sourceLayer).setValue(new TextValue("traffic"));
            ((StateHolder) builder.lineCap).setValue(LineCap.DEFAULT);
            ((StateHolder) builder.lineJoin).setValue(LineJoin.DEFAULT);
            ((StateHolder) builder.lineColor).setValue(new LineColorValue(color));
            ((StateHolder) builder.lineWidth).setValue(new NumberValue(2.0d));
            ((StateHolder) builder.lineOffset).setValue(new NumberValue(1.0d));
            ((StateHolder) builder.lineGapWidth).setValue(new NumberValue(1.0d));
            ((StateHolder) builder.lineOpacity).setValue(new NumberValue(0.8d));

            // The same remembered source instance and id are passed on every pass, so bindLayer
            // always works with one source.
            LineKt.bindLayer(source2, "live-traffic", builder, $composer, 56);
            $composer.endReplaceableGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new IntLambda($changed, 6);
        }
    }

    private static final Unit LiveTrafficLines$lambda$3(int $changed, Composer composer, int $force) {
        // Setting bit 0 makes the restarted call execute its body rather than skip it.
        LiveTrafficLines(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateLiveTrafficLines(int $changed, Composer composer, int $force) {
        return LiveTrafficLines$lambda$3($changed, composer, $force);
    }
}
