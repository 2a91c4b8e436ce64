/*
 * Shows a draggable marker at a given point and passes the annotation's point to onDragFinished
 * when its drag callback fires. The marker icon comes from a drawable resource that is drawn into
 * a bitmap and remembered until the resource or painter changes. A remembered marker state then
 * gets that icon, is made draggable and gets the callback, and MapUtils.pointAnnotation places the
 * marker with it. The body may be skipped when neither the point nor the callback has changed.
 */
package co.brivarix.ui.map.mapbox.points;
import androidx.compose.runtime.ScopeUpdateScope;

import android.graphics.Bitmap;

import co.brivarix.R;

import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.compose.annotation.IconImage;

import unnamed.ArrayUtils;
import unnamed.BitmapCanvas;
import unnamed.BitmapConversions;
import unnamed.CanvasFactory;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ComposableAdapter2;
import androidx.compose.runtime.Composer;
import unnamed.DensityProvider;
import unnamed.DragMode;
import unnamed.DrawParams;
import unnamed.DrawScopeHolder;
import unnamed.DrawingCanvas;
import unnamed.EmptyMarker2;
import unnamed.IconPointAnnotation;
import unnamed.ImageBuffer;
import unnamed.ImageBuffers;
import unnamed.MapUtils;
import unnamed.MarkerState;
import unnamed.MutableStateValue;
import unnamed.PainterResources;
import unnamed.PlaceMarkerState;
import unnamed.RecomposeScope;
import kotlin.jvm.functions.Function1;
import unnamed.SizeValue;
import unnamed.TextDirection;
import kotlin.Unit;
import unnamed.ValueSettable;

public final class PlacePointKt {
    public static final void PlacePoint(Point point, final Function1 onDragFinished, Composer composer, int changedFlags) {
        int i;
        int i2;
        point.getClass();
        onDragFinished.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1841146187);
        // Mask 6 carries the state of point (4 changed, 2 unchanged) and mask 48 that of
        // onDragFinished (32 changed, 16 unchanged), each checked only when the caller left it
        // zero.
        if ((changedFlags & 6) == 0) {
            if (composerImpl.changedInstance(point)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i = i2 | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            if (composerImpl.changedInstance(onDragFinished)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // (i & 19) equals 18 only when bit 1 is clear and both parameters are unchanged, e.g. 2 |
        // 16 = 18; only then can shouldExecute skip the body.
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            composerImpl.startReplaceableGroup(431324831);
            Integer resId = R.drawable.place_point_location_marker;
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources.painterResource(R.drawable.place_point_location_marker, composerImpl, 0);
            painter.getClass();
            composerImpl.startReplaceableGroup(184939875);
            composerImpl.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run, so both key slots are updated
            // even when the first key already differs.
            boolean invalid = composerImpl.changed(resId) | composerImpl.changed(painter);
            Object rememberedIcon = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (invalid || rememberedIcon == empty) {
                // Render the painter into a bitmap for the marker icon
                DrawScopeHolder drawScope = new DrawScopeHolder();
                // Width and height are the painter's intrinsic size truncated to whole pixels.
                ImageBuffer image = ImageBuffers.create((int) SizeValue.widthOf(painter.intrinsicSize()), (int) SizeValue.heightOf(painter.intrinsicSize()), 0, 28);
                BitmapCanvas canvas = CanvasFactory.fromImage(image);
                androidx.compose.ui.unit.Density density = ArrayUtils.defaultDensity();
                TextDirection layoutDirection = TextDirection.Ltr;
                long size = painter.intrinsicSize();
                DrawParams params = drawScope.params;
                // The scope's density, layout direction, canvas and size are saved, swapped for
                // this one draw and put back afterwards, leaving drawScope as it was.
                DensityProvider oldDensity = params.density;
                TextDirection oldLayoutDirection = params.layoutDirection;
                DrawingCanvas oldCanvas = params.canvas;
                long oldSize = params.size;
                params.density = density;
                params.layoutDirection = layoutDirection;
                params.canvas = canvas;
                params.size = size;
                canvas.begin();
                // The painter draws at its intrinsic size with full alpha and no color filter,
                // between begin and finish on the bitmap canvas.
                painter.draw(drawScope, painter.intrinsicSize(), 1.0f, null);
                canvas.finish();
                params.density = oldDensity;
                params.layoutDirection = oldLayoutDirection;
                params.canvas = oldCanvas;
                params.size = oldSize;
                Bitmap bitmap = BitmapConversions.toBitmap(image);
                bitmap.getClass();
                rememberedIcon = new IconImage(null, bitmap);
                composerImpl.updateRememberedValue(rememberedIcon);
            }
            composerImpl.endGroup();
            IconImage iconImage = (IconImage) rememberedIcon;
            composerImpl.endGroup();
            composerImpl.endGroup();
            composerImpl.startReplaceableGroup(593153859);
            composerImpl.startReplaceableGroup(-492369756);
            // The marker state is created once; its icon, drag settings and callback are written
            // again on each run below.
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new PlaceMarkerState();
                composerImpl.updateRememberedValue(rememberedState);
            }
            composerImpl.endGroup();
            PlaceMarkerState markerState = (PlaceMarkerState) rememberedState;
            ((MutableStateValue) markerState.iconImageState).setValue(iconImage);
            // Draggable and the drag callback are set on the interaction object read from
            // markerStateFlow, not on markerState itself.
            MarkerState interaction = (MarkerState) ((MutableStateValue) markerState.markerStateFlow).getValue();
            ValueSettable draggable = interaction.draggable;
            ((MutableStateValue) draggable).setValue(Boolean.TRUE);
            // A new callback is built on each run, so it always forwards to the onDragFinished
            // given to this run.
            Function1 dragCallback = new Function1() {
                public final void invoke(IconPointAnnotation annotation) {
                    annotation.getClass();
                    // A null annotation fails at getClass before onDragFinished is called; its
                    // point is cast to Point.
                    onDragFinished.invoke((Point) annotation.point);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((IconPointAnnotation) o);
                    return Unit.INSTANCE;
                }
            };
            ((MutableStateValue) interaction.dragCallback).setValue(dragCallback);
            ((MutableStateValue) markerState.dragMode).setValue(DragMode.DEFAULT);
            MapUtils.pointAnnotation(point, markerState, composerImpl, 8);
            composerImpl.endGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope gets a block holding the point, callback and original flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableAdapter2(point, onDragFinished, changedFlags, 17));
        }
    }

    private static final Unit PlacePoint$lambda$1(Point point, Function1 onDragFinished, int changedFlags, Composer composer, int i) {
        PlacePoint(point, onDragFinished, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs PlacePoint again with bit 1 forced into the flags through updateChangedFlags; the last
     * int argument is not used.
     */
    public static Unit recompose(Point point, Function1 onDragFinished, int changedFlags, Composer composer, int i) {
        return PlacePoint$lambda$1(point, onDragFinished, changedFlags, composer, i);
    }
}
